// Stand-in for BaseRecyclerViewAdapterHelper 2.x (JitPack only): a RecyclerView adapter over a
// list with per-type layouts, header/footer/empty rows, click listeners and a load-more row.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items. Subclasses bind a row in convert(). Rows are laid out as: one
 * header row (all header views stacked), the data rows, one footer row (all footer views
 * stacked), then the load-more row. Positions handed to listeners and taken by getItem, addData
 * and remove are data positions; RecyclerView positions are data positions plus
 * getHeaderLayoutCount(). While the data is empty and an empty view is set, the empty row is
 * shown instead of the data (with the header and footer only if setHeaderFooterEmpty says so).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOAD_MORE_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;
    /** The log tag subclasses write under. */
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /** The items; never null. Kept by reference, so the list given to setNewData is the one shown. */
    protected List<T> mData;
    private final int layoutResId;
    private MultiTypeDelegate<T> multiTypeDelegate;
    private Class<?> holderClass;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean headerWhenEmpty;
    private boolean footerWhenEmpty;

    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private int[] childClickViewIds = new int[0];

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean fullPageOnly;
    private int loadMoreState = LOAD_IDLE;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    /**
     * The items shown; the same list object the adapter works on.
     */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at a data position, or null when the position is out of range.
     */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Shows this list (kept by reference; null means empty) and starts paging afresh: load-more
     * is on again if a load-more listener is set.
     */
    public void setNewData(@Nullable List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
        }
        loadMoreState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /**
     * Shows a copy of these items; same as setNewData otherwise.
     */
    public void setList(@Nullable Collection<? extends T> list) {
        setNewData(list != null ? new ArrayList<>(list) : null);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        addData(mData.size(), newData);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        int shape = rowShape();
        mData.addAll(position, newData);
        syncRows(shape, () -> notifyItemRangeInserted(getHeaderLayoutCount() + position, newData.size()));
    }

    public void addData(int position, @NonNull T item) {
        int shape = rowShape();
        mData.add(position, item);
        syncRows(shape, () -> notifyItemInserted(getHeaderLayoutCount() + position));
    }

    /**
     * Removes the item at a data position.
     */
    public void remove(int position) {
        int shape = rowShape();
        mData.remove(position);
        syncRows(shape, () -> notifyItemRemoved(getHeaderLayoutCount() + position));
    }

    /**
     * Redraws the row of a data position.
     */
    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(getHeaderLayoutCount() + position);
    }

    // ---- view types and layouts ----

    public void setMultiTypeDelegate(MultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    /**
     * The view type of a data position: the delegate's type if one is set, else 0.
     */
    protected int getDefItemViewType(int position) {
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getItemType(mData.get(position));
        }
        return 0;
    }

    /**
     * Creates a data row: inflates the delegate's layout for the view type, or the constructor's
     * layout. Subclasses may build the row themselves.
     */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = multiTypeDelegate != null ? multiTypeDelegate.getLayoutId(viewType) : layoutResId;
        return createBaseViewHolder(parent, layout);
    }

    /**
     * Called once for each data row holder right after it is created.
     */
    protected void onItemViewHolderCreated(@NonNull K holder, int viewType) {
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    /**
     * Wraps a row view in a holder of the adapter's holder class K (which needs a constructor
     * taking a View).
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> cls = holderClass();
        if (cls == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // Throws when K cannot be built from a View alone, unlike the library, which also
            // tries an inner holder class's (adapter, View) constructor and otherwise falls back
            // to a plain BaseViewHolder.
            throw new IllegalStateException(cls.getName() + " needs a constructor taking a View", e);
        }
    }

    /** The holder class named as K by the nearest subclass that names it. */
    private Class<?> holderClass() {
        if (holderClass != null) {
            return holderClass;
        }
        holderClass = BaseViewHolder.class;
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    holderClass = (Class<?>) arg;
                    return holderClass;
                }
            }
        }
        return holderClass;
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        int shape = rowShape();
        if (headerLayout == null) {
            headerLayout = newRowLayout(header);
        }
        headerLayout.addView(header);
        syncRows(shape, null);
    }

    public void removeHeaderView(View header) {
        if (headerLayout == null) {
            return;
        }
        int shape = rowShape();
        headerLayout.removeView(header);
        syncRows(shape, null);
    }

    public void addFooterView(View footer) {
        int shape = rowShape();
        if (footerLayout == null) {
            footerLayout = newRowLayout(footer);
        }
        footerLayout.addView(footer);
        syncRows(shape, null);
    }

    /**
     * 1 when there is at least one header view (they all share one row), else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * 1 when there is at least one footer view (they all share one row), else 0.
     */
    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /**
     * Inflates a layout (with the bound RecyclerView as parent) to show while the data is empty.
     */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (recyclerView == null) {
            throw new IllegalStateException("Bind a RecyclerView before setEmptyView(int)");
        }
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
        int shape = rowShape();
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        boolean fill = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        syncRows(shape, null);
    }

    /**
     * Whether the header and the footer are still shown while the empty view is.
     */
    public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        int shape = rowShape();
        headerWhenEmpty = isHeadAndEmpty;
        footerWhenEmpty = isFootAndEmpty;
        syncRows(shape, null);
    }

    // ---- RecyclerView binding and clicks ----

    /**
     * Sets this adapter on the RecyclerView and remembers it (for setEmptyView and
     * getViewByPosition).
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /**
     * The child with this id in the row at a RecyclerView position (header row included), or null
     * when that row is not laid out.
     */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Makes clicks on these children of every data row go to the OnItemChildClickListener.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        childClickViewIds = viewIds;
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position - getHeaderLayoutCount());
        }
    }

    // ---- load more ----

    /**
     * Turns load-more on: when the load-more row comes into view, the listener is asked for the
     * next page. The RecyclerView is remembered if none is bound yet.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int shape = rowShape();
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreState = LOAD_IDLE;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        syncRows(shape, null);
    }

    public void setEnableLoadMore(boolean enable) {
        int shape = rowShape();
        loadMoreEnabled = enable;
        if (!enable) {
            loadMoreState = LOAD_IDLE;
        }
        syncRows(shape, null);
    }

    /**
     * From now on a page is only requested when the rows overflow the RecyclerView; if they all
     * fit, load-more is switched off instead (until setNewData).
     */
    public void disableLoadMoreIfNotFullPage() {
        // This only sets a flag that is checked at each page request, unlike the library, which
        // turns load-more off at once and turns it back on after a post if the rows fill the
        // RecyclerView.
        fullPageOnly = true;
    }

    /** The page arrived; the next one is requested when the load-more row shows again. */
    public void loadMoreComplete() {
        setLoadMoreState(LOAD_IDLE);
    }

    /** There are no more pages; the load-more row says so. */
    public void loadMoreEnd() {
        setLoadMoreState(LOAD_END);
    }

    /** The page failed; tapping the load-more row asks again. */
    public void loadMoreFail() {
        setLoadMoreState(LOAD_FAIL);
    }

    private void setLoadMoreState(int state) {
        loadMoreState = state;
        if (loadMoreRows() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private void requestLoadMore() {
        if (loadMoreState != LOAD_LOADING || loadMoreRows() == 0) {
            return;
        }
        if (fullPageOnly && recyclerView != null
                && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
            setEnableLoadMore(false);
            return;
        }
        loadMoreListener.onLoadMoreRequested();
    }

    private void bindLoadMoreRow(K holder) {
        TextView text = (TextView) holder.itemView;
        if (loadMoreState == LOAD_IDLE) {
            loadMoreState = LOAD_LOADING;
            // Asked after this layout pass, when the adapter may be changed again.
            if (recyclerView != null) {
                recyclerView.post(this::requestLoadMore);
            }
        }
        if (loadMoreState == LOAD_FAIL) {
            text.setText("加载失败，点击重试");
        } else if (loadMoreState == LOAD_END) {
            text.setText("没有更多了");
        } else {
            text.setText("正在加载…");
        }
    }

    private View newLoadMoreView(ViewGroup parent) {
        // The load-more row is a plain TextView with fixed texts here, unlike the library, which
        // shows the LoadMoreView set with setLoadMoreView.
        TextView view = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (loadMoreState == LOAD_FAIL && loadMoreListener != null) {
                setLoadMoreState(LOAD_LOADING);
                loadMoreListener.onLoadMoreRequested();
            }
        });
        return view;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (emptyShown()) {
            return headerRows() + 1 + footerRows();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + loadMoreRows();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerRows();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (emptyShown()) {
            return index == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        return index < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detached(headerLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detached(footerLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detached(emptyLayout));
                break;
            case LOAD_MORE_VIEW:
                holder = createBaseViewHolder(newLoadMoreView(parent));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                if (holder == null) {
                    // A subclass that makes no row for this type gets an empty one.
                    holder = createBaseViewHolder(new View(parent.getContext()));
                }
                holder.adapter = this;
                holder.addOnClickListener(childClickViewIds);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOAD_MORE_VIEW:
                bindLoadMoreRow(holder);
                break;
            default:
                if (onItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getBindingAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                            onItemClickListener.onItemClick(this, v, adapterPosition - getHeaderLayoutCount());
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, footer, empty and load-more rows take the whole width of a grid.
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup itemSpans = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean special = type == HEADER_VIEW || type == FOOTER_VIEW
                            || type == EMPTY_VIEW || type == LOAD_MORE_VIEW;
                    return special ? grid.getSpanCount() : itemSpans.getSpanSize(position);
                }
            });
        }
    }

    // ---- row bookkeeping ----

    private boolean emptyShown() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private int headerRows() {
        return emptyShown() && !headerWhenEmpty ? 0 : getHeaderLayoutCount();
    }

    private int footerRows() {
        return emptyShown() && !footerWhenEmpty ? 0 : getFooterLayoutCount();
    }

    private int loadMoreRows() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    /** Which non-data rows are present, as bits. */
    private int rowShape() {
        return headerRows() | (emptyShown() ? 2 : 0) | footerRows() << 2 | loadMoreRows() << 3;
    }

    /** Notifies the fine-grained change, or the whole set when non-data rows came or went. */
    private void syncRows(int shapeBefore, @Nullable Runnable fineChange) {
        if (rowShape() != shapeBefore) {
            notifyDataSetChanged();
        } else if (fineChange != null) {
            fineChange.run();
        }
    }

    private static LinearLayout newRowLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    // ---- listeners ----

    public interface OnItemClickListener {
        /** position is the data position of the clicked row. */
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** view is the clicked child; position is the data position of its row. */
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        /** Load the next page, then call loadMoreComplete, loadMoreEnd or loadMoreFail. */
        void onLoadMoreRequested();
    }
}
