package com.obbevel.kdvideo.answer.model;

import java.util.List;

/**
 * Today's withdraw tasks of the quiz: a title and the tasks.
 */
public class VideoAnswerDailyTaskModel {
    public String title;
    /**
     * The tasks, one row each in the daily task dialog.
     */
    public List<VideoAnswerDailyTaskDetailModel> list;
}
