// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): pull to
// refresh through androidx SwipeRefreshLayout, load-more when the wrapped RecyclerView hits its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Refresh layout around one content view. Pulling down refreshes (SwipeRefreshLayout's spinner);
 * scrolling a RecyclerView content to its end loads more, with the footer shown at the bottom.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    // Named in full: inside this class OnRefreshListener is SwipeRefreshLayout's nested type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int[] primaryColors;
    private RefreshFooter footer;
    private View footerView;
    private boolean creatorsApplied;
    private boolean loading;
    private RecyclerView scrollTarget;

    private final Runnable endRefresh = () -> setRefreshing(false);
    private final Runnable endLoadMore = () -> {
        loading = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    };

    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    startLoadMore();
                }
            }
        }
    };

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    /**
     * Sets the creator of the header for every layout attached afterwards.
     */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /**
     * Sets the creator of the footer for every layout attached afterwards.
     */
    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /**
     * Called when the user pulls down to refresh.
     */
    public SmartRefreshLayout setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * Called when the content is scrolled to its end; setting one turns load-more on.
     */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        primaryColors = colors;
        if (colors.length > 0) {
            setProgressBackgroundColorSchemeColor(colors[0]);
        }
        if (colors.length > 1) {
            int[] accents = new int[colors.length - 1];
            System.arraycopy(colors, 1, accents, 0, accents.length);
            setColorSchemeColors(accents);
        }
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        removeCallbacks(endRefresh);
        postDelayed(endRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(endLoadMore);
        postDelayed(endLoadMore, Math.max(0, delayed));
        return this;
    }

    private void startLoadMore() {
        if (loadMoreListener == null || loading || isRefreshing()) {
            return;
        }
        loading = true;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!creatorsApplied) {
            // Done here, not in the constructor: subclasses add their content and set the
            // creators after super(). The header itself is not shown (the spinner stands in),
            // but its creator runs for the colours it sets.
            creatorsApplied = true;
            if (headerCreator != null) {
                headerCreator.createRefreshHeader(getContext(), this);
            }
            if (footerCreator != null) {
                footer = footerCreator.createRefreshFooter(getContext(), this);
                footerView = footer.getView();
                footerView.setVisibility(GONE);
                if (primaryColors != null) {
                    footer.setPrimaryColors(primaryColors);
                }
                // Added after the content, so SwipeRefreshLayout keeps the content as its target.
                addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                scrollTarget = (RecyclerView) getChildAt(i);
                scrollTarget.addOnScrollListener(endWatcher);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTarget != null) {
            scrollTarget.removeOnScrollListener(endWatcher);
            scrollTarget = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // SwipeRefreshLayout measures only its content and spinner.
        if (footerView != null && footerView.getVisibility() != GONE) {
            footerView.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footerView != null && footerView.getVisibility() != GONE) {
            int bottomEdge = getMeasuredHeight() - getPaddingBottom();
            footerView.layout(getPaddingLeft(), bottomEdge - footerView.getMeasuredHeight(),
                    getPaddingLeft() + footerView.getMeasuredWidth(), bottomEdge);
        }
    }
}
