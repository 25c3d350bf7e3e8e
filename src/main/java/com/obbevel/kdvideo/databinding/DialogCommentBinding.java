/*
 * Binds the dialog_comment layout, whose root is a LinearLayout, to typed fields for two close and
 * report images, a RelativeLayout, a RecyclerView and two TextViews. inflate creates the tree and
 * hands the root to bind. bind resolves the six ids in order, stopping with an exception at the
 * first one that is missing. Every field is final and set once by the private constructor.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogCommentBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final RelativeLayout note;

    /**
     * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor, so bind is the only way to get an instance.
     */
    private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivReport, @NonNull RelativeLayout note,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvReport,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivReport = ivReport;
        this.note = note;
        this.recyclerview = recyclerview;
        this.tvReport = tvReport;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, and the parent only
        // supplies layout params. Attaching relies on addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error path can name it.
        int id;
        // A null result breaks out of this block. For example, if iv_report is absent, note and
        // the later ids are never looked up, and the message names iv_report.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.note;
            RelativeLayout note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // The result is cast to RecyclerView here; a view of another class with this id throws
            // ClassCastException.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new DialogCommentBinding((LinearLayout) rootView, ivClose, ivReport, note,
                    recyclerview, tvReport, tvTitle);
        }
        // Resolves the failed numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
