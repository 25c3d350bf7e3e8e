package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obbevel.kdvideo.answer.Withdraw3Fragment;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import host.HostRunner;
import server.StandInServer;
import server.Withdrawals;

@RunWith(HostRunner.class)
public class Withdraw3Test {
    private ActivityController<MainActivityV2> controller;
    private View root;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        // The grid fragment goes into the main screen's container, so its views are found from
        // this root.
        root = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    /** A verified user with the coins, on the cash and yuanbao grids (no place in the app opens them). */
    private void open(String code, long coins) {
        Sessions.login(code);
        controller.pause().resume();
        user().coins = coins;
        Withdrawals.of(user()).realNameVerified = true;
        // commitNow, so the fragment's views exist before the wait below.
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new Withdraw3Fragment()).commitNow();
        // The balance label shows once the fragment has loaded.
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "余额(元)") != null, 5000));
    }

    /**
     * The latest dialog, or null when none has been shown or it has been closed.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog;
    }

    @Test
    public void aCashOptionIsWithdrawnWithTheCaptcha() {
        open("wx-grid", 10000);
        root.findViewById(R.id.imgBtBg).performClick();
        // A cash option first asks for a captcha in an AlertDialog; nothing is taken before it is
        // answered.
        assertTrue(HostRunner.idleUntil(() -> dialog() instanceof AlertDialog, 5000));
        AlertDialog captcha = (AlertDialog) dialog();
        assertEquals(10000, user().coins);
        // The captcha field has no id known here, so it is found by walking the dialog's views.
        editText(captcha.getWindow().getDecorView()).setText("246810");
        captcha.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The option taken costs 3000 coins (0.3 yuan): 10000 − 3000 = 7000.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 7000, 5000));
        assertTrue(HostRunner.idleUntil(() -> dialog() != null && Sessions.findText(dialog().getWindow().getDecorView(), "提现成功") != null, 5000));
    }

    @Test
    public void aYuanbaoOptionNotYetEarnedShowsWhatToDo() {
        open("wx-yuanbao", 10000);
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rcv_yuanbao)).getChildAt(0).performClick();
        // With the first yuanbao option chosen and not yet earned, a dialog says so and no coins
        // move.
        root.findViewById(R.id.imgBtBg).performClick();
        assertTrue(HostRunner.idleUntil(() -> dialog() != null && Sessions.findText(dialog().getWindow().getDecorView(), "元宝不足") != null, 5000));
        assertEquals(10000, user().coins);
    }

    /**
     * Depth first: the view itself if it is an EditText, else the first one among its descendants,
     * else null.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
