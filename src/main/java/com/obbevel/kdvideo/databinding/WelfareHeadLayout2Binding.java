/*
 * Exposes the seven required children of welfare_head_layout2, rooted at a LinearLayout, as final
 * typed fields. The inflate overloads create the layout, optionally attach it to a parent, and
 * pass the root to bind. Only bind does the id checks, so callers that already have the inflated
 * view can call it directly. A mismatch between this class and the layout, whether a missing id, a
 * different view class or a different root class, shows up as an exception when bind runs rather
 * than later.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class WelfareHeadLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.fake_statusbar; ids with underscores become camel-case field names, as with
   * root_profile_header below.
   */
  @NonNull
  public final FrameLayout fakeStatusbar;

  @NonNull
  public final LinearLayout goldContainer;

  @NonNull
  public final TextView myGold;

  @NonNull
  public final TextView myMoney;

  /**
   * A RelativeLayout nested inside the LinearLayout root, not the root itself; getRoot returns the
   * outer layout.
   */
  @NonNull
  public final RelativeLayout rootProfileHeader;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView tipMyGold;

  private WelfareHeadLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fakeStatusbar, @NonNull LinearLayout goldContainer,
      @NonNull TextView myGold, @NonNull TextView myMoney,
      @NonNull RelativeLayout rootProfileHeader, @NonNull ImageView settings,
      @NonNull TextView tipMyGold) {
    this.rootView = rootView;
    this.fakeStatusbar = fakeStatusbar;
    this.goldContainer = goldContainer;
    this.myGold = myGold;
    this.myMoney = myMoney;
    this.rootProfileHeader = rootProfileHeader;
    this.settings = settings;
    this.tipMyGold = tipMyGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareHeadLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareHeadLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false. Otherwise addView below throws
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.welfare_head_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareHeadLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable tracks the current lookup. If myMoney is missing, the block is left
    // with id equal to R.id.myMoney, and rootProfileHeader, settings and tipMyGold are never
    // searched.
    missingId: {
      id = R.id.fake_statusbar;
      FrameLayout fakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusbar == null) {
        break missingId;
      }

      id = R.id.goldContainer;
      LinearLayout goldContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldContainer == null) {
        break missingId;
      }

      id = R.id.myGold;
      TextView myGold = ViewBindings.findChildViewById(rootView, id);
      if (myGold == null) {
        break missingId;
      }

      id = R.id.myMoney;
      TextView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.root_profile_header;
      RelativeLayout rootProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (rootProfileHeader == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tipMyGold;
      TextView tipMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tipMyGold == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another class.
      return new WelfareHeadLayout2Binding((LinearLayout) rootView, fakeStatusbar, goldContainer,
          myGold, myMoney, rootProfileHeader, settings, tipMyGold);
    }
    // getResourceName supplies the full id name used in the message. If rootView's resources do
    // not know the id, this line throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
