/*
 * Wraps the dialog_cancel_login layout, whose root is a FrameLayout, with typed fields for two
 * plain View lines and four TextViews. inflate builds the tree and passes its root to bind. bind
 * checks each of the six ids in order and throws on the first one it cannot find. All fields are
 * final and set only by the private constructor, so every instance comes from a complete lookup.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogCancelLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class carrying the line1 id satisfies the lookup. The same
     * holds for line2.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor; only bind creates instances.
     */
    private DialogCancelLoginBinding(@NonNull FrameLayout rootView, @NonNull View line1,
            @NonNull View line2, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cancel_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error path can report which view was absent.
        int id;
        // Each failed lookup breaks out of this block to the throw. For example, a missing tv_sure
        // skips the tv_title lookup and reports tv_sure.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout.
            return new DialogCancelLoginBinding((FrameLayout) rootView, line1, line2, tvCancel,
                    tvDesc, tvSure, tvTitle);
        }
        // Resolves the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
