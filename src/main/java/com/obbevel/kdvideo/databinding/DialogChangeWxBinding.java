/*
 * Binds the four child views of the dialog_change_wx layout, whose root is a
 * ShapeConstraintLayout. inflate produces the tree and calls bind. bind resolves tv_cancel,
 * tv_desc, tv_sure and tv_title in that order and builds an instance only if all are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class DialogChangeWxBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ShapeConstraintLayout rather than a plain ConstraintLayout.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final ShapeTextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which has already checked every view for null.
     */
    private DialogChangeWxBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeTextView tvCancel, @NonNull TextView tvDesc, @NonNull ShapeTextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeWxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root; the parent only supplies
        // layout params. Attaching through addView requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_change_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeWxBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null and break to the error path, with id still set to the
        // failed lookup.
        missingId: {
            id = R.id.tv_cancel;
            // A view under this id that is not a ShapeTextView throws ClassCastException at this
            // assignment.
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ShapeConstraintLayout.
            return new DialogChangeWxBinding((ShapeConstraintLayout) rootView, tvCancel, tvDesc,
                    tvSure, tvTitle);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
