/*
 * Shows a user's profile: a header with avatar, blurred background, counts and follow state, above
 * a three-column grid of either the user's uploaded videos or their liked videos. bindArguments
 * sets uid, source, scene and isSelf, and calls refreshPage when the uid changes. refreshPage
 * clears both per-tab caches, requests the profile and the first page of videos, and sets which
 * header buttons show. Feed pages hold 10 items, and the offset for the next page is the current
 * size of that tab's cache. Following toggles through follow or unFollow, then flips profile.state
 * and redraws both follow buttons; most clicks are published as EventBus events.
 */
package com.obbevel.kdvideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.Transformation;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.setting.HelpActivity;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import model.RequestParams;

import event.ClickEvent;
import event.LoginEvent;
import event.LoginRequiredEvent;

import org.greenrobot.eventbus.EventBus;

public class ProfileFragment extends BaseFragment {

    /**
     * Set true when a next-page load starts and false when a first-page load starts, before the
     * request has finished.
     */
    public boolean loading = false;

    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public QuickAdapter adapter;
    /**
     * Cache of loaded items for tab 0 (videos) and tab 1 (likes). The size of each list is the
     * offset for that tab's next page. Both are null until the first load, and refreshPage
     * replaces them with empty lists.
     */
    public List<FeedVideoItem> videos;
    public List<FeedVideoItem> likes;

    public View headerView;
    public TextView followButtonTop;
    public TextView followButtonBottom;
    public TextView messageButton;
    public View avatarContainer;
    public TextView editProfileButton;
    public LinearLayout followListLayout;

    /**
     * Last successful getProfile response, or null until one arrives; toggleFollow and
     * refreshFollowButton do nothing while it is null. A state of 0 is treated as not followed,
     * any other value as followed.
     */
    public UgcVideoServiceBackend.GetProfileRes profile;
    public String uid;

    /**
     * Current tab: 0 is videos and 1 is likes. switchTab updates it only after comparing it with
     * the requested tab.
     */
    public int tab = 0;

    /**
     * True when uid equals the logged-in uid; it hides the follow buttons, shows the edit, message
     * and avatar controls, and makes toggleFollow return early.
     */
    public boolean isSelf = false;

    /**
     * Empty values are normalised to "" by bindArguments; toggleFollow sends both and sends a
     * nonzero timestamp only when both are non-empty.
     */
    public String source = "";
    public String scene = "";

    /**
     * Copied from the loaded profile so the follow-list click can send it; it stays null until
     * loadProfile succeeds.
     */
    public String nickname;

    /**
     * Each argument is cast to String, so a non-String value throws ClassCastException. An empty
     * uid falls back to the logged-in uid. If there is no base login and uid is still empty, a
     * LoginRequiredEvent is posted and nothing loads.
     */
    public void bindArguments(Object param, Object source, Object scene) {
        String prevUid = uid;
        uid = (String) param;
        this.source = (String) source;
        this.scene = (String) scene;

        if (util.StringUtils.isEmpty(this.source)) {
            this.source = "";
        }
        if (util.StringUtils.isEmpty(this.scene)) {
            this.scene = "";
        }

        if (util.StringUtils.isEmpty(uid)) {
            uid = AppServer.getUid();
        }

        if (uid.equals(AppServer.getUid())) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        if (!AppServer.hasBaseLogged()) {
            if (util.StringUtils.isEmpty(uid)) {
                EventBus.getDefault().post(new LoginRequiredEvent(false));
                return;
            }
        }

        // Reloads only when the uid changed; a null previous uid counts as "". Example: first call
        // with "42" compares "" to "42" and refreshes, a second call with "42" keeps the loaded
        // data.
        if (!util.StringUtils.nullToEmpty(prevUid).equals(uid)) {
            refreshPage();
        }
    }

    /**
     * The report parameters carry only the profile uid.
     */
    public RequestParams getReportParams() {
        RequestParams params = new RequestParams();
        params.uid = this.uid;
        return params;
    }

