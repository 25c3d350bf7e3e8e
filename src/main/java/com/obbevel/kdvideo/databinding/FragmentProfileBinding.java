/*
 * Binds the fragment_profile layout, rooted in a ConstraintLayout, to eight typed child views,
 * among them two LinearLayouts, two ImageViews, a RecyclerView and a SwipeRefreshLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds every child by ID in
 * a fixed order, throws with the name of the first one it cannot find, and otherwise builds the
 * binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the public fields are views found beneath
   * it and are fixed once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final LinearLayout headStatusbar1;

  @NonNull
  public final LinearLayout headStatusbar2;

  @NonNull
  public final ImageView imgBack1;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final TextView nickname1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held apart from recyclerView; bind only requires both IDs to exist somewhere below the root
   * and checks no nesting between them.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Called only by bind after all eight lookups succeeded, so no field of a constructed binding is
   * null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFollow,
      @NonNull LinearLayout headStatusbar1, @NonNull LinearLayout headStatusbar2,
      @NonNull ImageView imgBack1, @NonNull ImageView imgBack2, @NonNull TextView nickname1,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.headStatusbar1 = headStatusbar1;
    this.headStatusbar2 = headStatusbar2;
    this.imgBack1 = imgBack1;
    this.imgBack2 = imgBack2;
    this.nickname1 = nickname1;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; the parent, when
    // given, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first absent view in this
    // order; if only swipeLayout is missing, the seven earlier lookups succeed and the message
    // ends with id/swipeLayout.
    missingId: {
      id = R.id.addFollow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.head_statusbar1;
      LinearLayout headStatusbar1 = ViewBindings.findChildViewById(rootView, id);
      if (headStatusbar1 == null) {
        break missingId;
      }

      id = R.id.head_statusbar2;
      LinearLayout headStatusbar2 = ViewBindings.findChildViewById(rootView, id);
      if (headStatusbar2 == null) {
        break missingId;
      }

      id = R.id.img_back1;
      ImageView imgBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack1 == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageView imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.nickname1;
      TextView nickname1 = ViewBindings.findChildViewById(rootView, id);
      if (nickname1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Casting the root assumes the top element of the layout is a ConstraintLayout; another type
      // throws ClassCastException here.
      return new FragmentProfileBinding((ConstraintLayout) rootView, addFollow, headStatusbar1,
          headStatusbar2, imgBack1, imgBack2, nickname1, recyclerView, swipeLayout);
    }
    // getResourceName converts the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
