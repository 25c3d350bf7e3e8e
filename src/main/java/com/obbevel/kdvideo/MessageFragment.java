package com.obbevel.kdvideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.comment.CircleImageView;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.MessageServiceBackend;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import model.RequestParams;

import event.ClickEvent;

public class MessageFragment extends BaseFragment {
    public static final class QuickAdapter extends BaseQuickAdapter<MessageServiceBackend.MessageRes, BaseViewHolder> {

        public QuickAdapter(List<MessageServiceBackend.MessageRes> data) {
            super(data);
        }

        @Override
        public void convert(BaseViewHolder holder, MessageServiceBackend.MessageRes item) {
            CircleImageView avatar = holder.getView(R.id.iv_avatar);
            TextView follow = holder.getView(R.id.btn_follow);
            // Images are loaded only for non-empty URLs; with an empty URL a reused row may keep
            // the picture from its previous item.
            if (!item.avatar.isEmpty()) ServiceFactory.getImageLoader().load(item.avatar).into(avatar);
            CircleImageView video = holder.getView(R.id.iv_video);
            if (!item.sImg.isEmpty()) ServiceFactory.getImageLoader().load(item.sImg).into(video);
            holder.setText(R.id.tv_name, item.author); // 昵称
            // Each type sets the visibility of both the video thumbnail and the follow button,
            // because rows are reused and would otherwise keep the last item's state; a type
            // outside 1 to 4 leaves them unchanged.
            if (item.type == 1) { // 类型(1-点赞你的作品 2-关注了你 3-评论了你的作品 4-系统通知)
                video.setVisibility(View.VISIBLE);
                follow.setVisibility(View.GONE);
                holder.setText(R.id.tv_tip, "点赞了你的作品");
            } else if (item.type == 2) {
                video.setVisibility(View.GONE);
                follow.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tip, "关注了你");
                // A follow value of 0 means the user does not follow back yet, so the button is
                // active; any other value shows a disabled "已关注".
                if (item.follow == 0) {
                    follow.setBackgroundResource(R.drawable.corner_9_rect_red);
                    follow.setText("+ 关注");
                    follow.setTextColor(Color.rgb(255, 255, 255));
                    follow.setEnabled(true);
                } else {
                    follow.setBackgroundResource(R.drawable.corner_9_rect_white2);
                    follow.setText("已关注");
                    follow.setTextColor(Color.rgb(128, 128, 128));
                    follow.setEnabled(false);
                }
            } else if (item.type == 3) {
                video.setVisibility(View.VISIBLE);
                follow.setVisibility(View.GONE);
                holder.setText(R.id.tv_tip, "评论了你的作品");
            } else if (item.type == 4) {
                video.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                // System notices show their own content text instead of a fixed tip.
                holder.setText(R.id.tv_tip, item.content);
            }
            holder.setText(R.id.tv_date, item.date); // 时间
            holder.addOnClickListener(R.id.iv_avatar);
            holder.addOnClickListener(R.id.tv_name);
            holder.addOnClickListener(R.id.tv_tip);

            holder.addOnClickListener(R.id.tv_date);

