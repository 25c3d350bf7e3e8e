/*
 * Binds the views of the item_new_person_get_gold layout to typed fields so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view tree that already exists. bind resolves each of
 * the twenty-two child ids once and stops at the first one it cannot find. If all are found, it
 * passes them to the private constructor, so every public field is set once and never changes
 * afterwards.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemNewPersonGetGoldBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. It is typed as CardView because
   * bind casts the root it receives to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each child field below holds the view found in bind for the matching id. None is null, because
   * bind throws before building an instance if any lookup fails.
   */
  @NonNull
  public final ShapeTextView button;

  @NonNull
  public final ConstraintLayout clProgressContent;

  /**
   * The arrow, gold image, progress message and progress tip fields come in sets of four, bound to
   * layout ids ending in 1 to 4.
   */
  @NonNull
  public final LoadImageView imageTipsArrow1;

  @NonNull
  public final LoadImageView imageTipsArrow2;

  @NonNull
  public final LoadImageView imageTipsArrow3;

  @NonNull
  public final LoadImageView imageTipsArrow4;

  @NonNull
  public final LoadImageView itemImgGold1;

  @NonNull
  public final LoadImageView itemImgGold2;

  @NonNull
  public final LoadImageView itemImgGold3;

  @NonNull
  public final LoadImageView itemImgGold4;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final TextView itemProgressMessage1;

  @NonNull
  public final TextView itemProgressMessage2;

  @NonNull
  public final TextView itemProgressMessage3;

  @NonNull
  public final TextView itemProgressMessage4;

  /**
   * Tips 1 and 2 are declared as ShapeTextView, while tips 3 and 4 are plain TextView. The lookup
   * assigns to the declared type, so changing a view's class in the layout means changing its
   * field type here too, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView itemTvProgressTips1;

  @NonNull
  public final ShapeTextView itemTvProgressTips2;

  @NonNull
  public final TextView itemTvProgressTips3;

  @NonNull
  public final TextView itemTvProgressTips4;

  @NonNull
  public final TextView itemTvTaskName;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after every lookup has succeeded. It stores the references and does no
   * checks of its own.
   */
  private ItemNewPersonGetGoldBinding(@NonNull CardView rootView, @NonNull ShapeTextView button,
      @NonNull ConstraintLayout clProgressContent, @NonNull LoadImageView imageTipsArrow1,
      @NonNull LoadImageView imageTipsArrow2, @NonNull LoadImageView imageTipsArrow3,
      @NonNull LoadImageView imageTipsArrow4, @NonNull LoadImageView itemImgGold1,
      @NonNull LoadImageView itemImgGold2, @NonNull LoadImageView itemImgGold3,
      @NonNull LoadImageView itemImgGold4, @NonNull ProgressBar itemProgressBar,
      @NonNull TextView itemProgressMessage1, @NonNull TextView itemProgressMessage2,
      @NonNull TextView itemProgressMessage3, @NonNull TextView itemProgressMessage4,
      @NonNull ShapeTextView itemTvProgressTips1, @NonNull ShapeTextView itemTvProgressTips2,
      @NonNull TextView itemTvProgressTips3, @NonNull TextView itemTvProgressTips4,
      @NonNull TextView itemTvTaskName, @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.button = button;
    this.clProgressContent = clProgressContent;
    this.imageTipsArrow1 = imageTipsArrow1;
    this.imageTipsArrow2 = imageTipsArrow2;
    this.imageTipsArrow3 = imageTipsArrow3;
    this.imageTipsArrow4 = imageTipsArrow4;
    this.itemImgGold1 = itemImgGold1;
    this.itemImgGold2 = itemImgGold2;
    this.itemImgGold3 = itemImgGold3;
    this.itemImgGold4 = itemImgGold4;
    this.itemProgressBar = itemProgressBar;
    this.itemProgressMessage1 = itemProgressMessage1;
    this.itemProgressMessage2 = itemProgressMessage2;
    this.itemProgressMessage3 = itemProgressMessage3;
    this.itemProgressMessage4 = itemProgressMessage4;
    this.itemTvProgressTips1 = itemTvProgressTips1;
    this.itemTvProgressTips2 = itemTvProgressTips2;
    this.itemTvProgressTips3 = itemTvProgressTips3;
    this.itemTvProgressTips4 = itemTvProgressTips4;
    this.itemTvTaskName = itemTvTaskName;
    this.title = title;
    this.viewLine = viewLine;
  }

  /**
   * Returns the CardView that was given to bind; each call returns that same instance.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and layout attributes on the
   * root that need a parent are not resolved.
   */
  @NonNull
  public static ItemNewPersonGetGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPersonGetGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout parameters and inflate
    // returns the layout root rather than the parent. When attaching is asked for, it is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_new_person_get_gold, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It throws NullPointerException naming the first missing id,
   * or ClassCastException if the root or a child is not the class its field expects.
   */
  @NonNull
  public static ItemNewPersonGetGoldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the exception below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was
    // tried. Finishing the block returns the binding, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in field order, and that order fixes which id gets reported. For example, if
      // both button and title are missing, the message names button, because its check comes first
      // and the break skips all the rest.
      id = R.id.button;
      ShapeTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_progress_content;
      ConstraintLayout clProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (clProgressContent == null) {
        break missingId;
      }

      id = R.id.image_tips_arrow1;
      LoadImageView imageTipsArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTipsArrow1 == null) {
        break missingId;
      }

      id = R.id.image_tips_arrow2;
      LoadImageView imageTipsArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTipsArrow2 == null) {
        break missingId;
      }

      id = R.id.image_tips_arrow3;
      LoadImageView imageTipsArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTipsArrow3 == null) {
        break missingId;
      }

      id = R.id.image_tips_arrow4;
      LoadImageView imageTipsArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imageTipsArrow4 == null) {
        break missingId;
      }

      id = R.id.item_img_gold1;
      LoadImageView itemImgGold1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgGold1 == null) {
        break missingId;
      }

      id = R.id.item_img_gold2;
      LoadImageView itemImgGold2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgGold2 == null) {
        break missingId;
      }

      id = R.id.item_img_gold3;
      LoadImageView itemImgGold3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgGold3 == null) {
        break missingId;
      }

      id = R.id.item_img_gold4;
      LoadImageView itemImgGold4 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgGold4 == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.item_progress_message1;
      TextView itemProgressMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMessage1 == null) {
        break missingId;
      }

      id = R.id.item_progress_message2;
      TextView itemProgressMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMessage2 == null) {
        break missingId;
      }

      id = R.id.item_progress_message3;
      TextView itemProgressMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMessage3 == null) {
        break missingId;
      }

      id = R.id.item_progress_message4;
      TextView itemProgressMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMessage4 == null) {
        break missingId;
      }

      id = R.id.item_tv_progress_tips1;
      ShapeTextView itemTvProgressTips1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProgressTips1 == null) {
        break missingId;
      }

      id = R.id.item_tv_progress_tips2;
      ShapeTextView itemTvProgressTips2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProgressTips2 == null) {
        break missingId;
      }

      id = R.id.item_tv_progress_tips3;
      TextView itemTvProgressTips3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProgressTips3 == null) {
        break missingId;
      }

      id = R.id.item_tv_progress_tips4;
      TextView itemTvProgressTips4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProgressTips4 == null) {
        break missingId;
      }

      id = R.id.item_tv_task_name;
      TextView itemTvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTaskName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children have been found. A root of another
      // class therefore fails here with ClassCastException, not with a missing-id message.
      return new ItemNewPersonGetGoldBinding((CardView) rootView, button, clProgressContent,
          imageTipsArrow1, imageTipsArrow2, imageTipsArrow3, imageTipsArrow4, itemImgGold1,
          itemImgGold2, itemImgGold3, itemImgGold4, itemProgressBar, itemProgressMessage1,
          itemProgressMessage2, itemProgressMessage3, itemProgressMessage4, itemTvProgressTips1,
          itemTvProgressTips2, itemTvProgressTips3, itemTvProgressTips4, itemTvTaskName, title,
          viewLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, so a
    // missing title is reported in the form com.obbevel.kdvideo:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