    /**
     * Sends the whole adapter list and the tapped index so the receiver can page through the same
     * videos; the current tab goes under the "source" key. Guava's ImmutableMap.of throws on a
     * null value, so uid must be set before a click.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new ClickEvent("userVideos", ImmutableMap.of("source", tab, "uid", uid, "list", adapter.getData(), "pos", position)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be assigned first, because findViewInRoot reads it for every lookup below.
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        refreshLayout = findViewInRoot(R.id.refreshLayout);
        recyclerView = findViewInRoot(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new QuickAdapter(null);
        // The header is inflated against the RecyclerView without attaching it, so its layout
        // params fit the list. It is added to the adapter and scrolls with the grid.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_header, recyclerView, false);
        adapter.addHeaderView(headerView);

        editProfileButton = headerView.findViewById(R.id.editProfileButton);
        messageButton = headerView.findViewById(R.id.messageButton);
        avatarContainer = headerView.findViewById(R.id.avatarContainer);
        followListLayout = headerView.findViewById(R.id.followListLayout);

        View helpButton = headerView.findViewById(R.id.helpButton);
        if (helpButton != null) {
            helpButton.setOnClickListener(new clicklistener.ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent it = new Intent(getContext(), HelpActivity.class);
                    startActivity(it);
                }
            });
        }

        // nickname is null until the profile has loaded, so an early tap sends a null name.
        followListLayout.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("followlist", uid, nickname));
            }
        });

        messageButton.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("imessage", uid));
            }
        });

        editProfileButton.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                openEditProfile();
            }
        });
        avatarContainer.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                openEditProfile();
            }
        });

        // Both follow buttons share one id: the header copy is found in headerView and the other
        // in rootView. refreshFollowButton keeps them in the same state.
        followButtonTop = headerView.findViewById(R.id.followButton);
        followButtonBottom = (TextView) findViewInRoot(R.id.followButton);

        followButtonTop.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                toggleFollow();
            }
        });

        followButtonBottom.setOnClickListener(new clicklistener.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                toggleFollow();
            }
        });

        findViewInRoot(R.id.closeButton).setOnClickListener(this::onCloseClicked);
        findViewInRoot(R.id.backButton).setOnClickListener(this::onBackClicked);

        View topLayout = findViewInRoot(R.id.topLayout);
        View topContentLayout = findViewInRoot(R.id.topContentLayout);

        DensityUtils.dp2px(172.f);
        DensityUtils.dp2px(140.f);

        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        // Keeps the header visible when the list is empty, so the empty view shows below the
        // profile header rather than replacing it.
        adapter.setHeaderFooterEmpty(true, true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.list_item_empty);

        // 设置下拉刷新事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }
        });

        // Swaps the two top bars when the header scrolls out of view or back in, fading the shown
        // one in over 200 ms and hiding the other at alpha 0. attached starts true, so nothing
        // changes until the header first leaves the window. Only a change in attachment acts, so
        // repeated scroll callbacks cost one comparison.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean attached = true;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (attached != headerView.isAttachedToWindow()) {
                    attached = headerView.isAttachedToWindow();
                    if (attached) {
                        topLayout.setVisibility(View.VISIBLE);
                        topLayout.animate().alpha(1.f).setDuration(200).start();
                        topContentLayout.setVisibility(View.INVISIBLE);
                        topContentLayout.setAlpha(0);
                    } else {
                        topContentLayout.setVisibility(View.VISIBLE);
                        topContentLayout.animate().alpha(1.f).setDuration(200).start();
                        topLayout.setVisibility(View.INVISIBLE);
                        topLayout.setAlpha(0);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnItemClickListener(this::onVideoItemClick);
        // Requests the next page of whichever tab is current when the list reaches its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadFeed(tab, true);
            }
        }, recyclerView);

        View tabVideoButton = headerView.findViewById(R.id.tabVideoButton);
        View tabLikeButton = headerView.findViewById(R.id.tabLikeButton);

        tabVideoButton.setSelected(true);

        // Selection state is updated before switchTab so the highlight changes at once, even if a
        // network load follows.
        tabVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                tabLikeButton.setSelected(false);
                switchTab(0);
            }
        });

        tabLikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                tabVideoButton.setSelected(false);
                switchTab(1);
            }
        });
        return rootView;
    }

    /**
     * The close and back buttons both end in close().
     */
    private void onCloseClicked(View view) {
        close();
    }

    private void onBackClicked(View view) {
        close();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fragments switched by show and hide get onHiddenChanged rather than onResume, so the status
     * bar is restored on both paths.
     */
    @Override
    public void onResume() {
        super.onResume();
        restoreStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            restoreStatusBar();
        }
    }

