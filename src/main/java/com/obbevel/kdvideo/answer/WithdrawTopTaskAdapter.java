package com.obbevel.kdvideo.answer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ViewBindingViewHolder;
import com.obbevel.kdvideo.answer.model.WithdrawTopModel;
import com.obbevel.kdvideo.databinding.ItemWithdrawTopTaskBinding;

import java.util.List;

/**
 * The tasks above the withdraw options. A task waiting out its ttl shows the time left, and the
 * refresh listener is told when it runs out.
 */
public class WithdrawTopTaskAdapter extends BaseQuickAdapter<WithdrawTopModel, ViewBindingViewHolder<ItemWithdrawTopTaskBinding>> {
    private Runnable onRefreshListener;

    public WithdrawTopTaskAdapter(List<WithdrawTopModel> data) {
        super(R.layout.item_withdraw_top_task, data);
    }

    public void setOnRefreshListener(Runnable listener) {
        onRefreshListener = listener;
    }

    @Override
    protected void onItemViewHolderCreated(ViewBindingViewHolder<ItemWithdrawTopTaskBinding> holder, int viewType) {
        // The binding is made once per holder; convert reads it back.
        holder.setViewBinding(ItemWithdrawTopTaskBinding.bind(holder.itemView));
    }

    @Override
    protected void convert(ViewBindingViewHolder<ItemWithdrawTopTaskBinding> holder, WithdrawTopModel item) {
        ItemWithdrawTopTaskBinding binding = holder.getViewBinding();
        binding.itemTvDesc.setText(item.desc);
        binding.itemTvBt.setText(item.button);
        binding.itemProgress.setProgress(item.progress);
        // Rows are recycled, so a countdown left from the item this view held before is stopped
        // before binding.
        binding.itemTvTitle.cancelCountdown();
        if (item.ttl > 0) {
            // Runs when the ttl runs out, so the refresh listener can load the tasks again.
            binding.itemTvTitle.setCountdownCallback(() -> {
                if (onRefreshListener != null) {
                    onRefreshListener.run();
                }
            });
            // The time left fills %s after the title.
            binding.itemTvTitle.startCountdown(item.ttl, item.title + " %s");
        } else {
            binding.itemTvTitle.setText(item.title);
        }
        // A progress of 0 hides the bar.
        binding.itemProgress.setVisibility(item.progress > 0 ? View.VISIBLE : View.GONE);
    }
}
