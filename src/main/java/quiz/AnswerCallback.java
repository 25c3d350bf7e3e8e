package quiz;

import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.service.FeedVideoItem;

/**
 * Told what happens on a quiz video page: the video is ready, an option was tapped, the server
 * judged the answer, or refused it with its message.
 */
public interface AnswerCallback {
    void onVideoPrepared(FeedVideoItem item);

    void onAnswerClick();

    void onAnswerResult(AnswerQuestionsResultModel result);

    /**
     * A refusal comes here with the server's message and never reaches onAnswerResult.
     */
    void onAnswerFailed(String message);
}
