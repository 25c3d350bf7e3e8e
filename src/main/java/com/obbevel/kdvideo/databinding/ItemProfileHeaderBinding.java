/*
 * Binds the item_profile_header layout, a ConstraintLayout root with sixteen required children, to
 * typed final fields. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind looks up each id in the listed order and stops with a
 * NullPointerException naming the first id that is absent. Otherwise it hands all sixteen views to
 * the private constructor.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProfileHeaderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the root to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFollow;

  /**
   * Declared as CircleImageView from the de.hdodenhof library. The view under the avatar id in the
   * layout must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * The field is named buttons, but bind looks it up under the id Buttons with a capital B.
   * Renaming that id in the layout means updating the R.id reference in bind.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout counts;

  /**
   * Typed as plain View, so any view class under editBackground satisfies the lookup.
   */
  @NonNull
  public final View editBackground;

  @NonNull
  public final TextView followed;

  @NonNull
  public final TextView followers;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView imessage;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView profileEdit;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userdesc;

  @NonNull
  public final TextView videos;

  /**
   * Called only from bind, once all sixteen lookups have succeeded. It stores the references
   * without checking them.
   */
  private ItemProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFollow,
      @NonNull CircleImageView avatar, @NonNull LinearLayout buttons, @NonNull LinearLayout counts,
      @NonNull View editBackground, @NonNull TextView followed, @NonNull TextView followers,
      @NonNull ImageView header, @NonNull TextView imessage, @NonNull TextView likes,
      @NonNull TextView nickname, @NonNull TextView profileEdit, @NonNull ImageView settings,
      @NonNull TextView userId, @NonNull TextView userdesc, @NonNull TextView videos) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.avatar = avatar;
    this.buttons = buttons;
    this.counts = counts;
    this.editBackground = editBackground;
    this.followed = followed;
    this.followers = followers;
    this.header = header;
    this.imessage = imessage;
    this.likes = likes;
    this.nickname = nickname;
    this.profileEdit = profileEdit;
    this.settings = settings;
    this.userId = userId;
    this.userdesc = userdesc;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and layout attributes on the root that need a
    // parent are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root; any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the exception below.
    int id;
    // A break leaves id set to the lookup that failed, and the code after this block runs only in
    // that case.
    missingId: {
      id = R.id.addFollow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.counts;
      LinearLayout counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.editBackground;
      View editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.followed;
      TextView followed = ViewBindings.findChildViewById(rootView, id);
      if (followed == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imessage;
      TextView imessage = ViewBindings.findChildViewById(rootView, id);
      if (imessage == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      TextView profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userdesc;
      TextView userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      id = R.id.videos;
      TextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrong root class shows up
      // here as ClassCastException.
      return new ItemProfileHeaderBinding((ConstraintLayout) rootView, addFollow, avatar, buttons,
          counts, editBackground, followed, followers, header, imessage, likes, nickname,
          profileEdit, settings, userId, userdesc, videos);
    }
    // Turns the failed int id into its full resource name. For example, a missing settings view is
    // reported as com.obbevel.kdvideo:id/settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
