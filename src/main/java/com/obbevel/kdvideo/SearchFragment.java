/*
 * Runs a search screen with two result lists switched by a tab bar: videos in a two-column grid on
 * tab 0 and users in a single column on tab 1. On view creation it fills both adapters with hot
 * lists from the backend. A keyword submitted by the go button or the keyboard search action
 * fetches the first page for the selected tab and marks the other tab to reload when it is next
 * selected. fetchVideos and fetchUsers page by offset, using the number of results already held
 * and a page size of 10, and append each response. Row taps post ClickEvents on the EventBus, and
 * follow buttons call the follow endpoint directly.
 */
package com.obbevel.kdvideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.comment.CircleImageView;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import event.ClickEvent;
import format.NumberFormatter;
import model.RequestParams;
import util.StringUtils;

/**
 * The two result lists, their adapters and the shared keyword are all fields, so the tab listener,
 * the search triggers and the network callbacks read and write the same state.
 */
public class SearchFragment extends BaseFragment {
    /**
     * Set by onUserInfoChanged, which falls back to AppServer.getUid() when the tag is empty.
     * createParams and onVideoItemClick read it.
     */
    public String uid;

    public View rootView;

    /**
     * Looks up views inside rootView, so it works only after onCreateView has assigned rootView.
     * Calling it earlier throws a NullPointerException.
     */
    public final <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public EditText searchInput;
    public TabLayout tabLayout;
    public RecyclerView userListView;
    public RecyclerView videoListView;

    /**
     * Both adapters are created with null data in onCreateView and receive their rows from the
     * hot-list and search callbacks.
     */
    public QuickAdapter userAdapter;
    public VideoQuickAdapter videoAdapter;

