package com.obbevel.kdvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obbevel.kdvideo.ad.NoticeBannerView;
import com.obbevel.kdvideo.answer.dialog.JiugonggeDialog;
import com.obbevel.kdvideo.answer.dialog.TurntableDialog;
import com.obbevel.kdvideo.databinding.LayoutMainBottomViewV2Binding;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.AppServerBackend;
import com.obbevel.kdvideo.withdraw.WithdrawOldFragment;
import com.obbevel.kdvideo.service.ReadTimerState;
import com.obbevel.kdvideo.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionEvent;
import butterknife.ButterKnife;
import event.ClickEvent;
import event.LoginRequiredEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;
import event.ShowEggEvent;
import event.TaskCountEvent;
import lottery.LotteryApi;

/**
 * The main screen: a header bar over the page container, and a bottom tab bar built from the
 * config's tabs (rebuilt when the config is ready). Each tab type opens its fragment in the
 * container; a type whose page is not known leaves the container empty. Over the video page floats
 * the read timer, which counts while a video plays.
 */
public class MainActivityV2 extends BaseActivity {
    public LinearLayout mainBottomLayout;
    public RelativeLayout relativeLayoutContainer;
    public View myBtn;
    public View searchBtn;
    public View addVideoBtn;
    public View headerBar;
    public View headerBarv2;
    public View followBtn;
    public TextView feedBtn;
    public TextView hotBtn;
    public TextView findBtn;
    public TextView hotlistBtn;
    public NoticeBannerView bannerView;

    private final List<AppServerBackend.Config.ItemV2> tabs = new ArrayList<>();
    private final List<LayoutMainBottomViewV2Binding> tabViews = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private int currentTab = -1;
    /** The tag and back-stack name of a page shown over the tabs. */
    private static final String PAGE = "page";
    private ReadTimerView readTimerView;
    private ReadTimerState eggState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        ButterKnife.bind(this);
        addVideoBtn.setOnClickListener(v -> AppServer.selectVideoToUpload(this));
        myBtn.setOnClickListener(v -> selectTab("my"));
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigReady(y6.d_2 event) {
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRequired(LoginRequiredEvent event) {
        if (event.silent) {
            loginWithWechatSilent();
        } else {
            loginWithWechat();
        }
    }

    /**
     * One tab per config tab that is not hidden; the first one is selected.
     */
    private void buildTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null) {
                transaction.remove(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
        tabs.clear();
        tabViews.clear();
        pages.clear();
        currentTab = -1;
        mainBottomLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AppServerBackend.Config.ItemV2 item : AppServer.getConfig(this).tabs) {
            if (item.hide) {
                continue;
            }
            LinearLayout cell = new LinearLayout(this);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(android.view.Gravity.CENTER);
            mainBottomLayout.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            LayoutMainBottomViewV2Binding binding = LayoutMainBottomViewV2Binding.inflate(inflater, cell);
            binding.tvTabName.setText(item.name);
            final int index = tabs.size();
            cell.setOnClickListener(v -> selectTab(index));
            tabs.add(item);
            tabViews.add(binding);
            pages.add(null);
        }
        if (!tabs.isEmpty()) {
            selectTab(0);
        }
    }

    private void selectTab(String type) {
        for (int i = 0; i < tabs.size(); i++) {
            if (type.equals(tabs.get(i).type)) {
                selectTab(i);
                return;
            }
        }
    }

    private void selectTab(int index) {
        // A tab is never shown under a page opened over the tabs.
        getSupportFragmentManager().popBackStackImmediate(PAGE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && pages.get(currentTab) != null) {
            transaction.hide(pages.get(currentTab));
        }
        Fragment page = pages.get(index);
        if (page == null) {
            page = createPage(tabs.get(index));
            pages.set(index, page);
            if (page != null) {
                transaction.add(R.id.container, page);
            }
        } else {
            transaction.show(page);
        }
        transaction.commitNowAllowingStateLoss();
        if (readTimerView != null) {
            readTimerView.setVisibility(page instanceof VideoFragment ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).imgTab.setSelected(i == index);
            tabViews.get(i).tvTabName.setSelected(i == index);
        }
        currentTab = index;
    }

    /**
     * The page of a tab type, or null for a type whose page is not in the app.
     */
    private Fragment createPage(AppServerBackend.Config.ItemV2 item) {
        if ("my".equals(item.type)) {
            return new MyFragment();
        }
        if ("video".equals(item.type)) {
            attachReadTimer();
            return new VideoFragment();
        }
        return null;
    }

    /**
     * Puts the read timer over the pages, once, and asks the server for its state, as at the end
     * of a round.
     */
    private void attachReadTimer() {
        if (readTimerView != null) {
            return;
        }
        readTimerView = new ReadTimerView(this);
        readTimerView.setType("video");
        readTimerView.attachToGroup(this, (ViewGroup) findViewById(android.R.id.content));
        readTimerView.onTimerFinished();
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        if (readTimerView != null) {
            // A new session: the state of the last one is not sent back, so no round is claimed.
            readTimerView.readState = null;
            readTimerView.onTimerFinished();
        }
    }

    /**
     * A video started: the timer counts it, up to its length, and an egg the last state promised
     * shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStart(PlayStartEvent event) {
        if (readTimerView == null) {
            return;
        }
        readTimerView.pageTag = event.videoId;
        readTimerView.setPausePos(event.delay);
        readTimerView.resumeTimer();
        ReadTimerState state = readTimerView.readState;
        if (state != null && state.showEgg && state != eggState) {
            eggState = state;
            readTimerView.postDelayed(() -> org.greenrobot.eventbus.EventBus.getDefault().post(new ShowEggEvent(state.eggDur)), state.eggDelay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPause(PauseVideoEvent event) {
        if (readTimerView != null) {
            readTimerView.pauseTimer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlay(PlayEvent event) {
        if (readTimerView != null) {
            readTimerView.resumeTimer();
        }
    }

    /** Finished tasks waiting for their reward light the dot of their tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCount(TaskCountEvent event) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).type.equals(event.tab)) {
                tabViews.get(i).redRedDot.setVisibility(event.count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Actions the pages post: "withdraw" opens the withdraw page over the tabs; the lotteries
     * ("JiugonggeDialog", "TurntableDialog", with the lottery's type and need) open over the page
     * as the server offers them; a tab's type opens that tab; the others have no page in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
        if ("withdraw".equals(event.action)) {
            openPage(new WithdrawOldFragment());
            return;
        }
        if ("JiugonggeDialog".equals(event.action)) {
            LotteryApi.getLuck(this, event.param(0), event.param(1), luck -> {
                if (luck.turntable != null) {
                    new JiugonggeDialog(this, luck.turntable, event.param(0));
                } else {
                    ToastUtils.show(this, luck.toast);
                }
            });
            return;
        }
        if ("TurntableDialog".equals(event.action)) {
            LotteryApi.getConfig(this, event.param(0), event.param(1), config -> new TurntableDialog(this, config));
            return;
        }
        selectTab(event.action);
    }

    /** The dialogs' actions are the same actions as the pages'. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvent event) {
        onClickEvent(new ClickEvent(event.action));
    }

    /**
     * Shows a page in place of the current tab (one page at a time); back closes it and shows the
     * tab again.
     */
    private void openPage(Fragment page) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(PAGE) != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentTab >= 0 && pages.get(currentTab) != null) {
            transaction.hide(pages.get(currentTab));
        }
        transaction.add(R.id.container, page, PAGE).addToBackStack(PAGE).commitAllowingStateLoss();
    }
}
