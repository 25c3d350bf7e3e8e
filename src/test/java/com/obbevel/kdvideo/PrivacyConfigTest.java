package com.obbevel.kdvideo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import host.HostRunner;
import server.StandInServer;

/** The privacy page; nothing opens it in this version, so the test starts it. */
@RunWith(HostRunner.class)
public class PrivacyConfigTest {
    @After
    public void tearDown() {
        TestState.reset();
    }

    /**
     * Each call builds a new activity, so the switch shows the stored flag, not an earlier
     * instance's view state.
     */
    private static SwitchCompat recommendSwitch() {
        return Robolectric.buildActivity(PrivacyConfigActivity.class).setup().get().findViewById(R.id.recommend_switch);
    }

    private static boolean reported(String value) {
        // Held so the list is not changed while it is walked.
        synchronized (StandInServer.get().reports) {
            // The server's JSON classes are the host's, not the app's: the report is read again here.
            for (Object sent : StandInServer.get().reports) {
                JsonObject report = new Gson().fromJson(sent.toString(), JsonObject.class);
                if ("disable_recommend".equals(report.get("action").getAsString())
                        && value.equals(report.getAsJsonObject("context").get("value").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSwitchStoresTheOppositeFlagAndReportsIt() {
        SwitchCompat recommend = recommendSwitch();
        // The switch starts checked; the stored flag is its opposite.
        assertTrue(recommend.isChecked());

        recommend.performClick();
        // The default is false, so a true read proves the click wrote the flag.
        assertTrue(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getBoolean("disable_recommend", false));
        // The report carries the switch's new state, "false", while the stored flag is true.
        assertTrue(HostRunner.idleUntil(() -> reported("false"), 5000));

        SwitchCompat reopened = recommendSwitch();
        assertFalse(reopened.isChecked());
        reopened.performClick();
        // The default is true this time, so a false read proves the flag was written back.
        assertFalse(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getBoolean("disable_recommend", true));
        assertTrue(HostRunner.idleUntil(() -> reported("true"), 5000));
    }
}