    /**
     * Replaces the user list with the hot users in one step, then calls loadMoreEnd because this
     * list is not paged. Scrolling to its end therefore requests nothing until a search resets
     * paging.
     */
    public final void loadHotUsers() {
        Call<List<UgcVideoServiceBackend.SearchRes>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).hotList();
        if (call != null) {
            call.enqueue(new ApiCallback<List<UgcVideoServiceBackend.SearchRes>>(getActivity()) {
                @Override
                public void onResponse(Call<List<UgcVideoServiceBackend.SearchRes>> call, Response<List<UgcVideoServiceBackend.SearchRes>> response) {
                    // A non-2xx status or a missing body shows a toast with the HTTP message and
                    // leaves the list as it was.
                    if (!response.isSuccessful() || response.body() == null) {
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                        return;
                    }
                    userAdapter.setNewData(response.body());
                    userAdapter.loadMoreEnd();
                }

                @Override
                public void onFailure(Call<List<UgcVideoServiceBackend.SearchRes>> call, Throwable t) {
                    // OkHttp reports a cancelled call as an IOException with the message
                    // "Canceled". That case is dropped quietly so that leaving the screen does not
                    // show an error toast.
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    /**
     * Search results gathered for the current keyword. Their count is the offset of the next page.
     * The list is null until the first successful search response, and hot videos are never stored
     * here.
     */
    public List<FeedVideoItem> videoResults;

    /**
     * Shows hot videos in the grid without touching videoResults. A later search therefore starts
     * from offset 0 no matter how many hot items are displayed.
     */
    public final void loadHotVideos() {
        Call<List<FeedVideoItem>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).hotVideoList();
        if (call != null) {
            call.enqueue(new ApiCallback<List<FeedVideoItem>>(getActivity()) {
                @Override
                public void onFailure(Call<List<FeedVideoItem>> call, Throwable t) {
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }

                @Override
                public void onResponse(Call<List<FeedVideoItem>> call, Response<List<FeedVideoItem>> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                        return;
                    }
                    videoAdapter.setNewData(response.body());
                    videoAdapter.loadMoreEnd();
                }
            });
        }

    }

    /**
     * The offset comes from held results, not from a page number. With 20 results held, a
     * load-more asks for offset 20 and count 10. A reset (moreLoading false) always asks for
     * offset 0.
     */
    public final void fetchVideos(int page, boolean moreLoading) {
        boolean reset = !moreLoading;
        int p = (videoResults == null ? 0 : videoResults.size());
        if (reset) p = 0;
        Call<List<FeedVideoItem>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .searchvideoList(app.device.DeviceIds.getDeviceId(getContext()), keyword, p, 10, 1);
        if (call != null) {
            call.enqueue(new ApiCallback<List<FeedVideoItem>>(getActivity()) {
                @Override
                public void onResponse(Call<List<FeedVideoItem>> call, Response<List<FeedVideoItem>> response) {
                    // Only a load-more request puts the adapter's footer into its failed state. A
                    // failed first page leaves the current rows on screen.
                    if (!response.isSuccessful() || response.body() == null) {
                        if (moreLoading) videoAdapter.loadMoreFail();
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                        return;
                    }
                    // A reset drops the old results before adding the new page. setNewData on
                    // reset and addData otherwise keep the adapter rows in the same order as
                    // videoResults.
                    if (reset) {
                        videoResults = new LinkedList<FeedVideoItem>();
                    } else if (videoResults == null) {
                        videoResults = new LinkedList<FeedVideoItem>();
                    }
                    videoResults.addAll(response.body());
                    if (reset) videoAdapter.setNewData(response.body());
                    else videoAdapter.addData(response.body());
                    // Load-more state changes only for load-more requests. A page of exactly 10
                    // means more may follow. A page of 7, or 0, ends paging for this keyword.
                    if (moreLoading) {
                        if (response.body().isEmpty() || response.body().size() < 10) {
                            videoAdapter.loadMoreEnd();
                        } else {
                            videoAdapter.loadMoreComplete();
                        }
                    }
                    // The empty layout is decided from the accumulated list. A first page with
                    // zero items shows it, but an empty later page does not while earlier results
                    // exist.
                    if (videoResults.isEmpty()) {
                        videoAdapter.setEmptyView(R.layout.search_empty_list);
                    }
                }

                @Override
                public void onFailure(Call<List<FeedVideoItem>> call, Throwable t) {
                    // loadMoreFail runs before the cancel check, so even a cancelled load-more
                    // leaves the footer in its failed state, just without a toast.
                    if (moreLoading) videoAdapter.loadMoreFail();
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    /**
     * User search results for the current keyword, used the same way as videoResults: their size
     * is the next offset.
     */
    public List<UgcVideoServiceBackend.SearchRes> userResults;

    /**
     * Works like fetchVideos, with two differences. userPaging records whether this request is a
     * load-more, and a successful response also hides the soft keyboard.
     */
    public final void fetchUsers(int page, boolean moreLoading) {
        boolean reset = moreLoading ? false : true;
        // userPaging becomes true for a load-more and false for a new search, so it always
        // reflects the latest request.
        if (moreLoading && !userPaging) {
            userPaging = true;
        }
        if (!moreLoading) {
            userPaging = false;
        }
        int p = (userResults == null ? 0 : userResults.size());
        if (reset) p = 0;
        Call<List<UgcVideoServiceBackend.SearchRes>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .searchList(app.device.DeviceIds.getDeviceId(getContext()), keyword, p, 10, 0);
        if (call != null) {
            call.enqueue(new ApiCallback<List<UgcVideoServiceBackend.SearchRes>>(getActivity()) {
                @Override
                public void onResponse(Call<List<UgcVideoServiceBackend.SearchRes>> call, Response<List<UgcVideoServiceBackend.SearchRes>> response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        if (moreLoading) userAdapter.loadMoreFail();
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                        return;
                    }
                    if (reset) {
                        userResults = new LinkedList<UgcVideoServiceBackend.SearchRes>();
                    } else if (userResults == null) {
                        userResults = new LinkedList<UgcVideoServiceBackend.SearchRes>();
                    }
                    userResults.addAll(response.body());
                    if (reset) userAdapter.setNewData(response.body());
                    else userAdapter.addData(response.body());
                    if (moreLoading) {
                        if (response.body().isEmpty() || response.body().size() < 10) {
                            userAdapter.loadMoreEnd();
                        } else {
                            userAdapter.loadMoreComplete();
                        }
                    }
                    // peekDecorView returns null if the window has no decor view yet, hence the
                    // check before taking its token. Only the user path hides the keyboard here.
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    View v = getActivity().getWindow().peekDecorView();
                    if (v != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if (userResults.isEmpty()) {
                        userAdapter.setEmptyView(R.layout.search_empty_list);
                    }
                }

                @Override
                public void onFailure(Call<List<UgcVideoServiceBackend.SearchRes>> call, Throwable t) {
                    if (moreLoading) userAdapter.loadMoreFail();
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    /**
     * The tag is cast to String, so a tag of any other type throws ClassCastException. A null or
     * empty tag falls back to the signed-in uid from AppServer.
     */
    public void onUserInfoChanged(Object tag, Object info, Object error) {
        uid = (String) tag;
        if (StringUtils.isEmpty(uid)) {
            uid = AppServer.getUid();
        }
        uid.equals(AppServer.getUid());
        ensureActivityAlive();

    }

    /**
     * Builds request parameters that carry only the current uid.
     */
    public RequestParams createParams() {
        RequestParams params = new RequestParams();
        params.uid = uid;
        return params;
    }

    public final void ensureActivityAlive() {
        if (getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    /**
     * True while the most recent user request is a load-more and false after a new search.
     */
    public boolean userPaging = false;
    // false means the tab's results must be reloaded when it is shown
    public boolean videoStale = true;
    /**
     * Both flags start true, so switching tabs before any search only changes which list is
     * visible and does not fetch.
     */
    public boolean userStale = true;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        searchInput = findView(R.id.search_input);
        userListView = findView(R.id.users_list);
        userListView.setLayoutManager(new LinearLayoutManager(getContext()));
        userAdapter = new QuickAdapter(null);
        userAdapter.bindToRecyclerView(userListView);
        userAdapter.setEnableLoadMore(true);
        // setHeaderFooterEmpty keeps header and footer visible alongside the empty view.
        // disableLoadMoreIfNotFullPage stops a list that does not fill the screen from asking for
        // another page at once.
        userAdapter.setHeaderFooterEmpty(true, true);
        userAdapter.disableLoadMoreIfNotFullPage();
        // Tab 0 (videos) is the visible tab at start, so the user list begins hidden.
        userListView.setVisibility(View.GONE);
        videoListView = findView(R.id.videos_list);
        videoListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoAdapter = new VideoQuickAdapter(null);
        videoAdapter.bindToRecyclerView(videoListView);
        videoAdapter.setEnableLoadMore(true);
        videoAdapter.setHeaderFooterEmpty(true, true);
        videoAdapter.disableLoadMoreIfNotFullPage();
        tabLayout = findView(R.id.search_tab_view);
        // Tab 0 is selected before the listener is added, so this first selection does not run the
        // fetch logic in onTabSelected.
        tabLayout.getTabAt(0).select();
        tabLayout.setTabRippleColorResource(R.color.gray);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each case shows one list and hides the other. It refetches only when that tab's
                // flag is false. For example, a search made on the video tab leaves userStale
                // false, so the first switch to users fetches page one for the keyword and sets
                // the flag; later switches only toggle visibility.
                switch (tab.getPosition()) {
                    case 0:
                        userListView.setVisibility(View.GONE);
                        videoListView.setVisibility(View.VISIBLE);
                        if (videoStale) break;
                        videoStale = true;
                        if (videoResults != null) {
                            videoResults.clear();
                        }
                        fetchVideos(0, false);
                        break;
                    case 1:
                        videoListView.setVisibility(View.GONE);
                        userListView.setVisibility(View.VISIBLE);
                        if (userStale) break;
                        userStale = true;
                        if (userResults != null) {
                            userResults.clear();
                        }
                        fetchUsers(0, false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The lambda forwards to onVideoItemClick, which needs the adapter's whole data list along
        // with the position.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
        // Passing videoListView tells the adapter which RecyclerView to watch. The 0 page argument
        // has no effect because fetchVideos takes its offset from videoResults.
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                fetchVideos(0, true);
            }
        }, videoListView);
        // Child clicks are the only taps the user rows handle. The follow button sends a follow
        // request, and every other child registered in QuickAdapter.convert opens the profile.
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.follow_users_btn) {
                        UgcVideoServiceBackend.SearchRes user = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                        TextView followBtn = view.findViewById(R.id.follow_users_btn);
                        // A row with an empty uid sends no request. The button stays disabled
                        // while a request is in flight, which blocks duplicate follows, and it is
                        // re-enabled on any failure.
                        if (!user.uid.isEmpty()) {
                            followBtn.setEnabled(false);
                            ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).follow(user.uid, "", "", 0L).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        // On success the button view and the row's follow field
                                        // are both updated, so a later rebind of this row keeps
                                        // the followed state.
                                        user.follow = 1;
                                        followBtn.setBackgroundResource(R.drawable.btn_fansnew_checked);
                                        followBtn.setText("已关注");
                                        followBtn.setTextColor(Color.rgb(128,128,128));
                                    } else {
                                        ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                        followBtn.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                    followBtn.setEnabled(true);
                                }
                            });
                        }
                    } else {
                        // Posts a "profile" ClickEvent carrying the row's uid for whichever
                        // component subscribes to it.
                        UgcVideoServiceBackend.SearchRes user = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                        EventBus.getDefault().post(new ClickEvent("profile", user.uid));
                    }
            }
        });
        userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

               fetchUsers(0, true);
            }
        }, userListView);
        TextView searchGo = findView(R.id.search_go_btn);

        searchGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing at all; neither flags nor results change.
                if (searchInput.getText().length() > 0) {
                    keyword = searchInput.getText().toString();
                } else {
                    return;
                }
                // Both flags are cleared so the unselected tab reloads for the new keyword when it
                // is shown. The selected tab's flag is set right back, and that tab fetches at
                // once.
                videoStale = false;
                userStale = false;
                if (tabLayout.getSelectedTabPosition() == 0) {
                    videoStale = true;
                    if (videoResults != null) {
                        videoResults.clear();
                    }
                    fetchVideos(0, false);
                } else {
                    userStale = true;
                    if (userResults != null) {
                        userResults.clear();
                    }
                    fetchUsers(0, false);
                }
            }
        });
        // Hides the keyboard, clears both result lists and the input, then calls close(). The
        // adapters keep their rows, but the next load-more offset starts at 0 again because the
        // lists are empty.
        View back = findView(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                View vw = getActivity().getWindow().peekDecorView();
                if (vw != null) {
                    imm.hideSoftInputFromWindow(vw.getWindowToken(), 0);
                }
                if (userResults != null) {
                    userResults.clear();
                }
                if (videoResults != null) {
                    videoResults.clear();
                }
                searchInput.setText("");
                close();
            }
        });
        // Handles the keyboard search action the same way as the go button. Other actions return
        // false so the system handles them, and empty input returns true, which consumes the
        // action without searching.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                if (searchInput.getText().length() > 0) {
                    keyword = searchInput.getText().toString();
                } else {
                    return true;
                }
                videoStale = false;
                userStale = false;
                if (tabLayout.getSelectedTabPosition() == 0) {
                    videoStale = true;
                    if (videoResults != null) {
                        videoResults.clear();
                    }
                    fetchVideos(0, false);
                } else {
                    userStale = true;
                    if (userResults != null) {
                        userResults.clear();
                    }
                    fetchUsers(0, false);
                }

                return true;
            }
        });
        // The hot lists load every time the view is created, so a recreated view shows fresh hot
        // content rather than the previous search.
        loadHotVideos();
        loadHotUsers();
        return rootView;
    }

    /**
     * Sends the full grid data, the tapped position and the keyword under "userVideos".
     * ImmutableMap.of rejects null values, so uid and keyword must be non-null when a cell is
     * tapped.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new ClickEvent("userVideos", ImmutableMap.of("source", 3, "uid", uid, "list", adapter.getData(), "pos", position, "search", keyword)));

    }

    /**
     * The last submitted search text, empty until the first search. Both fetch methods and the
     * video click event read it.
     */
    public String keyword = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // Reapplies the status bar whenever the fragment resumes. refreshStatusBar skips the work
        // while the fragment is hidden.
        super.onResume();
        refreshStatusBar();
    }

    /**
     * Binds one grid cell per video: cover image, author avatar and like count.
     */
    public static final class VideoQuickAdapter extends BaseQuickAdapter<FeedVideoItem, BaseViewHolder> {

        public VideoQuickAdapter(List<FeedVideoItem> list) {
            super(list);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, R.layout.item_video);
        }

        @Override
        public void convert(BaseViewHolder helper, FeedVideoItem item) {
            // An image is requested only when its URL is non-empty.
            if (!StringUtils.isEmpty(item.img)) {
                ImageView icon = helper.getView(R.id.image);
                ServiceFactory.getImageLoader().load(item.img).into(icon);
            }
            if (!StringUtils.isEmpty(item.avatar)) {
                ImageView icon = helper.getView(R.id.avatar);
                ServiceFactory.getImageLoader().load(item.avatar).into(icon);
            }
            // A positive count is shortened by NumberFormatter.formatCount. A count of zero or
            // below shows a fixed text instead.
            int stars = Integer.valueOf(item.stars);
            if (stars > 0) {
                helper.setText(R.id.likes, NumberFormatter.formatCount(stars));
            } else {
                helper.setText(R.id.likes, "666");
            }
        }
    }

    /**
     * Binds one user row: avatar, name, user id, follower count and a follow button whose look
     * depends on the row's follow field.
     */
    public static final class QuickAdapter extends BaseQuickAdapter<UgcVideoServiceBackend.SearchRes, BaseViewHolder> {

        public QuickAdapter(List<UgcVideoServiceBackend.SearchRes> users) {
            super(users);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, R.layout.layout_found_item);
        }

        @Override
        public void convert(BaseViewHolder helper, UgcVideoServiceBackend.SearchRes item) {
            CircleImageView icon = helper.getView(R.id.users_icon_iv);
            TextView followBtn = helper.getView(R.id.follow_users_btn);
            if (!item.avatar.isEmpty()) {
                ServiceFactory.getImageLoader().load(item.avatar).into(icon);
            }
            helper.setText(R.id.user_id, "用户ID:" + item.uid);
            helper.setText(R.id.users_name_tv, item.author);
            helper.setText(R.id.fans_users_number, "粉丝数:"+item.followers);
            // A follow value of 0 shows an enabled button. Any other value shows the followed
            // style with the button disabled, the same state the follow callback sets after
            // success.
            if (item.follow == 0) {
                followBtn.setBackgroundResource(R.drawable.btn_fans_bg);
                followBtn.setText("+ 关注");
                followBtn.setTextColor(Color.rgb(255,255,255));
                followBtn.setEnabled(true);
            } else {
                followBtn.setBackgroundResource(R.drawable.btn_fansnew_checked);
                followBtn.setText("已关注");
                followBtn.setTextColor(Color.rgb(128,128,128));
                followBtn.setEnabled(false);
            }
            // Registering these ids sends taps on these views to the fragment's
            // OnItemChildClickListener. No item click listener is set for user rows, so taps
            // elsewhere in a row do nothing.
            helper.addOnClickListener(R.id.users_icon_iv);
            helper.addOnClickListener(R.id.users_name_tv);
            helper.addOnClickListener(R.id.user_id);
            helper.addOnClickListener(R.id.fans_users_number);
            helper.addOnClickListener(R.id.follow_users_btn);
        }
    }

    /**
     * Does nothing while the fragment is hidden. Otherwise it switches the status bar to light
     * mode and clears FLAG_FULLSCREEN so the status bar shows. getActivity() must be non-null when
     * this runs.
     */
    public void refreshStatusBar() {
        if (isHidden()) return;
        StatusBarUtils.setLightMode( getActivity(), true);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


}
