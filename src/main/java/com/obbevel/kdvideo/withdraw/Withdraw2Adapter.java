/*
 * Renders each withdrawal config item as one step of a vertical list, with a button, top and
 * bottom connector lines, a progress bar and an optional tip. Each view holder gets its
 * ItemWithdraw2Binding once, when it is created, and convert reuses that binding on every bind.
 * The item's flag picks the row state: 2 or more counts as reached, 1 as in progress with a
 * progress value, and anything lower as locked. Header rows are subtracted when deciding which row
 * is first.
 */
package com.obbevel.kdvideo.withdraw;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ViewBindingViewHolder;
import com.obbevel.kdvideo.answer.model.WithdrawConfigItem;
import com.obbevel.kdvideo.databinding.ItemWithdraw2Binding;

import span.SpanBuilder;

import java.util.List;

public class Withdraw2Adapter extends BaseQuickAdapter<WithdrawConfigItem, ViewBindingViewHolder<ItemWithdraw2Binding>> {
    public Context context;

    public Withdraw2Adapter(Context context, @Nullable List<WithdrawConfigItem> data) {
        super(R.layout.item_withdraw2, data);
        this.context = context;
        // Registers the row button for child clicks, so taps on it reach the adapter's child click
        // listener instead of only the row click.
        addChildClickViewIds(R.id.item_tv_bt);
    }

    @Override
    public void convert(@NonNull ViewBindingViewHolder<ItemWithdraw2Binding> viewBindingViewHolder, WithdrawConfigItem item) {
        // desc and title are parsed as HTML, so markup in the config strings shows up styled in
        // the text views.
        viewBindingViewHolder.getViewBinding().itemTvDesc.setText(Html.fromHtml(item.desc));
        viewBindingViewHolder.getViewBinding().itemTvClass.setText(Html.fromHtml(item.title));

        // Flag 3 gets the disabled color in regular weight for the button note; every other flag
        // gets white in bold.
        int colorDesc = item.flag == 3 ? R.color.button_disabled : R.color.white;
        Typeface textStyle = (item.flag == 3) ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD;

        SpanBuilder spanBuilder = SpanBuilder.create()
                .append(item.note).color(colorDesc)
                .typeface(textStyle);

        //按钮的状态
        viewBindingViewHolder.getViewBinding().itemTvBt.setText(spanBuilder.build());

        // Subtracting the header count gives the data index; only data index 0 hides the top
        // connector, so with two headers the row at position 2 hides it.
        if (viewBindingViewHolder.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) {
            viewBindingViewHolder.getViewBinding().viewLineTop.setVisibility(View.GONE);
        } else {
            viewBindingViewHolder.getViewBinding().viewLineTop.setVisibility(View.VISIBLE);
        }
        // Compares the raw adapter position with no header offset. For example, with one header
        // and three items the rows sit at positions 1 to 3, so only the third hides its bottom
        // line.
        if (viewBindingViewHolder.getBindingAdapterPosition() == getData().size()) {
            viewBindingViewHolder.getViewBinding().viewLineBottom.setVisibility(View.GONE);
        } else {
            viewBindingViewHolder.getViewBinding().viewLineBottom.setVisibility(View.VISIBLE);
        }
        // Runs before the flag-specific styling below, so highlight and helper colors are applied
        // after it rather than undone by it.
        viewBindingViewHolder.getViewBinding().itemTvBt.reset();

        // Reached steps select the progress icon, color both connectors as reached, hide the
        // progress bar and, after the inner branch, hide the tip container.
        if (item.flag >= 2) {
            viewBindingViewHolder.getViewBinding().imgProgress.setSelected(true);
            viewBindingViewHolder.getViewBinding().viewLineTop.setBackgroundColor(context.getResources().getColor(R.color.withdraw_reached));
            viewBindingViewHolder.getViewBinding().viewLineBottom.setBackgroundColor(context.getResources().getColor(R.color.withdraw_reached));
            viewBindingViewHolder.getViewBinding().itemWithdrawProgressBar.setVisibility(View.INVISIBLE);
            // Flag 2 gets a highlighted button with a gradient; flag 3 gets a light solid
            // background. Flags above 3 keep only the reached styling with no extra button color.
            if (item.flag == 2) {
                viewBindingViewHolder.getViewBinding().itemTvBt.highlight();
                viewBindingViewHolder.getViewBinding().itemTvBt.getHelper().setGradientColors(context.getResources().getColor(R.color.withdraw_reached_start),
                        context.getResources().getColor(R.color.withdraw_reached)).apply();
            } else if (item.flag == 3) {
                viewBindingViewHolder.getViewBinding().itemWithdrawProgressBar.setVisibility(View.INVISIBLE);
                viewBindingViewHolder.getViewBinding().itemTvBt.getHelper().setSolidColor(context.getResources().getColor(R.color.withdraw_light_bg)).apply();
            }
            viewBindingViewHolder.getViewBinding().blWithdrawTipsContent.setVisibility(View.GONE);
        } else {
            // Below 2 the step is unreached: the icon is deselected and both connectors take the
            // unreached color.
            viewBindingViewHolder.getViewBinding().imgProgress.setSelected(false);
            viewBindingViewHolder.getViewBinding().viewLineTop.setBackgroundColor(context.getResources().getColor(R.color.withdraw_unreached));
            viewBindingViewHolder.getViewBinding().viewLineBottom.setBackgroundColor(context.getResources().getColor(R.color.withdraw_unreached));
            // Only flag 1 shows the tip container and a progress bar filled to item.progress.
            // Lower values, such as 0 or negative ones, get the locked button color with the bar
            // and tips hidden.
            if (item.flag == 1) {
                viewBindingViewHolder.getViewBinding().itemTvBt.getHelper().setSolidColor(context.getResources().getColor(R.color.withdraw_light_bg)).apply();
                viewBindingViewHolder.getViewBinding().blWithdrawTipsContent.setVisibility(View.VISIBLE);
                viewBindingViewHolder.getViewBinding().itemWithdrawProgressBar.setVisibility(View.VISIBLE);
                viewBindingViewHolder.getViewBinding().itemWithdrawProgressBar.setProgress(item.progress);
            } else {
                viewBindingViewHolder.getViewBinding().itemTvBt.getHelper().setSolidColor(context.getResources().getColor(R.color.withdraw_locked)).apply();
                viewBindingViewHolder.getViewBinding().itemWithdrawProgressBar.setVisibility(View.INVISIBLE);
                viewBindingViewHolder.getViewBinding().blWithdrawTipsContent.setVisibility(View.GONE);

            }

            //是否显示提醒
            if (TextUtils.isEmpty(item.flagText)) {
                // An empty flagText hides both the container and the tip text, even for flag 1.
                // Otherwise the text is shown, but the container stays as set above, which is
                // visible only for flag 1.
                viewBindingViewHolder.getViewBinding().blWithdrawTipsContent.setVisibility(View.GONE);
                viewBindingViewHolder.getViewBinding().itemTvTips.setVisibility(View.GONE);
            } else {
                viewBindingViewHolder.getViewBinding().itemTvTips.setVisibility(View.VISIBLE);
                viewBindingViewHolder.getViewBinding().itemTvTips.setText(item.flagText);
            }
        }
    }

    @Override
    public void onItemViewHolderCreated(@NonNull ViewBindingViewHolder<ItemWithdraw2Binding> viewHolder, int viewType) {
        // Binding here, once per holder, lets convert read views through getViewBinding without
        // looking them up again on each bind.
        viewHolder.setViewBinding(ItemWithdraw2Binding.bind(viewHolder.itemView));
    }
}
