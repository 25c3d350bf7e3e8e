/*
 * Keeps direct references to the 50 id'd views of the activity_walk layout, so callers can use
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which always end in bind, or hands an already inflated root to bind directly. bind
 * looks up every child view in a fixed order and calls the private constructor only after all of
 * them were found. The first absent view raises a NullPointerException naming its resource id. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.BreatheTextView;

/**
 * Implementing ViewBinding means code that only knows the interface can still reach the layout
 * root through getRoot.
 */
public final class ActivityWalkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a view found below the root by id and is final, so if a view is later
   * swapped out of the tree, the field still points at the old object.
   */
  @NonNull
  public final ImageView back;

  /**
   * Declared with the custom BreatheTextView type, so the view with this id in the layout must be
   * of that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BreatheTextView done;

  @NonNull
  public final LinearLayout goldconfig;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * These seven fields are typed TextView, not ImageView, despite their prefix; bind assigns each
   * from a lookup of the same id, so the layout view must be a TextView or subclass.
   */
  @NonNull
  public final TextView imgday1;

  @NonNull
  public final TextView imgday2;

  @NonNull
  public final TextView imgday3;

  @NonNull
  public final TextView imgday4;

  @NonNull
  public final TextView imgday5;

  @NonNull
  public final TextView imgday6;

  @NonNull
  public final TextView imgday7;

  /**
   * Eight ImageView fields numbered 1 to 8, one more than the seven numbered tvday groups; each is
   * looked up and required on its own by bind.
   */
  @NonNull
  public final ImageView imgglod1;

  @NonNull
  public final ImageView imgglod2;

  @NonNull
  public final ImageView imgglod3;

  @NonNull
  public final ImageView imgglod4;

  @NonNull
  public final ImageView imgglod5;

  @NonNull
  public final ImageView imgglod6;

  @NonNull
  public final ImageView imgglod7;

  @NonNull
  public final ImageView imgglod8;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the layout id search_go_btn; the field name is the camel-case form of that id, so
   * searching the layout files for searchGoBtn finds nothing.
   */
  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final TextView showbt;

  @NonNull
  public final LinearLayout stepconfig;

  @NonNull
  public final TextView stepcount;

  /**
   * Typed as SwipeRefreshLayout, so the layout view with this id must be of that class; like the
   * other fields it is found among the root's descendants, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Bound from the layout id tv_number, renamed to camel case in the same way as searchGoBtn.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShowAmount;

  /**
   * Seven groups of three text fields, tvdayN, tvdayNgold and tvdayNstep for N from 1 to 7, are
   * all required; bind fetches them group by group in that order.
   */
  @NonNull
  public final TextView tvday1;

  @NonNull
  public final TextView tvday1gold;

  @NonNull
  public final TextView tvday1step;

  @NonNull
  public final TextView tvday2;

  @NonNull
  public final TextView tvday2gold;

  @NonNull
  public final TextView tvday2step;

  @NonNull
  public final TextView tvday3;

  @NonNull
  public final TextView tvday3gold;

  @NonNull
  public final TextView tvday3step;

  @NonNull
  public final TextView tvday4;

  @NonNull
  public final TextView tvday4gold;

  @NonNull
  public final TextView tvday4step;

  @NonNull
  public final TextView tvday5;

  @NonNull
  public final TextView tvday5gold;

  @NonNull
  public final TextView tvday5step;

  @NonNull
  public final TextView tvday6;

  @NonNull
  public final TextView tvday6gold;

  @NonNull
  public final TextView tvday6step;

  @NonNull
  public final TextView tvday7;

  @NonNull
  public final TextView tvday7gold;

  @NonNull
  public final TextView tvday7step;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument against null; the constructor only stores references and performs no lookups.
   */
  private ActivityWalkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BreatheTextView done, @NonNull LinearLayout goldconfig,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView imgday1,
      @NonNull TextView imgday2, @NonNull TextView imgday3, @NonNull TextView imgday4,
      @NonNull TextView imgday5, @NonNull TextView imgday6, @NonNull TextView imgday7,
      @NonNull ImageView imgglod1, @NonNull ImageView imgglod2, @NonNull ImageView imgglod3,
      @NonNull ImageView imgglod4, @NonNull ImageView imgglod5, @NonNull ImageView imgglod6,
      @NonNull ImageView imgglod7, @NonNull ImageView imgglod8, @NonNull ProgressBar progressBar,
      @NonNull TextView searchGoBtn, @NonNull TextView showbt, @NonNull LinearLayout stepconfig,
      @NonNull TextView stepcount, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textView3, @NonNull TextView tvNumber, @NonNull TextView tvShowAmount,
      @NonNull TextView tvday1, @NonNull TextView tvday1gold, @NonNull TextView tvday1step,
      @NonNull TextView tvday2, @NonNull TextView tvday2gold, @NonNull TextView tvday2step,
      @NonNull TextView tvday3, @NonNull TextView tvday3gold, @NonNull TextView tvday3step,
      @NonNull TextView tvday4, @NonNull TextView tvday4gold, @NonNull TextView tvday4step,
      @NonNull TextView tvday5, @NonNull TextView tvday5gold, @NonNull TextView tvday5step,
      @NonNull TextView tvday6, @NonNull TextView tvday6gold, @NonNull TextView tvday6step,
      @NonNull TextView tvday7, @NonNull TextView tvday7gold, @NonNull TextView tvday7step) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.goldconfig = goldconfig;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgday1 = imgday1;
    this.imgday2 = imgday2;
    this.imgday3 = imgday3;
    this.imgday4 = imgday4;
    this.imgday5 = imgday5;
    this.imgday6 = imgday6;
    this.imgday7 = imgday7;
    this.imgglod1 = imgglod1;
    this.imgglod2 = imgglod2;
    this.imgglod3 = imgglod3;
    this.imgglod4 = imgglod4;
    this.imgglod5 = imgglod5;
    this.imgglod6 = imgglod6;
    this.imgglod7 = imgglod7;
    this.imgglod8 = imgglod8;
    this.progressBar = progressBar;
    this.searchGoBtn = searchGoBtn;
    this.showbt = showbt;
    this.stepconfig = stepconfig;
    this.stepcount = stepcount;
    this.swipeLayout = swipeLayout;
    this.textView3 = textView3;
    this.tvNumber = tvNumber;
    this.tvShowAmount = tvShowAmount;
    this.tvday1 = tvday1;
    this.tvday1gold = tvday1gold;
    this.tvday1step = tvday1step;
    this.tvday2 = tvday2;
    this.tvday2gold = tvday2gold;
    this.tvday2step = tvday2step;
    this.tvday3 = tvday3;
    this.tvday3gold = tvday3gold;
    this.tvday3step = tvday3step;
    this.tvday4 = tvday4;
    this.tvday4gold = tvday4gold;
    this.tvday4step = tvday4step;
    this.tvday5 = tvday5;
    this.tvday5gold = tvday5gold;
    this.tvday5step = tvday5step;
    this.tvday6 = tvday6;
    this.tvday6gold = tvday6gold;
    this.tvday6step = tvday6step;
    this.tvday7 = tvday7;
    this.tvday7gold = tvday7gold;
    this.tvday7step = tvday7step;
  }

  /**
   * Returns the exact view given to bind, narrowed to ConstraintLayout, so this is the object to
   * place in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root,
   * and the root is attached nowhere.
   */
  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the inflated root.
   * Passing attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, and adding the view by hand afterwards, means the
    // returned view is always the layout's own root rather than the parent, which bind needs for
    // its cast and lookups.
    View root = inflater.inflate(R.layout.activity_walk, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing, the root is already inside the
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Both inflate paths go through bind, so there is one place that checks the layout's views.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 50 ids below it. A wrong root type is not caught
   * by the lookups; it fails at the cast in the final return, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWalkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // This is a labeled block: any break jumps past the return to the error path below, while a
    // full pass returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view below the root has the id. The generic result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException here instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      BreatheTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.goldconfig;
      LinearLayout goldconfig = ViewBindings.findChildViewById(rootView, id);
      if (goldconfig == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgday1;
      TextView imgday1 = ViewBindings.findChildViewById(rootView, id);
      if (imgday1 == null) {
        break missingId;
      }

      id = R.id.imgday2;
      TextView imgday2 = ViewBindings.findChildViewById(rootView, id);
      if (imgday2 == null) {
        break missingId;
      }

      id = R.id.imgday3;
      TextView imgday3 = ViewBindings.findChildViewById(rootView, id);
      if (imgday3 == null) {
        break missingId;
      }

      id = R.id.imgday4;
      TextView imgday4 = ViewBindings.findChildViewById(rootView, id);
      if (imgday4 == null) {
        break missingId;
      }

      id = R.id.imgday5;
      TextView imgday5 = ViewBindings.findChildViewById(rootView, id);
      if (imgday5 == null) {
        break missingId;
      }

      id = R.id.imgday6;
      TextView imgday6 = ViewBindings.findChildViewById(rootView, id);
      if (imgday6 == null) {
        break missingId;
      }

      id = R.id.imgday7;
      TextView imgday7 = ViewBindings.findChildViewById(rootView, id);
      if (imgday7 == null) {
        break missingId;
      }

      id = R.id.imgglod1;
      ImageView imgglod1 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod1 == null) {
        break missingId;
      }

      id = R.id.imgglod2;
      ImageView imgglod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod2 == null) {
        break missingId;
      }

      id = R.id.imgglod3;
      ImageView imgglod3 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod3 == null) {
        break missingId;
      }

      id = R.id.imgglod4;
      ImageView imgglod4 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod4 == null) {
        break missingId;
      }

      id = R.id.imgglod5;
      ImageView imgglod5 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod5 == null) {
        break missingId;
      }

      id = R.id.imgglod6;
      ImageView imgglod6 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod6 == null) {
        break missingId;
      }

      id = R.id.imgglod7;
      ImageView imgglod7 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod7 == null) {
        break missingId;
      }

      id = R.id.imgglod8;
      ImageView imgglod8 = ViewBindings.findChildViewById(rootView, id);
      if (imgglod8 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id here is search_go_btn, not the field's camel-case name.
      id = R.id.search_go_btn;
      TextView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.showbt;
      TextView showbt = ViewBindings.findChildViewById(rootView, id);
      if (showbt == null) {
        break missingId;
      }

      id = R.id.stepconfig;
      LinearLayout stepconfig = ViewBindings.findChildViewById(rootView, id);
      if (stepconfig == null) {
        break missingId;
      }

      id = R.id.stepcount;
      TextView stepcount = ViewBindings.findChildViewById(rootView, id);
      if (stepcount == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The id here is tv_number, matching the tvNumber field only after renaming.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvShowAmount;
      TextView tvShowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAmount == null) {
        break missingId;
      }

      id = R.id.tvday1;
      TextView tvday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvday1 == null) {
        break missingId;
      }

      id = R.id.tvday1gold;
      TextView tvday1gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday1gold == null) {
        break missingId;
      }

      id = R.id.tvday1step;
      TextView tvday1step = ViewBindings.findChildViewById(rootView, id);
      if (tvday1step == null) {
        break missingId;
      }

      id = R.id.tvday2;
      TextView tvday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvday2 == null) {
        break missingId;
      }

      id = R.id.tvday2gold;
      TextView tvday2gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday2gold == null) {
        break missingId;
      }

      id = R.id.tvday2step;
      TextView tvday2step = ViewBindings.findChildViewById(rootView, id);
      if (tvday2step == null) {
        break missingId;
      }

      id = R.id.tvday3;
      TextView tvday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvday3 == null) {
        break missingId;
      }

      id = R.id.tvday3gold;
      TextView tvday3gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday3gold == null) {
        break missingId;
      }

      id = R.id.tvday3step;
      TextView tvday3step = ViewBindings.findChildViewById(rootView, id);
      if (tvday3step == null) {
        break missingId;
      }

      id = R.id.tvday4;
      TextView tvday4 = ViewBindings.findChildViewById(rootView, id);
      if (tvday4 == null) {
        break missingId;
      }

      id = R.id.tvday4gold;
      TextView tvday4gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday4gold == null) {
        break missingId;
      }

      id = R.id.tvday4step;
      TextView tvday4step = ViewBindings.findChildViewById(rootView, id);
      if (tvday4step == null) {
        break missingId;
      }

      id = R.id.tvday5;
      TextView tvday5 = ViewBindings.findChildViewById(rootView, id);
      if (tvday5 == null) {
        break missingId;
      }

      id = R.id.tvday5gold;
      TextView tvday5gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday5gold == null) {
        break missingId;
      }

      id = R.id.tvday5step;
      TextView tvday5step = ViewBindings.findChildViewById(rootView, id);
      if (tvday5step == null) {
        break missingId;
      }

      id = R.id.tvday6;
      TextView tvday6 = ViewBindings.findChildViewById(rootView, id);
      if (tvday6 == null) {
        break missingId;
      }

      id = R.id.tvday6gold;
      TextView tvday6gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday6gold == null) {
        break missingId;
      }

      id = R.id.tvday6step;
      TextView tvday6step = ViewBindings.findChildViewById(rootView, id);
      if (tvday6step == null) {
        break missingId;
      }

      id = R.id.tvday7;
      TextView tvday7 = ViewBindings.findChildViewById(rootView, id);
      if (tvday7 == null) {
        break missingId;
      }

      id = R.id.tvday7gold;
      TextView tvday7gold = ViewBindings.findChildViewById(rootView, id);
      if (tvday7gold == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every constructor argument is known to be
      // non-null.
      id = R.id.tvday7step;
      TextView tvday7step = ViewBindings.findChildViewById(rootView, id);
      if (tvday7step == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other ViewGroup. The argument order
      // must match the constructor's parameter order exactly: most arguments share the TextView
      // type, so a swapped pair would still compile and silently bind the wrong views.
      return new ActivityWalkBinding((ConstraintLayout) rootView, back, done, goldconfig, imageView,
          imageView2, imgday1, imgday2, imgday3, imgday4, imgday5, imgday6, imgday7, imgglod1,
          imgglod2, imgglod3, imgglod4, imgglod5, imgglod6, imgglod7, imgglod8, progressBar,
          searchGoBtn, showbt, stepconfig, stepcount, swipeLayout, textView3, tvNumber,
          tvShowAmount, tvday1, tvday1gold, tvday1step, tvday2, tvday2gold, tvday2step, tvday3,
          tvday3gold, tvday3step, tvday4, tvday4gold, tvday4step, tvday5, tvday5gold, tvday5step,
          tvday6, tvday6gold, tvday6step, tvday7, tvday7gold, tvday7step);
    }
    // id still holds the last id tried. For example, if tvday3gold is absent but every earlier
    // view was found, id is R.id.tvday3gold, and getResourceName returns a package:id/entry name
    // ending in tvday3gold.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view; if several are missing, each later one is
    // reported only after the earlier ones are added to the layout and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
