package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.nio.file.Files;

import host.GalleryHost;
import host.HostRunner;
import host.WeChatHost;
import server.StandInServer;
import server.Withdrawals;

@RunWith(HostRunner.class)
public class WithdrawTest {
    private ActivityController<MainActivityV2> controller;
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        main = controller.get();
        root = main.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    /** Logs in with the code, gives the user coins, and opens the withdraw page from the wallet. */
    private void openWithdraw(String code, long coins, boolean verified) {
        // Without this permission the withdrawal asks for it instead, as the test without the
        // permission checks.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openWithdrawWithoutPermission(code, coins, verified);
    }

    private void openWithdrawWithoutPermission(String code, long coins, boolean verified) {
        Sessions.login(code);
        // Back from WeChat, the app's own screen is in front again.
        controller.pause().resume();
        // Set after the login, on the user it made; 10000 coins are 1 yuan.
        user().coins = coins;
        Withdrawals.of(user()).realNameVerified = verified;
        // The wallet tab, then its withdraw link; the 50 yuan option shows once the options have
        // loaded.
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "提现") != null, 5000));
        Sessions.tap(root, "提现");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "50元") != null, 5000));
    }

    @Test
    public void aVerifiedUserWithdrawsAndTheBalanceFalls() {
        openWithdraw("wx-withdraw", 10000, true);
        // The option chosen by default is 0.3 yuan, 3000 coins: 10000 − 3000 = 7000, in one order.
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> user().coins == 7000, 5000));
        assertEquals(1, Withdrawals.of(user()).orders.size());
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] accepted = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (accepted[0] = Sessions.nextStarted(WithdrawAcceptActivity.class)) != null, 5000));
        View page = Robolectric.buildActivity(WithdrawAcceptActivity.class, accepted[0]).setup().get().getWindow().getDecorView();
        // The accept page shows the amount withdrawn.
        assertNotNull(Sessions.findText(page, "0.3"));
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedWithTheServersMessage() {
        // 5000 coins are 0.50 yuan, below the 1 yuan option: the server refuses with its own
        // message, nothing is taken and no order is made.
        openWithdraw("wx-poor", 5000, true);
        Sessions.rowOf(root, "1元").performClick();
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "余额不足，当前余额0.50元") != null, 5000));
        assertEquals(5000, user().coins);
        assertTrue(Withdrawals.of(user()).orders.isEmpty());
    }

    @Test
    public void withoutThePhonePermissionTheWithdrawalAsksForIt() {
        openWithdrawWithoutPermission("wx-noperm", 10000, true);
        // Without the permission the app asks for it in a dialog; the 500 ms wait gives a
        // withdrawal that went ahead anyway time to show before the balance is checked.
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "电话权限") != null, 5000));
        HostRunner.idleFor(500);
        assertEquals(10000, user().coins);
        assertTrue(Withdrawals.of(user()).orders.isEmpty());
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /**
     * Throws if the id is missing or its view is not an EditText.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void anUnverifiedUserIsSentToTheRealNameDialogAndWithdrawsOnceVerified() {
        // Unverified, with 10000 coins, so the 1 yuan option below would take all of them.
        openWithdraw("wx-unverified", 10000, false);
        Sessions.rowOf(root, "1元").performClick();
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "实名认证") != null, 5000));
        HostRunner.idleFor(500);
        assertEquals(10000, user().coins);
        assertTrue(Withdrawals.of(user()).orders.isEmpty());

        // Kept so the wait below can tell the next dialog from this form.
        View form = dialogRoot();
        type(form, R.id.et_input_name, "张三");
        type(form, R.id.et_input_id_card, "11010519491231002X");
        type(form, R.id.et_input_phone, "13800138000");
        Sessions.tap(form, "获取验证码");
        // The server issues the code for the phone; the test reads it there, as a user would from
        // the SMS.
        assertTrue(HostRunner.idleUntil(() -> Withdrawals.smsCode(user(), "13800138000") != null, 5000));
        type(form, R.id.et_verification_code, Withdrawals.smsCode(user(), "13800138000"));
        Sessions.tap(form, "立即认证");
        // A new dialog with the agreement button replaces the form.
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != form && Sessions.findText(dialogRoot(), "同意并继续") != null, 5000));
        Sessions.tap(dialogRoot(), "同意并继续");
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "继续提现") != null, 5000));
        assertTrue(Withdrawals.of(user()).realNameVerified);
        Sessions.tap(dialogRoot(), "继续提现");
        // 1 yuan is 10000 coins, so the balance falls to 0, in one order.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 0, 5000));
        assertEquals(1, Withdrawals.of(user()).orders.size());
    }

    @Test
    public void fromFiftyYuanThePhoneIsBoundFirst() {
        // 600000 coins are 60 yuan; from 50 yuan the phone must be bound before anything is taken.
        openWithdraw("wx-fifty", 600000, true);
        Sessions.rowOf(root, "50元").performClick();
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "绑定手机号") != null, 5000));
        assertEquals(600000, user().coins);

        View form = dialogRoot();
        type(form, R.id.et_input_phone, "13900139000");
        Sessions.tap(form, "获取验证码");
        assertTrue(HostRunner.idleUntil(() -> Withdrawals.smsCode(user(), "13900139000") != null, 5000));
        type(form, R.id.et_verification_code, Withdrawals.smsCode(user(), "13900139000"));
        Sessions.tap(form, "绑定");
        // Binding goes on with the withdrawal: 50 yuan is 500000 coins, so 600000 − 500000 =
        // 100000.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 100000, 5000));
        assertEquals("13900139000", Withdrawals.of(user()).mobile);
    }

    @Test
    public void aWithdrawalTheServerSendsBackForLoginIsSentAgainAfterTheLogin() throws Exception {
        openWithdraw("wx-relogin", 10000, true);
        // The same WeChat account logs in on another phone, which ends this phone's session.
        okhttp3.Request other = new okhttp3.Request.Builder()
                .url(StandInServer.get().url() + "users/login-with-wechat-v3")
                .post(okhttp3.RequestBody.create("{\"code\":\"wx-relogin\",\"force\":true}", okhttp3.MediaType.parse("application/json")))
                .build();
        // The forced login on the server ends this phone's session; the call waits for the answer.
        new okhttp3.OkHttpClient().newCall(other).execute().close();

        // The server sends the withdrawal back for login, so the app asks WeChat to log in again
        // before taking any coins.
        Sessions.tap(root, "去提现");
        SendAuth.Req[] login = new SendAuth.Req[1];
        assertTrue(HostRunner.idleUntil(() -> (login[0] = WeChatHost.takeAuthRequest()) != null, 5000));
        assertEquals(10000, user().coins);
        // Answering with the same code logs in again and the withdrawal is sent once more: one
        // order, 7000 coins left.
        WeChatHost.answer(login[0], "wx-relogin");
        assertTrue(HostRunner.idleUntil(() -> user().coins == 7000, 5000));
        assertEquals(1, Withdrawals.of(user()).orders.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ID card page shows the photos it uploaded
    public void aUserAskedForIdCardPhotosIsSentToTheIdCardPageAndWithdrawsOnceBothAreIn() throws Exception {
        // The gallery's photos must be in place before it is opened.
        GalleryHost.install(photo("front.jpg"), photo("back.jpg"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openWithdraw("wx-idcard", 10000, true);
        // Set after the login, since the user only exists from then.
        Withdrawals.of(user()).idCardRequired = true;
        Sessions.tap(root, "去提现");
        Intent[] opened = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (opened[0] = Sessions.nextStarted(IdCardActivity.class)) != null, 5000));
        // The wait gives a withdrawal that went ahead anyway time to show before nothing is
        // checked as taken.
        HostRunner.idleFor(500);
        assertEquals(10000, user().coins);
        assertTrue(Withdrawals.of(user()).orders.isEmpty());

        Activity page = Robolectric.buildActivity(IdCardActivity.class, opened[0]).setup().get();
        // The gallery lists the camera, then the newest first: back, front.
        pickPhoto(page, R.id.idcardhead, 2);
        assertTrue(HostRunner.idleUntil(() -> Withdrawals.of(user()).idCardSides.contains("head"), 5000));
        // Item 1 is back.jpg, for the tail side.
        pickPhoto(page, R.id.idcardtail, 1);
        assertTrue(HostRunner.idleUntil(() -> Withdrawals.of(user()).idCardSides.contains("tail"), 5000));
        page.findViewById(R.id.okbt).performClick();
        // The page closes itself once both sides are submitted.
        assertTrue(HostRunner.idleUntil(page::isFinishing, 5000));
        assertTrue(Withdrawals.of(user()).idCardSubmitted);
        // The second tap finds the card in and pays: 10000 − 3000 = 7000.
        Sessions.tap(root, "去提现");
        assertTrue(HostRunner.idleUntil(() -> user().coins == 7000, 5000));
    }

    /** A file of 2 KB on the device (the gallery leaves out files under 1 KB). */
    private static String photo(String name) throws java.io.IOException {
        // A relative path, so it lies under the working directory; mkdirs lets the first run write
        // it.
        File file = new File("target/test-gallery/" + name);
        file.getParentFile().mkdirs();
        // 2048 zero bytes clear the gallery's 1 KB floor.
        Files.write(file.toPath(), new byte[2048]);
        return file.getPath();
    }

    /** Taps the side's photo on the ID card page and picks the gallery's item at that place. */
    private static void pickPhoto(Activity page, int side, int item) {
        // The gallery takes taps less than 0.8 s apart (in real time) for a double tap.
        HostRunner.idleFor(1000);
        page.findViewById(side).performClick();
        Intent[] opened = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (opened[0] = Sessions.nextStarted(PictureSelectorActivity.class)) != null, 5000));
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, opened[0]).setup().get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // Three items: the camera and the two photos.
        assertTrue(HostRunner.idleUntil(() -> grid.getChildCount() == 3, 5000));
        grid.getChildAt(item).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        // The gallery's done button hands the choice back to the ID card page.
        Sessions.tap(gallery.getWindow().getDecorView(), "Completed");
    }
}
