/*
 * Binds the nine child views of the dialog_bind_phone layout (two EditText inputs, text labels,
 * shaped buttons and a close image) to typed final fields. inflate creates the view tree and
 * delegates to bind. bind searches the tree once per id and either returns a complete binding or
 * throws, naming the first id it could not find. The constructor is private, so every instance
 * comes from bind with no null fields, and getRoot returns the ConstraintLayout that bind was
 * given.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated root passed to bind, not a view found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clContent;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final LoadImageView imgClose;

    @NonNull
    public final ShapeTextView tvBind;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvErrorTips;

    @NonNull
    public final ShapeTextView tvGetCode;

    /**
     * Only bind calls this, after each argument has passed its null check.
     */
    private DialogBindPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clContent, @NonNull EditText etInputPhone,
            @NonNull EditText etVerificationCode, @NonNull LoadImageView imgClose,
            @NonNull ShapeTextView tvBind, @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvErrorTips, @NonNull ShapeTextView tvGetCode) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etInputPhone = etInputPhone;
        this.etVerificationCode = etVerificationCode;
        this.imgClose = imgClose;
        this.tvBind = tvBind;
        this.tvDesc = tvDesc;
        this.tvDialogTitle = tvDialogTitle;
        this.tvErrorTips = tvErrorTips;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. The parent is used only for layout params. When attachToParent is true,
        // addView attaches the root, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindPhoneBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the exception message refers to the view that was
        // actually missing.
        int id;
        // The lookups run in this fixed order and stop at the first miss. For example, if both
        // et_verification_code and tv_get_code are absent, only et_verification_code is reported.
        missingId: {
            id = R.id.cl_content;
            ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.et_input_phone;
            // The value is typed by assignment: a view found under this id that is not an EditText
            // throws ClassCastException here.
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.img_close;
            LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_tips;
            TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTips == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The cast requires the layout's
            // root element to be a ConstraintLayout.
            return new DialogBindPhoneBinding((ConstraintLayout) rootView, clContent, etInputPhone,
                    etVerificationCode, imgClose, tvBind, tvDesc, tvDialogTitle, tvErrorTips,
                    tvGetCode);
        }
        // Converts the numeric id to a readable resource name for the error message. That name
        // ends in id/ followed by the layout id, such as id/tv_bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
