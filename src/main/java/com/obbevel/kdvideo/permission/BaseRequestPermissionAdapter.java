/*
 * Binds each RequestPermissionModel in the list to one row of the item_preview_video layout,
 * showing the model's drawable icon, its tips title and its tips description; rows read the
 * model's public fields directly and never change them.
 */
package com.obbevel.kdvideo.permission;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.List;

public class BaseRequestPermissionAdapter extends BaseQuickAdapter<RequestPermissionModel, BaseViewHolder> {
    public BaseRequestPermissionAdapter(List<RequestPermissionModel> data) {
        super(R.layout.item_preview_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RequestPermissionModel item) {
        // The layout given to the constructor must contain views with the ids image, tips_title
        // and tips_desc, since all three are looked up again on every bind.
        LoadImageView iconImageView = holder.getView(R.id.image);
        TextView tipsTitleTextView = holder.getView(R.id.tips_title);
        TextView tipsDescTextView = holder.getView(R.id.tips_desc);

        iconImageView.setImage(item.imageResourceId);
        tipsTitleTextView.setText(item.permissionTipsTitle);
        tipsDescTextView.setText(item.permissionTipsDesc);
    }
}
