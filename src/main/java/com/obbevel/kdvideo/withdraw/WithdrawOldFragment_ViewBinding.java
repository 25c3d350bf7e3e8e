package com.obbevel.kdvideo.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbevel.kdvideo.R;

/**
 * Binds views of WithdrawOldFragment by id; each required lookup throws if the id is absent from the
 * layout, so layout and fields must change together.
 */
public class WithdrawOldFragment_ViewBinding implements Unbinder {
    @UiThread
    public WithdrawOldFragment_ViewBinding(final WithdrawOldFragment target, View source) {
        // Each lookup fails with an IllegalStateException naming the field when the id is missing
        // or the view has another type.
        target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
        View view;
        // The tips container is both stored and clickable, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.cl_tips_content, "field 'clTipsContent' and method 'onClick'");
        target.clTipsContent = Utils.castView(view, R.id.cl_tips_content, "field 'clTipsContent'", ConstraintLayout.class);
        // Debounced: a click that arrives before the previous click's re-enable post has run is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWarnDesc = Utils.findRequiredViewAsType(source, R.id.tv_warn_desc, "field 'tvWarnDesc'", TextView.class);
        target.tvWarnBt = Utils.findRequiredViewAsType(source, R.id.tv_warn_bt, "field 'tvWarnBt'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.rcvTop =Utils.findRequiredViewAsType(source, R.id.rcv_top, "field 'rcvTop'", RecyclerView.class);
        // Kept as a plain View, so no type is checked for this id.
        target.lineWithdrawTop =Utils.findRequiredView(source, R.id.line_withdraw_top, "field 'lineWithdrawTop'");


        // Withdraw and record buttons are not stored; all three listeners share target.onClick,
        // which must switch on the view id.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The record button shares onClick with the other two; the view id tells them apart.
        view = Utils.findRequiredView(source, R.id.withdraw_record_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
