/*
 * Plays one feed video full screen. The item arrives as JSON in "info", with a start position in
 * "pos"; playback starts on the first onStart only, and going back returns the position reached to
 * the caller under result code 2. Pause and stop events pause and stop the player unless it
 * reports state 7, and onDestroy releases it.
 */
package com.obbevel.kdvideo;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.ui.LongVideoView;

public class LongVideoFullscreenActivity extends BaseActivity {
    public LongVideoView videoView;
    /**
     * Cleared on the first onStart, so coming back to the activity later does not restart playback
     * on its own.
     */
    public boolean       autoPlayPending = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_video_fullscreen);
        videoView = new LongVideoView(this, true);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout)findViewById(R.id.root)).addView(videoView);
        videoView.setGoBackCallback(() -> {
            finishWithResult();
        });
        String infoJson = getIntent().getStringExtra("info");
        FeedVideoItem item = new Gson().fromJson(infoJson, FeedVideoItem.class);
        videoView.bindFeed(item, getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (autoPlayPending) {
            autoPlayPending = false;
            videoView.startPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoView.getCurState() != 7) {
            videoView.pausePlayback(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(videoView.getCurState() != 7) {
            videoView.stopPlayback(true);
        }
    }

    /**
     * Sets a result only if playback started; otherwise the caller gets no intent and keeps its
     * own position.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        if(videoView.isPlayStarted()) {
            intent.putExtra("pos", videoView.getVideoPosition());
            setResult(2, intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if(videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
