/*
 * Binds the fragment_my layout, whose root is a FrameLayout, to typed fields for a TextView, a
 * RecyclerView and the root itself. The inflate overloads inflate the layout and hand its root to
 * bind, which finds the two children by ID and throws with the resource name of the first one
 * missing.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headStatusbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same FrameLayout object as rootView; bind takes it by casting the root, because
   * findChildViewById only searches below the root.
   */
  @NonNull
  public final FrameLayout taskRoot;

  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull TextView headStatusbar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout taskRoot) {
    this.rootView = rootView;
    this.headStatusbar = headStatusbar;
    this.recyclerView = recyclerView;
    this.taskRoot = taskRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false, and the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, after a break, the error message names this
      // exact view.
      id = R.id.head_statusbar;
      TextView headStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (headStatusbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no null check: the cast either succeeds on the root or throws ClassCastException,
      // the same cast used for the first constructor argument.
      FrameLayout taskRoot = (FrameLayout) rootView;

      return new FragmentMyBinding((FrameLayout) rootView, headStatusbar, recyclerView, taskRoot);
    }
    // getResourceName converts the int ID left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