    /**
     * Returns while hidden so a background instance does not change the status bar of the visible
     * screen. Otherwise it sets light status-bar mode and clears the fullscreen flag so the bar
     * shows.
     */
    public void restoreStatusBar() {
        if (isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), true);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A login can change both the logged-in uid and the follow state, so the whole page is
     * reloaded.
     */
    @Override
    public void onLogin(LoginEvent e) {
        super.onLogin(e);
        refreshPage();
    }
    public final void openEditProfile() {
        Intent it = new Intent(getContext(), EditProfileActivity.class);
        startActivity(it);
    }

    /**
     * The cast is unchecked: asking for the wrong view type throws ClassCastException at the
     * caller's assignment. Works only after onCreateView has set rootView.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewInRoot(int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * Binds each FeedVideoItem to one grid cell inflated from list_item_profile_video.
     */
    public static final class QuickAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FeedVideoItem, BaseViewHolder> {

        public QuickAdapter(List<FeedVideoItem> data) {
            super(data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, FeedVideoItem feedVideoItem) {
            // An empty img skips the Picasso load; the star count is set in either case.
            if (!util.StringUtils.isEmpty(feedVideoItem.img)) {
                ImageView view = baseViewHolder.getView(R.id.image);
                ServiceFactory.getPicasso().load(feedVideoItem.img).into(view);
            }
            baseViewHolder.setText(R.id.starsText, feedVideoItem.stars);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return this.createBaseViewHolder(parent, R.layout.list_item_profile_video);
        }
    }

