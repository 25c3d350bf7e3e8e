package com.obbevel.kdvideo.answer.model;

import com.obbevel.kdvideo.service.FeedVideoItem;

import java.util.List;

/**
 * A page of the quiz video feed.
 */
public class AnswerVideoListModel {
    /**
     * The videos of this page, in feed order.
     */
    public List<FeedVideoItem> list;
}
