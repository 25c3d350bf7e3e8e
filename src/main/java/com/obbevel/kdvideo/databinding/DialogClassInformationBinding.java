/*
 * Gives typed access to the eight child views of the dialog_class_information layout, including a
 * ProgressBar and two text views for the left and right values. inflate builds the tree from the
 * layout and passes the root to bind. bind looks up each id in a fixed sequence and throws on the
 * first one it cannot find. The private constructor stores the found views in final fields, and
 * getRoot returns the ConstraintLayout root.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class DialogClassInformationBinding implements ViewBinding {
    /**
     * Not looked up by id; it is the view handed to bind, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadImageView imgDialogClose;

    /**
     * Bound as a ProgressBar; a view of another class with this id fails at the assignment in
     * bind.
     */
    @NonNull
    public final ProgressBar progressGrade;

    /**
     * Despite its tv prefix, this field holds a ShapeConstraintLayout found under
     * R.id.tv_dialog_bg.
     */
    @NonNull
    public final ShapeConstraintLayout tvDialogBg;

    @NonNull
    public final ShapeTextView tvDialogBt;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvLeftClass;

    @NonNull
    public final TextView tvRightClass;

    /**
     * Only bind creates instances, after all eight lookups have succeeded.
     */
    private DialogClassInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadImageView imgDialogClose, @NonNull ProgressBar progressGrade,
            @NonNull ShapeConstraintLayout tvDialogBg, @NonNull ShapeTextView tvDialogBt,
            @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvLeftClass, @NonNull TextView tvRightClass) {
        this.rootView = rootView;
        this.imgDialogClose = imgDialogClose;
        this.progressGrade = progressGrade;
        this.tvDialogBg = tvDialogBg;
        this.tvDialogBt = tvDialogBt;
        this.tvDialogDesc = tvDialogDesc;
        this.tvDialogTitle = tvDialogTitle;
        this.tvLeftClass = tvLeftClass;
        this.tvRightClass = tvRightClass;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClassInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClassInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, because attachToRoot is false. A true
        // attachToParent makes the next step call addView on the parent, so a non-null parent is
        // needed.
        View root = inflater.inflate(R.layout.dialog_class_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClassInformationBinding bind(@NonNull View rootView) {
        // Always set to the id being looked up, so after a break it names the first absent view.
        int id;
        // Falling through to the return means every lookup succeeded. For example, if
        // progress_grade is missing, the tv_dialog_bg and later lookups never run and the
        // exception names progress_grade.
        missingId: {
            id = R.id.img_dialog_close;
            LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = R.id.progress_grade;
            ProgressBar progressGrade = ViewBindings.findChildViewById(rootView, id);
            if (progressGrade == null) {
                break missingId;
            }

            id = R.id.tv_dialog_bg;
            // The generic return is cast to ShapeConstraintLayout at this assignment; a view of
            // another class under this id throws ClassCastException.
            ShapeConstraintLayout tvDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogBg == null) {
                break missingId;
            }

            id = R.id.tv_dialog_bt;
            ShapeTextView tvDialogBt = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogBt == null) {
                break missingId;
            }

            id = R.id.tv_dialog_desc;
            TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDesc == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_class;
            TextView tvLeftClass = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftClass == null) {
                break missingId;
            }

            id = R.id.tv_right_class;
            TextView tvRightClass = ViewBindings.findChildViewById(rootView, id);
            if (tvRightClass == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new DialogClassInformationBinding((ConstraintLayout) rootView, imgDialogClose,
                    progressGrade, tvDialogBg, tvDialogBt, tvDialogDesc, tvDialogTitle, tvLeftClass,
                    tvRightClass);
        }
        // getResourceName gives the full name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
