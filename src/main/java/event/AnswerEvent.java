package event;

import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;

/**
 * Posted when a quiz answer was right: the server's result, for the page header to show.
 */
public class AnswerEvent {
    /**
     * The server's result for the right answer, as it was given.
     */
    public final AnswerQuestionsResultModel result;

    public AnswerEvent(AnswerQuestionsResultModel result) {
        this.result = result;
    }
}
