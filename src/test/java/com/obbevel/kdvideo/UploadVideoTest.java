package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import host.GalleryHost;
import host.HostRunner;
import host.MediaHost;
import server.Uploads;

@RunWith(HostRunner.class)
public class UploadVideoTest {
    @After
    public void tearDown() {
        TestState.reset();
    }

    @Test
    public void aVideoPickedInTheGalleryIsPublishedWithItsTitleAndABlankTitleIsRefused() throws Exception {
        File clip = new File("target/test-gallery/clip.mp4");
        clip.getParentFile().mkdirs();
        // The duration below is checked against MediaHost.DURATION, so these bytes play no part in
        // that check.
        Files.write(clip.toPath(), new byte[4096]);
        GalleryHost.install(clip.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        View root = main.getWindow().getDecorView();
        Sessions.login("wx-upload");

        Sessions.tap(root, "发布");
        Intent[] opened = new Intent[1];
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        assertTrue(HostRunner.idleUntil(() -> (opened[0] = Sessions.nextStarted(PictureSelectorWeChatStyleActivity.class)) != null, 5000));
        // Robolectric only records started activities; the gallery is built here from the captured
        // intent.
        Activity gallery = Robolectric.buildActivity(PictureSelectorWeChatStyleActivity.class, opened[0]).setup().get();
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // One child: the single clip installed above.
        assertTrue(HostRunner.idleUntil(() -> grid.getChildCount() == 1, 5000));
        grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        Sessions.tap(gallery.getWindow().getDecorView(), "Complete");
        assertTrue(HostRunner.idleUntil(() -> (opened[0] = Sessions.nextStarted(UploadVideoActivity.class)) != null, 5000));
        assertEquals(clip.getAbsolutePath(), opened[0].getStringExtra("video"));
        assertEquals(MediaHost.DURATION, opened[0].getLongExtra("duration", 0));

        Activity upload = Robolectric.buildActivity(UploadVideoActivity.class, opened[0]).setup().get();
        Sessions.tap(upload.getWindow().getDecorView(), "发布");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // Gives a request from the refused tap time to reach the server before checking that none
        // arrived.
        HostRunner.idleFor(500);
        assertTrue(Uploads.titles(AppServer.getUid()).isEmpty());

        ((EditText) upload.findViewById(R.id.edit_text)).setText("熊猫宝宝");
        Sessions.tap(upload.getWindow().getDecorView(), "发布");
        // The page finishing is the sign the upload went through; only then are the stored titles
        // read.
        assertTrue(HostRunner.idleUntil(upload::isFinishing, 5000));
        assertEquals(List.of("熊猫宝宝"), Uploads.titles(AppServer.getUid()));
    }
}
