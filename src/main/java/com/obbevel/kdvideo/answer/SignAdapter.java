/*
 * Binds each sign-in task model to one list row: title, a "got/need" counter, the progress bar and
 * the button label, then styles the button and a sun icon by status. Status 1 and 3 hide the icon
 * and use fixed colors, and any other status highlights the button and starts an endless rotation.
 * That rotation is kept in the icon's tag so that the next bind of the same recycled row can
 * cancel it first.
 */
package com.obbevel.kdvideo.answer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ViewBindingViewHolder;
import com.obbevel.kdvideo.answer.model.SignItemModel;
import com.obbevel.kdvideo.databinding.ItemSignTaskBinding;

public class SignAdapter extends BaseQuickAdapter<SignItemModel, ViewBindingViewHolder<ItemSignTaskBinding>> {

    public SignAdapter() {
        super(R.layout.item_sign_task);
    }

    @Override
    public void onItemViewHolderCreated(@NonNull ViewBindingViewHolder<ItemSignTaskBinding> viewHolder, int viewType) {
        // The binding is made once per holder here so that convert can reuse it on every rebind
        // instead of looking the views up again.
        ItemSignTaskBinding binding = ItemSignTaskBinding.bind(viewHolder.itemView);
        viewHolder.setViewBinding(binding);
    }

    @Override
    public void convert(@NonNull ViewBindingViewHolder<ItemSignTaskBinding> viewHolder, SignItemModel item) {
        ItemSignTaskBinding binding = viewHolder.getViewBinding();

        binding.tvItemTitle.setText(item.title);
        // For example, got 3 and need 5 display as "3/5".
        binding.tvItemProgress.setText(item.got + "/" + item.need);
        binding.itemProgress.setProgress(item.progress);
        binding.tvItemBt.setText(item.button);
        int startColor = 0;
        int endColor = 0;
        // Rows are recycled, so an animator started for an earlier item can still be on this icon.
        // It is cancelled and the tag cleared before rebinding, so animators don't pile up on
        // reused rows.
        Object running = binding.imgItemSun.getTag();
        if (running instanceof ObjectAnimator) {
            ((ObjectAnimator) running).cancel();
            binding.imgItemSun.setTag(null);
        }

        // Status 1 and 3 both hide the sun and reset the button, and differ only in colors. Status
        // 3 uses the same color twice, which gives a flat fill.
        if (item.status == 1) {
            binding.imgItemSun.setVisibility(View.INVISIBLE);
            binding.tvItemBt.reset();
            binding.tvItemBt.setTextColor(Application.get().getResources().getColor(R.color.withdraw_reached));
            startColor = Application.get().getResources().getColor(R.color.sign_pending_start);
            endColor = Application.get().getResources().getColor(R.color.sign_pending_end);
        } else if (item.status == 3) {
            binding.tvItemBt.reset();
            binding.imgItemSun.setVisibility(View.INVISIBLE);
            binding.tvItemBt.setTextColor(Application.get().getResources().getColor(R.color.white));
            startColor = Application.get().getResources().getColor(R.color.withdraw_locked);
            endColor = Application.get().getResources().getColor(R.color.withdraw_locked);
        } else {
            binding.tvItemBt.highlight();
            binding.tvItemBt.setTextColor(Application.get().getResources().getColor(R.color.white));
            startColor = Application.get().getResources().getColor(R.color.sign_active_start);
            endColor = Application.get().getResources().getColor(R.color.sign_active_end);

            // Rotate the sun icon endlessly behind an actionable task button
            binding.imgItemSun.setVisibility(View.VISIBLE);
            // The rotation runs from 0 to 359 degrees over 4000 ms with linear timing and repeats
            // forever, so it turns about 90 degrees per second.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgItemSun, View.ROTATION.getName(), 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(4000);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            // The animator is stored on the view so the cancel step above can find it when the row
            // is rebound.
            binding.imgItemSun.setTag(animator);
        }
        // Each branch assigns both colors, so the zero defaults never reach this call.
        binding.tvItemBt.getHelper().setGradientColors(startColor, endColor).apply();
    }
}
