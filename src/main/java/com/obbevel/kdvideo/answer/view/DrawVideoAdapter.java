package com.obbevel.kdvideo.answer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.databinding.ItemDrawNativeVideoBinding;
import com.obbevel.kdvideo.databinding.ItemDrawVideoBinding;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.video.model.FeedItem;

import java.util.List;

/**
 * The pages of the answer feed's pager: an answer video page per video item, an ad page per ad
 * item. The page at the feed's current position starts playing when it comes on screen.
 */
public class DrawVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final NativeVideoMainView mainView;
    /**
     * Shared with the caller; a change to it reaches the pager only after a notify call.
     */
    private final List<FeedItem> items;
    private boolean needLogin;

    public DrawVideoAdapter(Context context, NativeVideoMainView mainView, List<FeedItem> items, boolean needLogin) {
        this.context = context;
        this.mainView = mainView;
        this.items = items;
        this.needLogin = needLogin;
    }

    /** Whether answering needs a login; the pages bound from now on get it. */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is its view type: 1 is an answer video, any other type an ad page.
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // onBindViewHolder casts this root to AnswerVideoView, so the layout's root must stay one.
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(ItemDrawVideoBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        // Every other type gets the native ad page, which onBindViewHolder leaves alone.
        return new RecyclerView.ViewHolder(ItemDrawNativeVideoBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        // Only video pages are bound. For type 1, item.data must be a FeedVideoItem.
        if (item.type == 1) {
            ((AnswerVideoView) holder.itemView).bindItem((FeedVideoItem) item.data, position, needLogin);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only the page at the feed's current position plays. post lets the attach pass finish
        // first.
        if (holder.getBindingAdapterPosition() == mainView.lastVisibleItem && holder.itemView instanceof AnswerVideoView) {
            holder.itemView.post(() -> mainView.playVideo(holder.itemView, true));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
