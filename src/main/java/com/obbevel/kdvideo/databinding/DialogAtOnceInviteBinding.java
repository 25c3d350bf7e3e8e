/*
 * Holds typed references to the views of the dialog_at_once_invite layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up eight child views by id in a fixed order and builds an instance only when
 * every one of them is found. Every field is final and set once by the private constructor, so a
 * binding never changes after bind returns it.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogAtOnceInviteBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clDialogContent;

    @NonNull
    public final LoadImageView imgDialogClose;

    @NonNull
    public final LoadImageView imgExample;

    @NonNull
    public final LoadImageView imgSendBt;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final ShapeTextView tvPopTips;

    @NonNull
    public final ShapeTextView tvStep1;

    @NonNull
    public final ShapeTextView tvStep2;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private DialogAtOnceInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clDialogContent, @NonNull LoadImageView imgDialogClose,
            @NonNull LoadImageView imgExample, @NonNull LoadImageView imgSendBt,
            @NonNull TextView tvDialogTitle, @NonNull ShapeTextView tvPopTips,
            @NonNull ShapeTextView tvStep1, @NonNull ShapeTextView tvStep2) {
        this.rootView = rootView;
        this.clDialogContent = clDialogContent;
        this.imgDialogClose = imgDialogClose;
        this.imgExample = imgExample;
        this.imgSendBt = imgSendBt;
        this.tvDialogTitle = tvDialogTitle;
        this.tvPopTips = tvPopTips;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAtOnceInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAtOnceInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build layout
        // params for the root from it. Attaching is done separately by addView below, so bind
        // always receives the inflated root itself. Passing attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_at_once_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAtOnceInviteBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id being looked up, so after a break it names the
        // view that was not found.
        int id;
        // A null lookup breaks out of this labeled block to the error path below. Reaching the
        // return means all eight views were found.
        missingId: {
            id = R.id.cl_dialog_content;
            // The generic result is cast to the declared type at this assignment, so a view with
            // this id but a different class throws ClassCastException instead of returning null.
            ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (clDialogContent == null) {
                break missingId;
            }

            id = R.id.img_dialog_close;
            LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = R.id.img_example;
            LoadImageView imgExample = ViewBindings.findChildViewById(rootView, id);
            if (imgExample == null) {
                break missingId;
            }

            id = R.id.img_send_bt;
            LoadImageView imgSendBt = ViewBindings.findChildViewById(rootView, id);
            if (imgSendBt == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_pop_tips;
            ShapeTextView tvPopTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTips == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            ShapeTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            ShapeTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            // This cast assumes the layout's root element is a ConstraintLayout; a different root
            // type throws ClassCastException here.
            return new DialogAtOnceInviteBinding((ConstraintLayout) rootView, clDialogContent,
                    imgDialogClose, imgExample, imgSendBt, tvDialogTitle, tvPopTips, tvStep1,
                    tvStep2);
        }
        // getResourceName turns the int id into its full resource name. For example, a missing
        // close image gives a message ending in id/img_dialog_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
