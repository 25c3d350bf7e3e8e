package com.obbevel.kdvideo.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.ui.FullScreenVideoView;
import com.obbevel.kdvideo.video.model.FeedItem;

import java.util.List;

/**
 * The pages of the quiz video pager: a full-screen video with its question per video item, a
 * placeholder page per ad item. The page at the pager's current position starts playing when it
 * comes on screen.
 */
public class DrawVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final NativeVideoMainView mainView;
    private final List<FeedItem> items;
    /**
     * Not final: setNeedLogin changes it for the pages bound and attached after the call.
     */
    private boolean needLogin;

    public DrawVideoAdapter(Context context, NativeVideoMainView mainView, List<FeedItem> items, boolean needLogin) {
        this.context = context;
        this.mainView = mainView;
        this.items = items;
        this.needLogin = needLogin;
    }

    /** Whether answering needs a login: the pages on hand and those bound from now on get it. */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        // Only the attached pages are reached here; the others get the value when bound or
        // attached.
        for (int i = 0; i < mainView.recyclerView.getChildCount(); i++) {
            View page = mainView.recyclerView.getChildAt(i);
            if (page instanceof FullScreenVideoView) {
                ((FullScreenVideoView) page).requireLogin = needLogin;
            }
        }
    }

    public int getCurrentPosition() {
        return mainView.currentPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Types follow FeedItem: 1 makes a video page, and any other value gets the ad
        // placeholder.
        return items.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FullScreenVideoView view = new FullScreenVideoView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }
        // Every type other than 1 ends here, with fixed text and nothing bound later.
        TextView ad = new TextView(context);
        ad.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(context.getResources().getColor(R.color.white));
        ad.setText("广告");
        return new RecyclerView.ViewHolder(ad) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        // For type 1, data must be a FeedVideoItem, or the cast throws.
        if (item.type == 1) {
            ((FullScreenVideoView) holder.itemView).bindItem((FeedVideoItem) item.data, position, needLogin);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Set again on attach, since needLogin may have changed after this page was bound.
        if (holder.itemView instanceof FullScreenVideoView) {
            ((FullScreenVideoView) holder.itemView).requireLogin = needLogin;
        }
        // Only the current page plays; the post runs the attach after the current layout pass.
        if (holder.getBindingAdapterPosition() == mainView.currentPosition && holder.itemView instanceof FullScreenVideoView) {
            holder.itemView.post(() -> mainView.attachFullScreenView(holder.itemView));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
