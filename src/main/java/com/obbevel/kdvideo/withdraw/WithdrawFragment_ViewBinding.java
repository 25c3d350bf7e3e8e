/*
 * Connects WithdrawFragment's view fields to views in the inflated layout and routes clicks from
 * three views to the fragment's onClick. The constructor fills every field at once from source,
 * and unbind nulls the same fields so the fragment stops holding views. The fields are usable only
 * between construction and unbind, so fragment code that touches them outside that window sees
 * null.
 */
package com.obbevel.kdvideo.withdraw;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import viewbinding.ClickListener;
import viewbinding.ViewBinder;

public class WithdrawFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; cleared there.
     */
    private WithdrawFragment target;

    @UiThread
    public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
        this.target = target;
        // Each lookup finds the view in source by id and casts it to the declared type. The quoted
        // string names the field or method the view serves.
        target.withdrawTv = ViewBinder.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
        View view;
        // This view both fills clTipsContent and gets a click listener. It is fetched once as a
        // plain View, then cast for the field, and the same reference takes the listener.
        view = ViewBinder.findRequiredView(source, R.id.cl_tips_content, "field 'clTipsContent' and method 'onClick'");
        target.clTipsContent = ViewBinder.castView(view, R.id.cl_tips_content, "field 'clTipsContent'", ConstraintLayout.class);
        // All three listeners call the same target.onClick, which can tell the views apart only by
        // the View passed in.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWarnDesc = ViewBinder.findRequiredViewAsType(source, R.id.tv_warn_desc, "field 'tvWarnDesc'", TextView.class);
        target.tvWarnBt = ViewBinder.findRequiredViewAsType(source, R.id.tv_warn_bt, "field 'tvWarnBt'", TextView.class);
        target.recyclerView = ViewBinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvWithdrawMoney = ViewBinder.findRequiredViewAsType(source, R.id.tv_yuer, "field 'tvWithdrawMoney'", TextView.class);
        target.rcvTop =ViewBinder.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
        target.lineWithdrawTop =ViewBinder.findRequiredView(source, R.id.line_withdraw_top, "field 'lineWithdrawTop'");
        target.tvWithdrawHintTitle =ViewBinder.findRequiredViewAsType(source, R.id.tv_yuer_hint_title, "field 'tvWithdrawHintTitle'", TextView.class);
        target.tvWithdrawHintMsg =ViewBinder.findRequiredViewAsType(source, R.id.tv_yuer_hint_msg, "field 'tvWithdrawHintMsg'", TextView.class);
        target.progressBarWithdrawItem =ViewBinder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarWithdrawItem'", ProgressBar.class);
        target.tvProgressWithdrawItem =ViewBinder.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgressWithdrawItem'", TextView.class);
        target.lineStep1 =ViewBinder.findRequiredView(source, R.id.line_step_1, "field 'lineStep1'");
        target.lineStep2 =ViewBinder.findRequiredView(source, R.id.line_step_2, "field 'lineStep2'");
        target.imgStep1 =ViewBinder.findRequiredViewAsType(source, R.id.img_step_1, "field 'imgStep1'", LoadImageView.class);
        target.imgStep2 =ViewBinder.findRequiredViewAsType(source, R.id.img_step_2, "field 'imgStep2'", LoadImageView.class);


        // The commit button and tv_seeing_detail are bound only for clicks; no field keeps them.
        view = ViewBinder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewBinder.findRequiredView(source, R.id.tv_seeing_detail, "method 'onClick'");
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Call at most once: the target is read into a local before this.target is cleared, so a
        // second call would start from null.
        WithdrawFragment target = this.target;
        this.target = null;
        // Every field assigned in the constructor is cleared here, in the same order.
        target.withdrawTv = null;
        target.clTipsContent = null;
        target.tvWarnDesc = null;
        target.tvWarnBt = null;
        target.recyclerView = null;
        target.tvWithdrawMoney = null;
        target.rcvTop = null;
        target.lineWithdrawTop = null;
        target.tvWithdrawHintTitle = null;
        target.tvWithdrawHintMsg = null;
        target.progressBarWithdrawItem = null;
        target.tvProgressWithdrawItem = null;
        target.lineStep1 = null;
        target.lineStep2 = null;
        target.imgStep1 = null;
        target.imgStep2 = null;
    }

}
