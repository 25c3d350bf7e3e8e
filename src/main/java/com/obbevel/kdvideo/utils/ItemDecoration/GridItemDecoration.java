package com.obbevel.kdvideo.utils.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid, painted in one colour. Without the last line, the cells of
 * the last row get no gap below them.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager counts as one column, which gives every cell zero left and
        // right offsets.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view that has no adapter position gets no gaps.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes each item takes one span; wider items would shift the columns.
        int column = position % spanCount;
        // Each cell gives up the same share of the row's gaps, so all cells keep one width.
        outRect.left = column * horizontalSpan / spanCount;
        // With 3 columns and a 30 px gap, column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each cell gives up 20 px, and each gap between cells is
        // 30.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        // Compares row indices. With 3 columns and 7 items, (7 - 1) / 3 = 2, so only position 6 is
        // in the last row.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.bottom = lastRow && !showLastLine ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // onDraw runs before the children are drawn, so where a strip reaches under a
            // neighbouring cell, that cell covers it.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + verticalSpan, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpan, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        /**
         * The last line shows by default. The gaps and the colour stay 0, which is transparent,
         * unless set.
         */
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(int px) {
            horizontalSpan = px;
            return this;
        }

        public Builder setVerticalSpan(int px) {
            verticalSpan = px;
            return this;
        }

        /**
         * Resolves the colour now, with the builder's context.
         */
        public Builder setColorResource(@ColorRes int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
