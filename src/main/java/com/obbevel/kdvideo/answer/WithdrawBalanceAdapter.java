/*
 * Displays a list of BalanceModel amounts and keeps at most one item selected through selectItem.
 * selectItem clears the flag on the previously selected position, sets it on the new one and
 * notifies both rows. convert then colours each row from its model's isSelected flag.
 * selectedPosition and selectionEnabled track that state, and clearSelection resets every item.
 * Rows with a positive countdown run a timer on the tips view and report its end through
 * finishCallback with an empty string.
 */
package com.obbevel.kdvideo.answer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ViewBindingViewHolder;
import com.obbevel.kdvideo.answer.model.BalanceModel;
import com.obbevel.kdvideo.databinding.ItemWithdrawBalanceBinding;
import com.obbevel.kdvideo.utils.RewardTextHelper;

import span.SpanBuilder;

public class WithdrawBalanceAdapter extends BaseQuickAdapter<BalanceModel, ViewBindingViewHolder<ItemWithdrawBalanceBinding>> {
	public Context context;
	public ResultCallback<String> finishCallback;

	public WithdrawBalanceAdapter(Context context2, ResultCallback<String> resultCallback) {
		super(com.obbevel.kdvideo.R.layout.item_withdraw_balance);
		context = context2;
		finishCallback = resultCallback;
	}

	/**
	 * Set to NO_POSITION (-1) when nothing is selected. The range check in selectItem relies on
	 * this value being negative.
	 */
	public int selectedPosition = RecyclerView.NO_POSITION;

	@Override
	public void onItemViewHolderCreated(@NonNull ViewBindingViewHolder<ItemWithdrawBalanceBinding> viewHolder, int i) {
		// The binding is created once per holder and stored, so convert reuses it instead of
		// looking views up again.
		ItemWithdrawBalanceBinding bind = ItemWithdrawBalanceBinding.bind(viewHolder.itemView);
		viewHolder.setViewBinding(bind);
	}

	@Override
	public void convert(@NonNull ViewBindingViewHolder<ItemWithdrawBalanceBinding> viewHolder, BalanceModel balanceModel) {
		ItemWithdrawBalanceBinding viewBinding = viewHolder.getViewBinding();

		// The typeface comes from the application context, while the colours below use the
		// adapter's context.
		SpanBuilder moneyText = SpanBuilder.create().append(balanceModel.rmbText).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).build();
		viewBinding.tvItemMoney.setText(moneyText);

		if (!TextUtils.isEmpty(balanceModel.flagText)) {
			viewBinding.tvItemTips.setText(balanceModel.flagText);
			viewBinding.tvItemTips.setVisibility(View.VISIBLE);
		} else {
			viewBinding.tvItemTips.setVisibility(View.GONE);
		}
		// White when selected, the app's pale colour otherwise.
		viewBinding.tvItemMoney.setTextColor(context.getResources().getColor(balanceModel.isSelected ? com.obbevel.kdvideo.R.color.white : com.obbevel.kdvideo.R.color.appColorPrimary66));
		viewBinding.tvItemUnit.setTextColor(context.getResources().getColor(balanceModel.isSelected ? com.obbevel.kdvideo.R.color.white : com.obbevel.kdvideo.R.color.appColorPrimary66));
		viewBinding.clContent.setSelected(balanceModel.isSelected);
		// A countdown shows the tips view even when flagText is empty, overriding the GONE set
		// above.
		if (balanceModel.getCountdownTimes() > 0) {
			viewBinding.tvItemTips.setVisibility(View.VISIBLE);
			viewBinding.tvItemTips.startCountdown(balanceModel.getCountdownTimes(), "%s");
			viewBinding.tvItemTips.setCountdownCallback(new Runnable() {
				@Override
				public void run() {
					if (finishCallback != null) {
						finishCallback.onResult("");
					}
				}
			});
		}
	}

	public boolean selectionEnabled;

	public boolean isSelectionEnabled() {
		return selectionEnabled;
	}

	public void clearSelection() {
		// On an empty list, selectedPosition and selectionEnabled are left unchanged.
		if (getData() != null && getData().size() > 0) {
			for (BalanceModel balanceModel : getData()) {
				balanceModel.isSelected = false;
			}
			notifyDataSetChanged();
			selectedPosition = RecyclerView.NO_POSITION;
			selectionEnabled = false;
		}
	}

	public BalanceModel selectItem(boolean actionQuit, int i) {
		// The flag is stored before the bounds check, so a false call or an out-of-range index
		// still updates it. A false call resets the position but leaves the items' flags as they
		// are.
		selectionEnabled = actionQuit;
		if (!actionQuit) {
			selectedPosition = RecyclerView.NO_POSITION;
			return null;
		} else if (getData() == null || getData().size() <= 0 || i >= getData().size()) {
			return null;
		} else {
			// Skips the clearing step when nothing was selected. For example, selecting 2 after 0
			// clears item 0, refreshes rows 0 and 2, sets selectedPosition to 2 and returns item
			// 2.
			if (selectedPosition >= 0 && selectedPosition < getData().size()) {
				BalanceModel balanceModel = getData().get(selectedPosition);
				if (balanceModel != null) {
					balanceModel.isSelected = false;
				}
				notifyItemChanged(selectedPosition);
			}
			BalanceModel balanceModel2 = getData().get(i);
			if (balanceModel2 != null) {
				balanceModel2.isSelected = true;
			}
			notifyItemChanged(i);
			selectedPosition = i;
			return balanceModel2;
		}
	}
}
