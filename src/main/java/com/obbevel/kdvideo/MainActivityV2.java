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

import com.lansalix.ad.entrance.IVoiceResultListener;
import com.lansalix.ad.entrance.SpeechVoice;
import com.obbevel.kdvideo.ad.NoticeBannerView;
import com.obbevel.kdvideo.comment.CommentDialog;
import com.obbevel.kdvideo.ad.ShanhuTaskDialogV2;
import com.obbevel.kdvideo.ad.ShanhuTaskLoader;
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

import app.bonus.NewPersonDialog;
import app.bonus.NewPersonFiveDayDialog;
import app.dialog.ActionEvent;
import butterknife.ButterKnife;
import event.ClickEvent;
import event.ConfigReadyEvent;
import event.LoginRequiredEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;
import event.RefreshTasksEvent;
import event.ShowEggEvent;
import event.TaskCountEvent;
import lottery.LotteryApi;

/**
 * The main screen: a header bar over the page container, and a bottom tab bar built from the
 * config's tabs (rebuilt when the config is ready). Each tab type opens its fragment in the
 * container; a type whose page is not known leaves the container empty. The header's buttons open
 * the content pages over the tabs. Over the video page and the content pages floats the read
 * timer, which counts while a video plays.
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

    /**
     * tabs, tabViews and pages are parallel: index i of each is the same tab.
     */
    private final List<AppServerBackend.Config.ItemV2> tabs = new ArrayList<>();
    private final List<LayoutMainBottomViewV2Binding> tabViews = new ArrayList<>();
    /**
     * A slot stays null until its tab is first selected, and stays null for a type with no page.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * -1 while no tab is selected: before the first build, or when the config has no visible tabs.
     */
    private int currentTab = -1;
    /** The tag and back-stack name of a page shown over the tabs. */
    private static final String PAGE = "page";
    /**
     * Null until a video tab or a header page first needs it; it is made at most once.
     */
    private ReadTimerView readTimerView;
    /**
     * The last state whose egg was scheduled, so one state shows its egg once.
     */
    private ReadTimerState eggState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        ButterKnife.bind(this);
        addVideoBtn.setOnClickListener(v -> AppServer.selectVideoToUpload(this));
        myBtn.setOnClickListener(v -> selectTab("my"));
        searchBtn.setOnClickListener(v -> openPage(new SearchFragment()).onUserInfoChanged(null, null, null));
        View.OnClickListener header = v -> openHeaderPage(v.getId());
        feedBtn.setOnClickListener(header);
        hotBtn.setOnClickListener(header);
        findBtn.setOnClickListener(header);
        hotlistBtn.setOnClickListener(header);
        // Each push or pop of a page over the tabs decides again whether the read timer shows.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showReadTimer);
        // Built at once from the config at hand, then rebuilt when ConfigReadyEvent arrives.
        buildTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigReady(ConfigReadyEvent event) {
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
        // The old tabs' pages are removed and committed at once, so none stays in the container
        // beside the new ones.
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
            // Width 0 with weight 1 gives every cell an equal share of the bar.
            mainBottomLayout.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            LayoutMainBottomViewV2Binding binding = LayoutMainBottomViewV2Binding.inflate(inflater, cell);
            binding.tvTabName.setText(item.name);
            // The index this tab will have in the three lists, kept for the click. Hidden items
            // take no index.
            final int index = tabs.size();
            cell.setOnClickListener(v -> selectTab(index));
            tabs.add(item);
            tabViews.add(binding);
            // The page is made on first selection.
            pages.add(null);
        }
        if (!tabs.isEmpty()) {
            selectTab(0);
        }
    }

    /**
     * Selects the first tab of this type. A type that no tab has does nothing, and any page over
     * the tabs stays open.
     */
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
        // Selecting the tab already shown only closes the pages over it.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old page is hidden, not removed, so it keeps its state for when it is selected
        // again.
        if (currentTab >= 0 && pages.get(currentTab) != null) {
            transaction.hide(pages.get(currentTab));
        }
        Fragment page = pages.get(index);
        if (page == null) {
            page = createPage(tabs.get(index));
            pages.set(index, page);
            // For a type with no page, the slot stays null and the container empty. The next
            // selection calls createPage again.
            if (page != null) {
                transaction.add(R.id.container, page);
            }
        } else {
            transaction.show(page);
        }
        // Committed at once so that showReadTimer below sees the new page.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        showReadTimer();
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).imgTab.setSelected(i == index);
            tabViews.get(i).tvTabName.setSelected(i == index);
        }
    }

    /**
     * The page of a header button: 推荐 the content (draw) page, 发现 the feed page and 热榜 the hot
     * list, of the content SDK the config chooses (ksvideo: Kuaishou, else ByteDance); 热门 the long
     * videos by kind.
     */
    private Fragment createHeaderPage(int id) {
        // ksvideo 0 picks the ByteDance pages; any other value picks the Kuaishou ones.
        boolean ks = AppServer.getConfig(this).ksvideo != 0;
        if (id == R.id.feed_btn) {
            return ks ? new KSVideoFragment(AppServer.getPushID()) : new TTVideoFragment();
        }
        if (id == R.id.find_btn) {
            return ks ? new KSFeedFragment() : new TTFeedFragment();
        }
        if (id == R.id.hotlist_btn) {
            return ks ? new KSHotspotFragment() : new TTNewsFragment();
        }
        // Any other id, here the 热门 button, gives the long videos.
        return new LongVideoFragment();
    }

    /** Shows a header button's page in place of the one shown; the read timer counts its videos. */
    private void openHeaderPage(int id) {
        // Only one header page is open at a time: any open one closes first, so back returns to
        // the tab.
        getSupportFragmentManager().popBackStackImmediate(PAGE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The timer must exist before the push, since the push's back-stack change is what shows
        // it.
        attachReadTimer();
        openPage(createHeaderPage(id));
        getSupportFragmentManager().executePendingTransactions();
    }

    /** The read timer shows over the quiz tab and over the header's content pages. */
    private void showReadTimer() {
        if (readTimerView == null) {
            return;
        }
        // A page over the tabs decides first; only without one does the current tab's page decide.
        Fragment page = getSupportFragmentManager().findFragmentByTag(PAGE);
        if (page == null && currentTab >= 0) {
            page = pages.get(currentTab);
        }
        // Only these video pages show the timer. Elsewhere it is hidden, and its counting is left
        // to the play and pause events.
        boolean counts = page instanceof VideoFragment || page instanceof KSVideoFragment || page instanceof KSFeedFragment
                || page instanceof KSHotspotFragment || page instanceof TTVideoFragment || page instanceof TTFeedFragment
                || page instanceof TTNewsFragment || page instanceof LongVideoFragment;
        readTimerView.setVisibility(counts ? View.VISIBLE : View.GONE);
    }

    /**
     * The page of a tab type, or null for a type whose page is not in the app.
     */
    private Fragment createPage(AppServerBackend.Config.ItemV2 item) {
        if ("my".equals(item.type)) {
            return new MyFragment();
        }
        if ("video".equals(item.type)) {
            // The video tab needs the timer. The showReadTimer that follows the selection makes it
            // visible.
            attachReadTimer();
            return new VideoFragment();
        }
        if ("gua".equals(item.type)) {
            return new GuaGuaKaFragment();
        }
        if ("cmgame".equals(item.type)) {
            return new GameCenterFragment();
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
        // The video and position are set before resuming, so the count starts for this video.
        readTimerView.pageTag = event.videoId;
        readTimerView.setPausePos(event.delay);
        readTimerView.resumeTimer();
        ReadTimerState state = readTimerView.readState;
        // A start with the same state object schedules no second egg; a new state from the server
        // can schedule one.
        if (state != null && state.showEgg && state != eggState) {
            eggState = state;
            // The egg is posted eggDelay milliseconds after the start.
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
        // Every tab of the event's type gets the dot. A count of 0 or less clears it.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).type.equals(event.tab)) {
                tabViews.get(i).redRedDot.setVisibility(event.count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Actions the pages post: "withdraw" opens the withdraw page over the tabs, and so do a user's
     * page ("profile"), follow list ("followlist") and message centre ("imessage") with what the
     * event names; "userVideos" shows a list of videos in the quiz tab from a position; "message"
     * opens the comment sheet of a video; the lotteries ("JiugonggeDialog", "TurntableDialog", with
     * the lottery's type and need) open over the page as the server offers them; "xianwan" the
     * Xianwan wall's page of the ad param0 (its ad centre without one); "voiceAd" the voice ad of the
     * wallet's task; "shanhu2" the Coral trial task with the loader param2, the task list loading
     * again once it closes; a tab's type opens that tab; the others have no page in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
        if ("withdraw".equals(event.action)) {
            openPage(new WithdrawOldFragment());
        } else if ("profile".equals(event.action)) {
            openPage(new ProfileFragment()).bindArguments(event.param(0), event.param(1), event.param(2));
        } else if ("followlist".equals(event.action)) {
            openPage(new FollowListFragment()).init(event.param(0), event.param(1), null);
        } else if ("imessage".equals(event.action)) {
            openPage(new MessageFragment()).onDataChanged(event.param(0), null, null);
        } else if ("userVideos".equals(event.action)) {
            // Goes to the first video tab. With no such tab, or a current page that is not a
            // VideoFragment, the list is dropped.
            selectTab("video");
            if (currentTab >= 0 && pages.get(currentTab) instanceof VideoFragment) {
                ((VideoFragment) pages.get(currentTab)).restoreState(event.params[0], null, null);
            }
        } else if ("message".equals(event.action)) {
            CommentDialog dialog = new CommentDialog();
            dialog.videoId = event.param(0);
            dialog.videoName = event.param(1);
            dialog.show(getSupportFragmentManager(), "comment");
        } else if ("JiugonggeDialog".equals(event.action)) {
            LotteryApi.getLuck(this, event.param(0), event.param(1), luck -> {
                // The nine-grid opens only when the server sends a turntable; otherwise its toast
                // text shows.
                if (luck.turntable != null) {
                    new JiugonggeDialog(this, luck.turntable, event.param(0));
                } else {
                    ToastUtils.show(this, luck.toast);
                }
            });
        } else if ("TurntableDialog".equals(event.action)) {
            LotteryApi.getConfig(this, event.param(0), event.param(1), config -> new TurntableDialog(this, config));
        } else if ("xianwan".equals(event.action)) {
            GameCenterFragment.openXianwanAd(event.param(0));
        } else if ("voiceAd".equals(event.action)) {
            loadVoiceAd(event);
        } else if ("shanhu2".equals(event.action)) {
            // params[2] must be a ShanhuTaskLoader, or the cast throws ClassCastException.
            ShanhuTaskDialogV2.completableDialog(this, (ShanhuTaskLoader) event.params[2], event.param(0), true,
                    () -> org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshTasksEvent())).show();
        } else {
            // Any other action is taken as a tab type. One that no tab has does nothing.
            selectTab(event.action);
        }
    }

    /** The new user's card closed: the five-day card of the same tasks follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPersonDialog(NewPersonDialog dialog) {
        new NewPersonFiveDayDialog(dialog.data).show(this, NewPersonDialog.class.getName());
    }

    /** The dialogs' actions are the same actions as the pages'. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvent event) {
        // Only the action is carried over.
        onClickEvent(new ClickEvent(event.action));
    }

    /**
     * The wallet's voiceAd task: the voice ad (its reward text is the task's param0). Once the user
     * read it, the task's reward is asked for as the other reward tasks' are; when its service
     * refuses the login, the task hides.
     */
    private void loadVoiceAd(ClickEvent event) {
        SpeechVoice.Companion.loadRewardVoiceAd(this, AppServer.getUid(), event.param(0), 0, 0, new IVoiceResultListener() {
            @Override
            public void voiceSuccess(int logId) {
                // The wallet page is touched only on the main thread.
                runOnUiThread(() -> {
                    MyFragment wallet = walletPage();
                    // Without a wallet page, no reward is asked for.
                    if (wallet != null) {
                        wallet.requestTaskReward(event.action, event.param(0), event.param(1), 0);
                    }
                });
            }

            @Override
            public void voiceError(int code, String msg) {
                MyFragment wallet = walletPage();
                // Only the login error marks the task failed; other errors leave it as it is.
                if (code == SpeechVoice.ERROR_LOGIN && wallet != null) {
                    wallet.voiceAdFailed = true;
                }
            }

            @Override
            public void closeMediaVoice() {
                // The ad's page covers this screen, whose pause stops the videos' sound.
            }
        });
    }

    private MyFragment walletPage() {
        // A wallet tab never selected has no page yet, so this gives null.
        for (Fragment page : pages) {
            if (page instanceof MyFragment) {
                return (MyFragment) page;
            }
        }
        return null;
    }

    /**
     * Shows a page in place of what is shown (the current tab, or the page opened last); back
     * closes it and shows that again. The page is in place when this returns.
     */
    private <T extends Fragment> T openPage(T page) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every shown page in the container is hidden, whether it belongs to a tab or was opened
        // over the tabs. Popping this entry shows them again.
        for (Fragment shown : manager.getFragments()) {
            if (shown.getId() == R.id.container && !shown.isHidden()) {
                transaction.hide(shown);
            }
        }
        // The tag lets showReadTimer find the top page. The shared name lets one inclusive pop
        // close the pages over the tabs.
        transaction.add(R.id.container, page, PAGE).addToBackStack(PAGE).commitAllowingStateLoss();
        // Run at once so the caller can set the page up as soon as this returns.
        manager.executePendingTransactions();
        return page;
    }
}
