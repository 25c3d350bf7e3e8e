/*
 * Binds withdraw order records to item_withdraw_cord rows: time, amount in yuan, state and tips
 * colored by status, a divider, and an optional action button. The button's taps are not handled
 * here. They are registered as child clicks for whoever listens on the adapter, which receives the
 * row position.
 */
package com.obbevel.kdvideo.withdraw;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.GoldsServiceBackend;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;

import span.SpanBuilder;

public class WithdrawCordAdapter extends BaseQuickAdapter<GoldsServiceBackend.Order, BaseViewHolder> {

    /**
     * Used for color resources and the shared amount typeface.
     */
    public Context context;

    public WithdrawCordAdapter(Context context) {
        super(R.layout.item_withdraw_cord);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoldsServiceBackend.Order item) {
        if (item == null) return;
        helper.setText(R.id.text_time, item.createdTime);
        TextView tvAmount = helper.getView(R.id.text_amount);
        TextView tvState = helper.getView(R.id.text_state);
        TextView tvTips = helper.getView(R.id.tv_tips);

        // By default the state is red and the tips grey. Status 70 turns the state grey and the
        // tips white. Status 10 only changes the tips to a lighter grey, and any other status
        // keeps the defaults.
        int stateColor = R.color.color_CE1414;
        int tipsColor = R.color.color_666666;
        if (item.status == 70) {
            tipsColor = R.color.white;
            stateColor = R.color.color_666666;
        }else if (item.status == 10) {
            tipsColor = R.color.color_959595;
        }
        tvState.setTextColor(context.getResources().getColor(stateColor));
        // The amount and the "元" suffix share the state color, so a status-70 amount is grey as
        // well.
        SpanBuilder spannableBuilder = SpanBuilder
                .create()
                .append(item.amountText)
                .typeface(RewardTextHelper.getInstance(context).getTypeface())
                .color(stateColor)
                .append("元")
                .size(15)
                .color(stateColor)
                .build();
        tvAmount.setText(spannableBuilder);
        tvTips.setText(SpanBuilder.create().append(item.desc).color(tipsColor).build());
        View line = helper.getView(R.id.line);
        // The first row gets no divider. Both branches set visibility because a recycled row keeps
        // its previous one.
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == getData().size()) {
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        ShapeLinearLayout btnRecord =  helper.getView(R.id.btn_record);
        // The amount's right margin is 10dp when the button shows and 0 otherwise. Both branches
        // set it because a recycled row keeps its previous layout params.
        ViewGroup.MarginLayoutParams layoutParam  = (ViewGroup.MarginLayoutParams)tvAmount.getLayoutParams();
        if (item.status == 10 && !TextUtils.isEmpty(item.button) && !TextUtils.isEmpty(item.button)){
            btnRecord.setVisibility(View.VISIBLE);
            layoutParam.rightMargin = DensityUtils.dp2px(10f);
            helper.setText(R.id.text_detail, item.button);
        }else{
            btnRecord.setVisibility(View.GONE);
            layoutParam.rightMargin = DensityUtils.dp2px(0f);
        }
        tvAmount.setLayoutParams(layoutParam);
        // Registered on every row, even when the button is hidden, so a visible button's click
        // always reaches the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_record);

    }
}
