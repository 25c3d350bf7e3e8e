package com.obbevel.kdvideo.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import event.LoginEvent;

/**
 * The base of the app's fragments: reports page events with the time since the page was created,
 * and receives events while it exists (onLogin when a login ended).
 */
public class BaseFragment extends Fragment {
    private long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start time that report() sends along with the time elapsed since then.
        startTime = TimeUtils.now();
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events also arrive while the page is in the
        // background. The unregister in onDestroy must stay paired with this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
    }

    /** Leaves the page when it was opened over another one; a tab's page stays. */
    public void close() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        }
    }

    public void report(String event, String action, Map<String, String> parameters) {
        Reporter.report(getClass().getSimpleName(), "", startTime, TimeUtils.now() - startTime, event, action, parameters);
    }
}
