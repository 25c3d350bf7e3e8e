/*
 * Binds withdraw option items to item_withdraw rows, showing an optional badge, an amount in yuan
 * styled by whether the row is selected, and a countdown driven by the item's ttl. The owner moves
 * the highlight with setSelectedPosition and can zero every countdown with clearTtl.
 */
package com.obbevel.kdvideo.withdraw;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.GoldsServiceBackend;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.view.CountdownTextView;

import java.util.List;

import span.SpanBuilder;
import util.StringUtils;

public class WithdrawAdapter extends BaseQuickAdapter<GoldsServiceBackend.WithdrawConfigItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until changed. Setting it does not redraw, so
     * the caller must notify the adapter afterwards.
     */
    public int selectedPosition;
    public Typeface typeface;

    public WithdrawAdapter(Context context, List<GoldsServiceBackend.WithdrawConfigItem> data) {
        super(R.layout.item_withdraw, data);
        // Loaded once and reused for every bound row's amount text.
        typeface = RewardTextHelper.getInstance(context).getTypeface();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * With ttl at 0, convert hides each row's countdown on the redraw that follows.
     */
    public void clearTtl(){
        for (GoldsServiceBackend.WithdrawConfigItem datum : getData()) {
            datum.ttl = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, GoldsServiceBackend.WithdrawConfigItem item) {
        // Badge views are indexed by flag minus one. For example, flag 2 with non-empty flagText
        // shows tv_top_right and hides the other two. A flag of 0 or above 3, or empty text, hides
        // all three.
        int[] ids = {R.id.tv_top_lever, R.id.tv_top_right, R.id.tv_coupon};
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            if (item.flag == i + 1 && !StringUtils.isEmpty(item.flagText)) {
                helper.setText(id, item.flagText);
                helper.setVisible(id, true);
            } else {
                helper.setVisible(id, false);
            }
        }
        SpanBuilder spannableBuilder;
        // The selected row gets white text; every other row uses the red color.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
            spannableBuilder = SpanBuilder.create().append("" + item.rmbText).color(R.color.white).typeface(typeface).size(22).append("元").color(R.color.white).size(12).typeface(Typeface.DEFAULT_BOLD).build();
        } else {
            spannableBuilder = SpanBuilder.create().append("" + item.rmbText).color(R.color.color_CE1414).typeface(typeface).size(22).append("元").color(R.color.color_CE1414).size(12).typeface(Typeface.DEFAULT_BOLD).build();
            helper.itemView.setSelected(false);
        }
        helper.setText(R.id.tv_value, spannableBuilder);
        CountdownTextView countdownTextView = helper.getView(R.id.tv_countdownText);
        // Rows are recycled, so any countdown left from the previous item is cancelled before one
        // starts for this item's ttl.
        countdownTextView.cancelCountdown();
        countdownTextView.startCountdown(item.ttl, "%s");
        if (item.ttl == 0) {
            countdownTextView.setVisibility(View.GONE);
        } else {
            countdownTextView.setVisibility(View.VISIBLE);
        }

    }

}
