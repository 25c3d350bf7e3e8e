/*
 * Binds LuckyModel items for a multi-type grid: type 1 uses the center layout and type 0 a normal
 * cell showing a title and either an amount text or an icon image. Selection is kept as a ring
 * position, and the shared positionMap turns it into a data index. setSelectedPosition clears the
 * old item's flag, sets the new one and refreshes just those rows.
 */
package com.obbevel.kdvideo.view.lottery;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.LuckyModel;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.List;

public class LuckyDrawAdapter extends BaseMultiItemQuickAdapter<LuckyModel, BaseViewHolder> {

    /**
     * -1 means nothing selected. Otherwise it is a positionMap key, not a data index.
     */
    public int selectedPosition = -1;
    public ArrayMap<Integer, Integer> positionMap;

    public LuckyDrawAdapter(List<LuckyModel> models, ArrayMap<Integer, Integer> positionMap) {
        super(models);
        addItemType(1, R.layout.item_lucky_cneter);
        addItemType(0, R.layout.item_lucky_normal);

        this.positionMap = positionMap;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LuckyModel item) {
        // Only normal cells are bound; the center cell shows its layout unchanged.
        if (helper.getItemViewType() == 0) {
            helper.getView(R.id.tv_bg).setSelected(item.isSelected);
            ((TextView) helper.getView(R.id.tv_item_title)).setText(item.title);
            TextView testAmount = helper.getView(R.id.tv_item_num);
            LoadImageView image = helper.getView(R.id.image);
            if (TextUtils.isEmpty(item.icon)) {
                testAmount.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                testAmount.setText(item.amount + "元");

            } else {
                testAmount.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                // setPlaceholder must come before setImage, because setImage starts the load with
                // the current placeholder.
                image.setPlaceholder(R.mipmap.lottery_prize_placeholder).setImage(item.icon);
            }

        }
    }

    public void setSelectedPosition(int newPosition) {
        if (newPosition == selectedPosition) {
            return;
        }
        int lastIndex = selectedPosition;

        selectedPosition = newPosition;

        // Both old and new positions must be positionMap keys that map to existing items, or the
        // Integer unboxing or the get call fails. The first selection refreshes everything.
        if (lastIndex != -1) {
            Integer index = positionMap.get(lastIndex);
            getData().get(index).isSelected = false;
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
        // Example: position 3 maps to data index 5, the right-middle cell of the 3x3 grid.
        Integer index = positionMap.get(newPosition);
        getData().get(index).isSelected = true;
        notifyItemChanged(index);
    }
}
