/*
 * Butter Knife binding for CommentDialog: the constructor looks up three required views in source
 * and stores them in the dialog's fields, and unbind clears them.
 */
package com.obbevel.kdvideo.comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbevel.kdvideo.R;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type; the quoted field
        // name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note,
                "field 'note'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommentDialog target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.tvTitle = null;
        target.note = null;
    }
}
