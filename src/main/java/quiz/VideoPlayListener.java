package quiz;

import com.obbevel.kdvideo.service.FeedVideoItem;

/**
 * Told when a quiz video is ready to play.
 */
public interface VideoPlayListener {
    /**
     * Same signature as AnswerCallback.onVideoPrepared, so one class can serve both.
     */
    void onVideoPrepared(FeedVideoItem item);
}