    /**
     * Checks run in order: no base login posts a LoginRequiredEvent, while a missing uid, the
     * user's own profile or a profile not yet loaded return silently.
     */
    public final void toggleFollow() {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        if (uid == null) {
            return;
        }
        if (isSelf) {
            return;
        }
        if (profile == null) {
            return;
        }

        // fs is the current Unix time in seconds when both scene and source are set, else 0.
        // Example: currentTimeMillis 12,345,678 gives now 12,345, sent only if scene and source
        // are non-empty.
        long fromSource = 0;
        long now = System.currentTimeMillis() / 1000;
        if (!scene.isEmpty() && !source.isEmpty()) {
            fromSource = now;
        }
        final long fs = fromSource;

        Call<Void> call;
        // State 0 sends follow, any other state sends unFollow.
        if (profile.state == 0) {
            call =  ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).follow(uid, scene, source, fs);
        } else {
            call =  ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unFollow(uid, scene, source, fs);
        }
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    ToastUtils.show(getContext(),"网络异常，请稍候再试");
                    return;
                }
                // The state is flipped locally rather than re-fetched, and only after a successful
                // HTTP status; both buttons are then redrawn.
                profile.state = profile.state == 0 ? 1 : 0;
                refreshFollowButton();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ToastUtils.show(getContext(),"网络异常，请稍候再试");
            }
        });
    }

    /**
     * An unknown tab gives an empty list and so always loads. Example: on tab 0 with 10 videos,
     * choosing tab 1 with no likes calls loadFeed(1, false). Going back to tab 0 shows the 10
     * cached videos with no request, and tapping tab 0 again reloads its first page.
     */
    public final void switchTab(int tab) {
        List<FeedVideoItem> list = null;
        if (tab == 0) {
            list = videos;
        } else if (tab == 1) {
            list = likes;
        }
        if (list == null) {
            list = new LinkedList<>();
        }
        if (this.tab == tab || list.isEmpty()) {
            loadFeed(tab,false);
        } else {
            // A copy is handed to the adapter because next-page loads append separately to the
            // cache and to the adapter's list. Sharing one list would add each new page twice.
            adapter.setNewData(new LinkedList<>(list));
        }
        // Assigned last so the check above compares against the previous tab.
        this.tab = tab;

    }
    /**
     * Here source is the tab index (0 videos, 1 likes), which shadows the field of that name. The
     * offset is 0 for a first page and the cache size for a next page. Example: 20 cached videos
     * request getUserVideos(uid, 20, 10). Any other index makes no request.
     */
    public final void loadFeed(int source, boolean nextPage) {
        if (nextPage) {
            loading = true;
        }
        int offset = 0;
        Call<List<FeedVideoItem>> call = null;
        if (!nextPage) {
            loading = false;
        }
        if (source == 0) {
            if (nextPage && videos != null) {
                offset = videos.size();
            }
            call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).getUserVideos(uid, offset, 10);
        } else if (source == 1) {
            if (nextPage && likes != null) {
                offset = likes.size();
            }
            call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).getUserLikes(uid, offset, 10);
        }
        if (call != null) {
            call.enqueue(new ApiCallback<List<FeedVideoItem>>(getActivity()) {
                @Override
                public void onResponse(Call<List<FeedVideoItem>> call, Response<List<FeedVideoItem>> response) {
                    // Stops the pull-to-refresh spinner on every response, successful or not.
                    refreshLayout.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null) {
                        // A first page replaces the cache; a next page appends to it, creating the
                        // list if it is still null.
                        if (source == 0) {
                            if (!nextPage) {
                                videos = new LinkedList<>();
                            } else if (videos == null) {
                                videos = new LinkedList<>();
                            }
                            videos.addAll(response.body());
                        } else if (source == 1) {
                            if (!nextPage) {
                                likes = new LinkedList<>();
                            } else if (likes == null) {
                                likes = new LinkedList<>();
                            }
                            likes.addAll(response.body());
                        }
                        // The adapter's list is replaced or extended in step with the cache, so
                        // positions in the grid match the cached order.
                        if (!nextPage) {
                            adapter.setNewData(response.body());
                        } else {
                            adapter.addData(response.body());
                        }
                        if (nextPage) {
                            // A page shorter than 10, including an empty one, is treated as the
                            // last: loadMoreEnd stops further requests. Example: 7 items ends
                            // paging, 10 items allows another request.
                            if (response.body().isEmpty() || response.body().size() < 10) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // A failed next page puts the adapter's load-more footer into its failure
                        // state; first-page failures show only the toast.
                        if (nextPage) {
                            adapter.loadMoreFail();
                        }
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<List<FeedVideoItem>> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    if (nextPage) {
                        adapter.loadMoreFail();
                    }
                    // OkHttp reports a cancelled call as an IOException with the message
                    // "Canceled", so no toast is shown for it.
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }
    /**
     * On success, and only while the activity is still valid, stores the profile and fills every
     * header field. It then redraws the follow buttons from the new state.
     */
    public final void loadProfile() {
        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).getProfile(uid).enqueue(new ApiCallback<UgcVideoServiceBackend.GetProfileRes>(getActivity()) {
            @Override
            public void onResponse(Call<UgcVideoServiceBackend.GetProfileRes> call, Response<UgcVideoServiceBackend.GetProfileRes> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!ActivityNavigator.isActivityValid(getActivity())) {
                        return;
                    }
                    profile = response.body();
                    if (!util.StringUtils.isEmpty(profile.avatar)) {
                        ImageView avatar = headerView.findViewById(R.id.avatar);
                        ServiceFactory.getPicasso().load(profile.avatar).into(avatar);
                        ImageView headBg = headerView.findViewById(R.id.headBg);
                        // Picasso caches transformed images under key(), so an MD5 of the avatar
                        // URL keeps the blurred background cached apart from the plain avatar, one
                        // entry per URL.
                        ServiceFactory.getPicasso().load(profile.avatar).transform(new Transformation() {
                            @Override
                            public String key() {
                                return AppServer.md5(profile.avatar);
                            }

                            @Override
                            public Bitmap transform(Bitmap source) {
                                // If the activity is gone, the source is returned in place of a
                                // blurred bitmap.
                                if (!ActivityNavigator.isActivityValid(getActivity())) {
                                    return source;
                                }
                                // blurBitmap writes into source and returns the same object, so
                                // Picasso does not need the source recycled.
                                return blurBitmap(getActivity(), source, 20);
                            }
                        }).into(headBg);
                    } else {
                        // Without an avatar URL, both the avatar and the background use the same
                        // placeholder drawable.
                        ImageView avatar = headerView.findViewById(R.id.avatar);
                        avatar.setImageResource(R.drawable.profile_no_avatar);
                        ImageView headBg = headerView.findViewById(R.id.headBg);
                        headBg.setImageResource(R.drawable.profile_no_avatar);
                    }

                    TextView nameText = headerView.findViewById(R.id.nameText);
                    nameText.setText(profile.nickname);
                    nickname = profile.nickname;

                    TextView intro = headerView.findViewById(R.id.intro);
                    if (util.StringUtils.isEmpty(profile.desc)) {
                        intro.setVisibility(View.GONE);
                        intro.setText("");
                    } else {
                        intro.setVisibility(View.VISIBLE);
                        intro.setText(profile.desc);
                    }

                    TextView topNameText = findViewInRoot(R.id.topNameText);
                    topNameText.setText(profile.nickname);

                    TextView idText = headerView.findViewById(R.id.idText);
                    // The id line shows the bound uid, not a field of the profile.
                    idText.setText("编号:" + uid);

                    TextView followerText = headerView.findViewById(R.id.followerText);
                    followerText.setText(profile.follower);

                    TextView followText = headerView.findViewById(R.id.followText);
                    followText.setText(profile.follow);

                    TextView tabVideoButton = headerView.findViewById(R.id.tabVideoButton);
                    tabVideoButton.setText("作品 " + profile.video);

                    TextView tabLikeButton = headerView.findViewById(R.id.tabLikeButton);
                    tabLikeButton.setText("喜欢 " + profile.stars);

                    // Called after profile is assigned, since refreshFollowButton returns early
                    // while profile is null.
                    refreshFollowButton();
                } else {
                    ToastUtils.show(getActivity(), "网络异常：" + response.message());
                }
            }

            @Override
            public void onFailure(Call<UgcVideoServiceBackend.GetProfileRes> call, Throwable t) {
                ToastUtils.show(getActivity(), "网络异常：" + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Blurs the bitmap in place and returns the same instance. The script uses four 8-bit
     * channels, which matches ARGB_8888 bitmaps. A radius outside the allowed range makes
     * setRadius throw. A new RenderScript context is created and destroyed on every call.
     */
    public static Bitmap blurBitmap(Activity activity, Bitmap bitmap, int radius){

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(activity);

        //重点: Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the input Allocation from the bitmap and an output Allocation of the same type
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        //Set the radius of the blur: 0 < radius <= 25
        blurScript.setRadius(radius);

        //Start the ScriptIntrinisicBlur
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the result of the out Allocation back into the source bitmap
        allOut.copyTo(bitmap);

        //After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return bitmap;
    }

    /**
     * Does nothing until a profile has loaded or once the activity is gone. State 0 shows the "+
     * 关注" label on the enabled background with white text; any other state shows "已关注" on the
     * disabled background with the packet_tips_desc colour.
     */
    public final void refreshFollowButton() {
        if (profile == null) {
            return;
        }
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        if (profile.state == 0) {
            followButtonTop.setBackgroundResource(R.drawable.new_follow_enable_2);
            followButtonBottom.setBackgroundResource(R.drawable.new_follow_enable_2);
            followButtonTop.setText("+ 关注");
            followButtonBottom.setText("+ 关注");
            followButtonTop.setTextColor(getResources().getColor(R.color.white));
            followButtonBottom.setTextColor(getResources().getColor(R.color.white));
        } else {
            followButtonTop.setBackgroundResource(R.drawable.new_follow_disable);
            followButtonBottom.setBackgroundResource(R.drawable.new_follow_disable);
            followButtonTop.setText("已关注");
            followButtonBottom.setText("已关注");
            followButtonTop.setTextColor(getResources().getColor(R.color.packet_tips_desc));
            followButtonBottom.setTextColor(getResources().getColor(R.color.packet_tips_desc));
        }
    }

    /**
     * Does nothing without a live activity. Each view is null-checked because bindArguments or
     * onLogin can call this before onCreateView has run. Clearing both caches means the
     * switchTab(0) below always issues a first-page request, whichever tab was current.
     */
    public final void refreshPage() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        videos = new LinkedList<>();
        likes = new LinkedList<>();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadProfile();
        switchTab(0);

        if (followButtonTop != null) {
            // INVISIBLE rather than GONE keeps each button's space, so the header layout does not
            // shift between one's own profile and another user's.
            followButtonTop.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        }
        if (followButtonBottom != null) {
            followButtonBottom.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        }

        if (editProfileButton != null) {
            editProfileButton.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        }

        if (messageButton != null) {
            messageButton.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        }

        if (avatarContainer != null) {
            avatarContainer.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        }

        if (headerView != null) {
            View tabVideoButton = headerView.findViewById(R.id.tabVideoButton);
            View tabLikeButton = headerView.findViewById(R.id.tabLikeButton);
            // switchTab(0) above has already set tab to 0, so this reselects the videos tab button
            // to match the reloaded list.
            if (tab == 0) {
                tabVideoButton.setSelected(true);
                tabLikeButton.setSelected(false);
            } else if (tab == 1) {
                tabLikeButton.setSelected(true);
                tabVideoButton.setSelected(false);
            }
        }
    }
}