            holder.addOnClickListener(R.id.btn_follow);
            holder.addOnClickListener(R.id.iv_video);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            final BaseViewHolder vh = createBaseViewHolder(parent, R.layout.view_message);
            return vh;
        }
    }

    public boolean loading = false;
    // 消息列表
    public List<MessageServiceBackend.MessageRes> messages = new LinkedList<>();
    public QuickAdapter adapter;

    public View rootView;

    public RecyclerView recyclerView;
    public LinearLayout menuLayout;
    public TextView titleView;
    // 消息菜单
    public TextView likeCountView;
    public TextView followCountView;
    public TextView commentCountView;
    public TextView systemCountView;
    public int messageType;
    public String uid;

    public void onDataChanged(@Nullable Object data, @Nullable Object dataOther, @Nullable Object ext) {
        // data is taken to be the user id; it is sent in the request params and the unread counts
        // are reloaded.
        this.uid = (String) data;
        this.loadCountsIfActive();
    }

    public RequestParams buildParams() {
        RequestParams params = new RequestParams();
        params.uid = this.uid;
        return params;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);
        recyclerView = findView(R.id.lv_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuickAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setHeaderFooterEmpty(true, true);
        // Load-more is not offered when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        // The list stays hidden until a category is picked from the menu.
        recyclerView.setVisibility(View.GONE);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                fetchMessages(true, messageType);
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> {
            MessageServiceBackend.MessageRes _data = (MessageServiceBackend.MessageRes) _adapter.getItem(position);
            // System notices react only when their state is 1: the click posts a "my" event with
            // the notice date and drops the row; every other click on a system row does nothing.
            if (_data.type == 4) {
                if (_data.state == 1) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("my", true, _data.date));
                    _adapter.remove(position);
                }
            } else if (view.getId() == R.id.btn_follow) {
                TextView follow = view.findViewById(R.id.btn_follow);
                if (!_data.uid.isEmpty()) {
                    // The button is disabled while the request runs so repeated taps cannot send
                    // duplicate follow calls; it is re-enabled only on failure and stays disabled
                    // after a successful follow.
                    follow.setEnabled(false);
                    ServiceFactory.getInstance()
                            .create(UgcVideoServiceBackend.class)
                            .follow(_data.uid, "", "", 0L)
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                    follow.setEnabled(true);
                                }

                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        _data.follow = 1;
                                        follow.setBackgroundResource(R.drawable.corner_9_rect_white2);
                                        follow.setText("已关注");
                                        follow.setTextColor(Color.rgb(128, 128, 128));
                                    } else {
                                        ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                        follow.setEnabled(true);
                                    }
                                }
                            });
                }
            } else if (view.getId() == R.id.iv_video) {
                // The player is handed a one-item list built from this message's target video,
                // while pos carries the row's adapter position.
                List<FeedVideoItem> items = new LinkedList<>();
                FeedVideoItem item = new FeedVideoItem();
                item.author = _data.toauthor;
                item.avatar = _data.toavatar;
                item.comment = _data.comment;
                item.duration = _data.duration;
                item.key = _data.key;
                item.uid = _data.touid;
                item.rid = _data.rid;
                item.img = _data.img;
                item.sImg = _data.sImg;
                item.stars = _data.stars;
                item.follow = _data.follow;
                item.like = _data.like;
                item.video = _data.video;
                item.title = _data.title;
                items.add(item);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("userVideos", ImmutableMap.of(
                        "source", 3,
                        "uid", this.uid,
                        "list", items,
                        "pos", position,
                        "search", ""
                )));
            } else {
                // Clicks on the avatar, name, tip or date of a like, follow or comment row open
                // the sender's profile.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("profile", _data.uid));
            }

        });
        ImageButton backButton = findView(R.id.back);
        menuLayout = findView(R.id.menu_layout);
        titleView = findView(R.id.title);
        RelativeLayout likeButton = findView(R.id.btn_love);
        RelativeLayout followButton = findView(R.id.follow_layout);
        RelativeLayout commentButton = findView(R.id.btn_comment);
        RelativeLayout systemButton = findView(R.id.btn_system);
        likeCountView = findView(R.id.tv_love_count);
        followCountView = findView(R.id.tv_follow_count);
        commentCountView = findView(R.id.tv_comment_count);
        systemCountView = findView(R.id.tv_system_count);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a category list is showing, back returns to the menu and empties both the
                // message list and the adapter so the next category starts from offset 0; from the
                // menu it closes the fragment.
                if (menuLayout.getVisibility() == View.GONE) {
                    titleView.setText("消息");
                    menuLayout.setVisibility(View.VISIBLE);
                    loading = false;
                    messages.clear();
                    adapter.setNewData(messages);
                } else {
                    close();
                }
            }
        });
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText("点赞");
                menuLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // messageType is stored so load-more requests keep fetching the same category; the
                // badge is hidden because opening the list counts as reading it.
                messageType = 1;
                likeCountView.setVisibility(View.GONE);
                fetchMessages(true, messageType);
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText("关注");
                menuLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                messageType = 2;
                followCountView.setVisibility(View.GONE);
                fetchMessages(true, messageType);
            }
        });
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText("评论");
                menuLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                messageType = 3;
                commentCountView.setVisibility(View.GONE);
                fetchMessages(true, messageType);
            }
        });
        systemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText("系统通知");
                menuLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                messageType = 4;
                systemCountView.setVisibility(View.GONE);
                fetchMessages(true, messageType);
            }
        });
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            refreshStatusBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatusBar();
    }

    public void refreshStatusBar() {
        // A hidden fragment leaves the status bar alone so it does not override the visible
        // screen's style.
        if (isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), true);
        // The message screen runs with the status bar shown, so fullscreen is cleared whenever it
        // becomes visible or resumes.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Only valid after onCreateView has set rootView.
     */
    public final <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public final void loadUnreadCounts() {
        Call<MessageServiceBackend.info> call =
                ServiceFactory.getInstance()
                        .create(MessageServiceBackend.class)
                        .getall();
        if (call != null) {
            call.enqueue(new ApiCallback<MessageServiceBackend.info>(getActivity()) {
                @Override
                public void onFailure(Call<MessageServiceBackend.info> call, Throwable t) {
                    // A cancelled request ends quietly without a toast.
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }

                @Override
                public void onResponse(Call<MessageServiceBackend.info> call, Response<MessageServiceBackend.info> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        MessageServiceBackend.info _data = response.body();
                        // A badge is only shown for a count above 0; a zero count leaves the badge
                        // as it was.
                        if (_data.likecount > 0) {
                            likeCountView.setText("" + _data.likecount);
                            likeCountView.setVisibility(View.VISIBLE);
                        }
                        if (_data.followcount > 0) {
                            followCountView.setText("" + _data.followcount);
                            followCountView.setVisibility(View.VISIBLE);
                        }
                        if (_data.commentcount > 0) {
                            commentCountView.setText("" + _data.commentcount);
                            commentCountView.setVisibility(View.VISIBLE);
                        }
                        if (_data.systemcount > 0) {
                            systemCountView.setText("" + _data.systemcount);
                            systemCountView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                    }
                }
            });
        }
    }

    public final void fetchMessages(boolean loadMore, int messageType) {
        // With loadMore true the loading flag is set, and with false it is cleared and the request
        // restarts at offset 0.
        if (loadMore && !loading) {
            loading = true;
        }
        boolean refresh = false;
        if (!loadMore) {
            refresh = true;
            loading = false;
        }
        Call<List<MessageServiceBackend.MessageRes>> call = null;
        // The offset is the number of messages already held, so each load-more asks for the next
        // page of 10 after them; a refresh always starts from 0.
        int size = this.messages == null ? 0 : this.messages.size();
        int start = refresh ? 0 : size;
        if (messageType == 1)
            call = ServiceFactory.getInstance().create(MessageServiceBackend.class).getlikelist(start, 10);
        else if (messageType == 2)
            call = ServiceFactory.getInstance().create(MessageServiceBackend.class).getfollowlist(start, 10);
        else if (messageType == 3)
            call = ServiceFactory.getInstance().create(MessageServiceBackend.class).getcommentlist(start, 10);
        else if (messageType == 4)
            call = ServiceFactory.getInstance().create(MessageServiceBackend.class).getsystemlist(start, 10);
        if (call != null) {
            call.enqueue(new ApiCallback<List<MessageServiceBackend.MessageRes>>(getActivity()) {
                @Override
                public void onFailure(Call<List<MessageServiceBackend.MessageRes>> call, Throwable t) {
                    if (loadMore) {
                        adapter.loadMoreFail();
                    }
                    // A call cancelled with the "Canceled" IOException returns without a toast,
                    // but load-more has already been marked failed above, so the footer still
                    // leaves its loading state.
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }

                @Override
                public void onResponse(Call<List<MessageServiceBackend.MessageRes>> call, Response<List<MessageServiceBackend.MessageRes>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The first page replaces the adapter data and later pages append to it,
                        // while messages keeps its own running copy that sets the offset for the
                        // next request.
                        if (messages.size() == 0) adapter.setNewData(response.body());
                        else adapter.addData(response.body());
                        messages.addAll(response.body());
                        if (loadMore) {
                            // A page shorter than the page size of 10 means the server has nothing
                            // more, so load-more is ended rather than completed; for example, 7
                            // rows ends it and 10 rows keeps it open.
                            if (response.body().isEmpty() || response.body().size() < 10) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        // The empty view is set only when the whole list is still empty after this
                        // response, not when a later page comes back empty.
                        if (messages.isEmpty()) {
                            adapter.setEmptyView(R.layout.neo_empty_data);
                        }
                    } else {
                        if (loadMore) {
                            adapter.loadMoreFail();
                        }
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                    }
                }
            });
        }
    }


    public final void loadCountsIfActive() {
        Activity activity = getActivity();
        // Counts are only requested while the host activity is alive, since the callback writes to
        // the badge views and shows toasts through the activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            loadUnreadCounts();
        }
    }
}
