/*
 * Shows two paged lists of users tied to one user id on a tabbed screen. Each row has a follow
 * toggle, and tapping a row's avatar, name or id posts a profile event. init stores the user id
 * and title and calls reload, which fetches the first page of both tabs: tab 0 asks the backend
 * for list type 1 and tab 1 for list type 0. Each tab keeps its own LinkedList of fetched items, a
 * load-more flag and a QuickAdapter, and each page request uses the list size as the skip offset
 * with a page size of 10. onCreateView must run before init, because init and every findView call
 * read rootView.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.obbevel.kdvideo.comment.CircleImageView;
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

import model.RequestParams;

import event.ClickEvent;

public class FollowListFragment extends BaseFragment {
    /**
     * Set in onCreateView. findView searches only inside this view, so any lookup before inflation
     * throws NullPointerException.
     */
    public View rootView;
    public RecyclerView recyclerTab0;
    public QuickAdapter tab0Adapter;

    /**
     * Items fetched so far for tab 0, kept apart from the adapter's own data. Its size is the skip
     * offset for the next page, and null or empty makes tab selection fetch the tab again from the
     * start.
     */
    public List<UgcVideoServiceBackend.SearchRes> tab0Items;

    public TabLayout tabLayout;
    public RecyclerView recyclerTab1;
    public QuickAdapter tab1Adapter;
    public List<UgcVideoServiceBackend.SearchRes> tab1Items;
    /**
     * Each tab's flag is set by its first load-more request and reset only by a non-load-more
     * request or by reload. While it is already true, a further load-more still sends a request.
     */
    public boolean isLoadingMoreTab1 = false;
    public boolean isLoadingMoreTab0 = false;

    /**
     * Sent as the first argument of every getUserList call.
     */
    public String userId;
    public String pageTitle;

    /**
     * Expects key to be the user id String and key2 the title String; any other type throws
     * ClassCastException. A null title leaves the layout's own title text. rootView must already
     * exist, since findView runs before reload.
     */
    public void init(Object key, Object key2, Object key3) {
        userId = (String) key;
        pageTitle = (String) key2;
        TextView title = findView(R.id.title);
        if (pageTitle != null) {
            title.setText(pageTitle);
        }
        reload();
    }

    /**
     * Packs the current user id and title into a new RequestParams on each call.
     */
    public RequestParams buildInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.userId = userId;
        requestParams.title = pageTitle;
        return requestParams;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before any findView call, because findView searches only this view.
        rootView = inflater.inflate(R.layout.followlist_layout, container, false);

        recyclerTab1 = findView(R.id.recycler_tab_1);
        recyclerTab1.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters start with no data; rows arrive later through setNewData or addData in the
        // page requests.
        tab1Adapter = new QuickAdapter(null);
        tab1Adapter.bindToRecyclerView(recyclerTab1);
        tab1Adapter.setEnableLoadMore(true);
        tab1Adapter.setHeaderFooterEmpty(true, true);
        tab1Adapter.disableLoadMoreIfNotFullPage();
        // Tab 1's list starts hidden, matching tab 0 being the tab selected below.
        recyclerTab1.setVisibility(View.GONE);

        recyclerTab0 = findView(R.id.recycler_tab_0);
        recyclerTab0.setLayoutManager(new LinearLayoutManager(getContext()));
        tab0Adapter = new QuickAdapter(null);
        tab0Adapter.bindToRecyclerView(recyclerTab0);
        tab0Adapter.setEnableLoadMore(true);
        tab0Adapter.setHeaderFooterEmpty(true, true);
        tab0Adapter.disableLoadMoreIfNotFullPage();

        TextView title = findView(R.id.title);
        if (pageTitle != null) {
            title.setText(pageTitle);
        }

        // A tap on the follow button toggles the follow state through the backend. A tap on any
        // other child registered in convert (avatar, name or uid) opens that user's profile.
        tab1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.follow) {
                    UgcVideoServiceBackend.SearchRes res = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                    TextView followView = view.findViewById(R.id.follow);
                    String userid = res.uid;
                    // An empty uid sends nothing and leaves the button enabled.
                    if (!userid.isEmpty()) {
                        // Stays disabled until the call answers, so repeated taps cannot send a
                        // second request. Every callback path enables it again.
                        followView.setEnabled(false);
                        String followtxt = followView.getText().toString();
                        // The choice between unfollow and follow is read from the button label,
                        // which convert and these callbacks set in step with res.follow.
                        if (followtxt.equals("已关注")) {
                            ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unFollow(userid, "", "", 0l).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    // On success the view and the SearchRes follow field both
                                    // change, so a rebind draws the new state.
                                    if (response.isSuccessful()) {
                                        res.follow = 0;
                                        followView.setBackgroundResource(R.drawable.new_follow_enable);
                                        followView.setText("+ 关注");
                                        followView.setTextColor(Color.rgb(255, 255, 255));
                                    } else {
                                        ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    }
                                    followView.setEnabled(true);
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    followView.setEnabled(true);
                                }
                            });
                        } else {
                            // Any label other than the followed text sends a follow request.
                            ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).follow(userid, "", "", 0l).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        res.follow = 1;
                                        followView.setBackgroundResource(R.drawable.new_follow_disable);
                                        followView.setText("已关注");
                                        followView.setTextColor(Color.rgb(128, 128, 128));
                                    } else {
                                        ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    }
                                    followView.setEnabled(true);
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    followView.setEnabled(true);
                                }
                            });
                        }
                    }
                } else {
                    // Only the fetched-item lists are emptied; the adapters keep their rows
                    // because those lists are separate copies. The next tab selection or load-more
                    // sees an empty list, starts at skip 0 and replaces the adapter data.
                    if (tab1Items != null) {
                        tab1Items.clear();
                    }
                    if (tab0Items != null) {
                        tab0Items.clear();
                    }
                    UgcVideoServiceBackend.SearchRes res = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                    // Navigation to the profile is left to whichever EventBus subscriber handles
                    // ClickEvent.
                    EventBus.getDefault().post(new ClickEvent("profile", res.uid));
                }

            }
        });
        // Load-more for tab 1 asks for list type 0, the same type its first page uses.
        tab1Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestTab1Page(true, 0);
            }
        }, recyclerTab1);

        // Same follow and profile handling as tab 1's listener, but for tab 0's rows.
        tab0Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.follow) {
                    UgcVideoServiceBackend.SearchRes res = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                    TextView followView = view.findViewById(R.id.follow);
                    String userid = res.uid;
                    if (!userid.isEmpty()) {
                        followView.setEnabled(false);
                        String followtxt = followView.getText().toString();
                        if (followtxt.equals("已关注")) {
                            ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unFollow(userid, "", "", 0l).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        res.follow = 0;
                                        followView.setBackgroundResource(R.drawable.new_follow_enable);
                                        followView.setText("+ 关注");
                                        followView.setTextColor(Color.rgb(255, 255, 255));
                                    } else {
                                        ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    }
                                    followView.setEnabled(true);
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    followView.setEnabled(true);
                                }
                            });
                        } else {
                            ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).follow(userid, "", "", 0l).enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        res.follow = 1;
                                        followView.setBackgroundResource(R.drawable.new_follow_disable);
                                        followView.setText("已关注");
                                        followView.setTextColor(Color.rgb(128, 128, 128));
                                    } else {
                                        ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    }
                                    followView.setEnabled(true);
                                }

                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    ToastUtils.show(getActivity(), "网络异常，请稍后再试");
                                    followView.setEnabled(true);
                                }
                            });
                        }
                    }
                } else {
                    if (tab1Items != null) {
                        tab1Items.clear();
                    }
                    if (tab0Items != null) {
                        tab0Items.clear();
                    }
                    UgcVideoServiceBackend.SearchRes res = (UgcVideoServiceBackend.SearchRes) adapter.getItem(position);
                    EventBus.getDefault().post(new ClickEvent("profile", res.uid));
                }
            }
        });
        // Tab 0 pages always use list type 1, matching reload and tab selection.
        tab0Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestTab0Page(true, 1);
            }
        }, recyclerTab0);

        ImageView back = findView(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fetched lists are emptied before close, so a later use of this instance
                // fetches again from skip 0.
                if (tab1Items != null) {
                    tab1Items.clear();
                }
                if (tab0Items != null) {
                    tab0Items.clear();
                }
                close();
            }
        });

        tabLayout = findView(R.id.tab_layout);
        // Runs before the listener is added, so it triggers no request. Tab 0's first page comes
        // from reload, which init calls.
        tabLayout.getTabAt(0).select();
        tabLayout.setTabRippleColorResource(R.color.white);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching tabs swaps which list is visible. A first page is fetched only when
                // that tab has nothing fetched, so returning to a filled tab reuses its rows.
                switch (position) {
                    case 0:
                        recyclerTab1.setVisibility(View.GONE);
                        recyclerTab0.setVisibility(View.VISIBLE);
                        if (tab0Items == null || tab0Items.isEmpty()) {
                            requestTab0Page(true, 1);
                        }
                        break;
                    case 1:
                        recyclerTab1.setVisibility(View.VISIBLE);
                        recyclerTab0.setVisibility(View.GONE);
                        if (tab1Items == null || tab1Items.isEmpty()) {
                            requestTab1Page(true, 0);
                        }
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
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            applyStatusBar();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        applyStatusBar();
    }

    /**
     * Sets dark status-bar icons and leaves fullscreen while this fragment is shown. It is skipped
     * when hidden, so a visible sibling's settings are not overwritten.
     */
    public void applyStatusBar() {
        if (isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), true);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Unchecked cast to the caller's type: a wrong type fails with ClassCastException at the
     * assignment, and an id not in rootView returns null.
     */
    public final <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    // Loads a page of users of the given list type; a call that is not a load-more starts over from the first page.
    public final void requestTab1Page(boolean isLoadmore, int followType) {
        // A load-more call sets the flag. Any other call counts as a reload, which clears the flag
        // and forces skip 0.
        boolean isReload = false;
        if (isLoadmore && !isLoadingMoreTab1) {
            isLoadingMoreTab1 = true;
        } else if (!isLoadmore) {
            isLoadingMoreTab1 = false;
            isReload = true;
        }

        // The skip offset is the number of items already fetched. For example, with 20 items a
        // load-more sends skip 20 with size 10.
        int skip = tab1Items == null ? 0 : tab1Items.size();
        if (isReload) {
            skip = 0;
        }

        Call<List<UgcVideoServiceBackend.SearchRes>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .getUserList(userId, skip, 10, followType);
        if (call != null) {
            // A load-more on an empty list (skip 0) is treated as a reload, so its page replaces
            // the adapter data instead of being appended.
            final boolean finalIsReload = isReload || skip == 0;
            call.enqueue(new ApiCallback<List<UgcVideoServiceBackend.SearchRes>>(getActivity()) {
                @Override
                public void onResponse(Call<List<UgcVideoServiceBackend.SearchRes>> call, Response<List<UgcVideoServiceBackend.SearchRes>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (finalIsReload) {
                            // A reload builds a new list rather than clearing the old one.
                            tab1Items = new LinkedList<>();
                        } else {
                            if (tab1Items == null) {
                                tab1Items = new LinkedList<>();
                            }
                        }
                        tab1Items.addAll(response.body());
                        if (finalIsReload) {
                            // The adapter is handed the response list itself, while tab1Items
                            // holds a copy made by addAll.
                            tab1Adapter.setNewData(response.body());
                        } else {
                            tab1Adapter.addData(response.body());
                        }
                        // Tests the isLoadmore argument. A full page of 10 keeps load-more open,
                        // and fewer rows end it; a page of 4 rows shows the end footer.
                        if (isLoadmore)  /* eg. loadmore */ {
                            if (!response.body().isEmpty() && response.body().size() >= 10) {
                                tab1Adapter.loadMoreComplete();
                            } else {
                                tab1Adapter.loadMoreEnd();
                            }
                        }

                        // Shows the empty layout only when nothing at all has been fetched.
                        if (tab1Items.isEmpty()) {
                            tab1Adapter.setEmptyView(R.layout.empty_layout);
                        }
                    } else {
                        // An unsuccessful response, or a successful one with no body, fails a
                        // pending load-more and shows a toast with the HTTP message.
                        if (isLoadmore) {
                            tab1Adapter.loadMoreFail();
                        }
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<List<UgcVideoServiceBackend.SearchRes>> call, Throwable t) {
                    if (isLoadmore) {
                        tab1Adapter.loadMoreFail();
                    }
                    // A cancelled call is reported as an IOException with message "Canceled". It
                    // still fails the load-more footer but shows no toast.
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    // Loads a page of users of the given list type; a call that is not a load-more starts over from the first page.
    public final void requestTab0Page(boolean isLoadmore, int followType) {
        // Same paging steps as requestTab1Page, except that the load-more footer checks in the
        // callbacks read the isLoadingMoreTab0 field instead of the argument.
        boolean isReload = false;
        if (isLoadmore && !isLoadingMoreTab0) {
            isLoadingMoreTab0 = true;
        } else if (!isLoadmore) {
            isLoadingMoreTab0 = false;
            isReload = true;
        }

        int skip = tab0Items == null ? 0 : tab0Items.size();
        if (isReload) {
            skip = 0;
        }

        Call<List<UgcVideoServiceBackend.SearchRes>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .getUserList(userId, skip, 10, followType);
        if (call != null) {
            // As in tab 1, skip 0 turns any request into a replacement of the adapter data.
            final boolean finalIsReload = isReload || skip == 0;
            call.enqueue(new ApiCallback<List<UgcVideoServiceBackend.SearchRes>>(getActivity()) {
                @Override
                public void onResponse(Call<List<UgcVideoServiceBackend.SearchRes>> call, Response<List<UgcVideoServiceBackend.SearchRes>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (finalIsReload) {
                            tab0Items = new LinkedList<>();
                        } else {
                            if (tab0Items == null) {
                                tab0Items = new LinkedList<>();
                            }
                        }
                        tab0Items.addAll(response.body());
                        if (finalIsReload) {
                            tab0Adapter.setNewData(response.body());
                        } else {
                            tab0Adapter.addData(response.body());
                        }
                        // Reads the isLoadingMoreTab0 field when the response arrives. The field
                        // is true from the first load-more until the next reload, so responses in
                        // that span settle the footer, and a reload's response skips this step.
                        if (isLoadingMoreTab0)  /* eg. loadmore */ {
                            if (!response.body().isEmpty() && response.body().size() >= 10) {
                                tab0Adapter.loadMoreComplete();
                            } else {
                                tab0Adapter.loadMoreEnd();
                            }
                        }

                        if (tab0Items.isEmpty()) {
                            tab0Adapter.setEmptyView(R.layout.empty_layout);
                        }
                    } else {
                        // Failures test the same field, so a failed reload leaves the load-more
                        // footer as it was.
                        if (isLoadingMoreTab0) {
                            tab0Adapter.loadMoreFail();
                        }
                        ToastUtils.show(getActivity(), "网络异常：" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<List<UgcVideoServiceBackend.SearchRes>> call, Throwable t) {
                    // Cancellation is detected only after the footer step, so a cancelled
                    // load-more still fails the footer silently.
                    if (isLoadingMoreTab0) {
                        tab0Adapter.loadMoreFail();
                    }
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                        return;
                    }
                    ToastUtils.show(getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    public final void reload() {
        // Does nothing while the activity is missing, finishing or destroyed, so no request starts
        // for a closing screen.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (tab1Items != null) {
            tab1Items.clear();
        }
        if (tab0Items != null) {
            tab0Items.clear();
        }
        // Flags are cleared before the requests. Both requests pass false, so each starts at skip
        // 0 and replaces its adapter's data.
        isLoadingMoreTab1 = false;
        isLoadingMoreTab0 = false;
        // Both requests run asynchronously and may answer in any order; each callback touches only
        // its own tab's list and adapter.
        requestTab0Page(false, 1);
        requestTab1Page(false, 0);
    }

    /**
     * Binds one SearchRes to each follow_item row and registers the child views whose taps the
     * fragment's listeners handle.
     */
    public static final class QuickAdapter extends BaseQuickAdapter<UgcVideoServiceBackend.SearchRes, BaseViewHolder> {
        public QuickAdapter(List<UgcVideoServiceBackend.SearchRes> data) {
            super(data);
        }

        @Override
        public void convert(BaseViewHolder helper, UgcVideoServiceBackend.SearchRes item) {
            CircleImageView img = helper.getView(R.id.avatar);
            TextView followView = helper.getView(R.id.follow);
            // An empty avatar url skips the image load for that row.
            if (!item.avatar.isEmpty()) {
                ServiceFactory.getImageLoader().load(item.avatar).into(img);
            }
            // The uid is shown after a fixed label, and the author field fills the name view.
            helper.setText(R.id.uid, "用户ID:" + item.uid);
            helper.setText(R.id.name, item.author);
            // A follow value of 0 shows the follow button; any other value shows the row as
            // followed.
            if (item.follow == 0) {
                followView.setBackgroundResource(R.drawable.new_follow_enable_2);
                followView.setText("+ 关注");
                followView.setTextColor(Color.rgb(255, 255, 255));
            } else {
                followView.setBackgroundResource(R.drawable.new_follow_disable);
                followView.setText("已关注");
                followView.setTextColor(Color.rgb(128, 128, 128));
            }
            // Registering these ids routes their taps to the fragment's OnItemChildClickListener,
            // which tells the follow button apart by its id.
            helper.addOnClickListener(R.id.avatar);
            helper.addOnClickListener(R.id.name);
            helper.addOnClickListener(R.id.uid);
            helper.addOnClickListener(R.id.follow);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Every row uses follow_item, whatever the viewType.
            return createBaseViewHolder(parent, R.layout.follow_item);
        }
    }
}
