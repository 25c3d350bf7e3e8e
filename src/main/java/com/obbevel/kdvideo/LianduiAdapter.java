package com.obbevel.kdvideo;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.utils.DensityUtils;

/**
 * The streak ("连对") of right answers in a row: one mark per answer of the streak.
 */
public class LianduiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int count;

    /**
     * Shows count marks numbered 1 to count, so zero shows none. The whole list is redrawn on each
     * call.
     */
    public void setConsecutiveCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView mark = new TextView(parent.getContext());
        // Each mark is a 22dp square with 4dp after it.
        int size = DensityUtils.dp2px(22);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DensityUtils.dp2px(4);
        mark.setLayoutParams(params);
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(parent.getResources().getColor(R.color.white));
        mark.setBackgroundResource(R.drawable.shape_liandui);
        return new RecyclerView.ViewHolder(mark) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
