package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.FeedsServiceBackend;

import java.util.List;

/**
 * The kinds of the long-video feed in a row over the list; the chosen one is marked, and a tap on
 * another tells the listener.
 */
public class LongVideoListHeader extends HorizontalScrollView {
    public interface OnItemClickListener {
        void onItemClick(FeedsServiceBackend.FeedKind kind);
    }

    private final LinearLayout row;
    private OnItemClickListener listener;

    public LongVideoListHeader(Context context) {
        this(context, null);
    }

    public LongVideoListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is the scroll view's only child, as HorizontalScrollView allows just one.
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setKinds(List<FeedsServiceBackend.FeedKind> kinds, String selectedId) {
        // The row is rebuilt from scratch on each call; a null list leaves it empty.
        row.removeAllViews();
        if (kinds == null) {
            return;
        }
        for (FeedsServiceBackend.FeedKind kind : kinds) {
            // A kind with a null id is never marked, and a null selectedId marks none.
            boolean selected = kind.id != null && kind.id.equals(selectedId);
            TextView item = new TextView(getContext());
            item.setText(kind.name);
            item.setTextSize(selected ? 17 : 15);
            item.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.color_666666));
            item.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, not dp.
            item.setPadding(36, 0, 36, 0);
            item.setSelected(selected);
            // The marked kind ignores taps, so the listener hears only of a change. selected is
            // fixed when the item is built, so moving the mark takes another setKinds().
            item.setOnClickListener(v -> {
                if (listener != null && !selected) {
                    listener.onItemClick(kind);
                }
            });
            // Items take the row's full height so their centred text lines up.
            row.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
