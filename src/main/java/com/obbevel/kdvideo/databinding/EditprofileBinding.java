/*
 * Gives typed access to the twenty-five child views of the editprofile layout, whose root is a
 * LinearLayout. inflate loads the layout and hands its root to bind. bind searches for each ID in
 * a fixed order and builds the binding only if all of them are present. When one is absent, bind
 * stops at it and throws a NullPointerException carrying that ID's resource name, so the earliest
 * missing view in lookup order is the one reported. Callers then read views straight from the
 * public final fields, and getRoot returns the root to place on screen.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.comment.CircleImageView;

public final class EditprofileBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RelativeLayout authorlayout;

  /**
   * Typed as CircleImageView, so the lookup in bind also checks the class. A view with the avatar
   * ID of another class fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarlayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout desclayout;

  @NonNull
  public final ImageView imgBindPhone;

  @NonNull
  public final ImageView imgChangeWxMore;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView name6;

  @NonNull
  public final TextView name7;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow7;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlChangeWx;

  @NonNull
  public final RelativeLayout rlRealName;

  /**
   * The field name is the camel-case form of the resource ID search_go_btn; every other field here
   * matches its ID name directly.
   */
  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvHasBind;

  @NonNull
  public final TextView tvHasRealName;

  /**
   * Private, so bind is the only way to build an instance. All twenty-five views arrive already
   * checked against null, and none can change afterwards because every field is final.
   */
  private EditprofileBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull RelativeLayout authorlayout, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout avatarlayout, @NonNull ImageButton back, @NonNull TextView desc,
      @NonNull RelativeLayout desclayout, @NonNull ImageView imgBindPhone,
      @NonNull ImageView imgChangeWxMore, @NonNull ImageView imgRealName, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull TextView name5, @NonNull TextView name6,
      @NonNull TextView name7, @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow7, @NonNull RelativeLayout rlBindPhone,
      @NonNull RelativeLayout rlChangeWx, @NonNull RelativeLayout rlRealName,
      @NonNull TextView searchGoBtn, @NonNull TextView tvBindPhone, @NonNull TextView tvHasBind,
      @NonNull TextView tvHasRealName) {
    this.rootView = rootView;
    this.author = author;
    this.authorlayout = authorlayout;
    this.avatar = avatar;
    this.avatarlayout = avatarlayout;
    this.back = back;
    this.desc = desc;
    this.desclayout = desclayout;
    this.imgBindPhone = imgBindPhone;
    this.imgChangeWxMore = imgChangeWxMore;
    this.imgRealName = imgRealName;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow7 = rightArrow7;
    this.rlBindPhone = rlBindPhone;
    this.rlChangeWx = rlChangeWx;
    this.rlRealName = rlRealName;
    this.searchGoBtn = searchGoBtn;
    this.tvBindPhone = tvBindPhone;
    this.tvHasBind = tvHasBind;
    this.tvHasRealName = tvHasRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach fixed to false. The manual addView
    // below attaches it when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.editprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first and then searches, so when any lookup returns null, the break leaves
    // id on that view's ID for the error path after this block.
    missingId: {
      // Lookups run in field order. A layout missing both author and back is reported as missing
      // author, because the search stops at the first failure.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorlayout;
      RelativeLayout authorlayout = ViewBindings.findChildViewById(rootView, id);
      if (authorlayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById is generic, so the assignment casts to CircleImageView here. A wrong
      // view class at this ID surfaces as ClassCastException at this point.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarlayout;
      RelativeLayout avatarlayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarlayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desclayout;
      RelativeLayout desclayout = ViewBindings.findChildViewById(rootView, id);
      if (desclayout == null) {
        break missingId;
      }

      id = R.id.imgBindPhone;
      ImageView imgBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgBindPhone == null) {
        break missingId;
      }

      id = R.id.imgChangeWxMore;
      ImageView imgChangeWxMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeWxMore == null) {
        break missingId;
      }

      id = R.id.imgRealName;
      ImageView imgRealName = ViewBindings.findChildViewById(rootView, id);
      if (imgRealName == null) {
        break missingId;
      }

      // name3 to name7 are five separate lookups with no shared logic; each must exist for bind to
      // succeed.
      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.name6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.name7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      // The arrows are numbered 1, 2 and 7 with no others in between. Only these three IDs are
      // looked up.
      id = R.id.rightArrow1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.rightArrow7;
      ImageView rightArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow7 == null) {
        break missingId;
      }

      // These three RelativeLayout rows are looked up in the same way as the views inside them. A
      // row and its child are checked independently.
      id = R.id.rlBindPhone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rlChangeWx;
      RelativeLayout rlChangeWx = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeWx == null) {
        break missingId;
      }

      id = R.id.rlRealName;
      RelativeLayout rlRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlRealName == null) {
        break missingId;
      }

      // The resource ID uses underscores, while the local variable and field use searchGoBtn.
      id = R.id.search_go_btn;
      TextView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvHasBind;
      TextView tvHasBind = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBind == null) {
        break missingId;
      }

      // The twenty-fifth and final lookup; passing it means every required view was found.
      id = R.id.tvHasRealName;
      TextView tvHasRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvHasRealName == null) {
        break missingId;
      }

      // The cast requires the editprofile root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new EditprofileBinding((LinearLayout) rootView, author, authorlayout, avatar,
          avatarlayout, back, desc, desclayout, imgBindPhone, imgChangeWxMore, imgRealName, name3,
          name4, name5, name6, name7, rightArrow1, rightArrow2, rightArrow7, rlBindPhone,
          rlChangeWx, rlRealName, searchGoBtn, tvBindPhone, tvHasBind, tvHasRealName);
    }
    // For example, if everything through rlChangeWx exists but rlRealName does not, id holds
    // R.id.rlRealName. The message then ends with its name, of the form package:id/rlRealName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
