package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A lottery as the server offers it: its prizes, what it is for (need) and the version the draw
 * sends back.
 */
@Keep
public class LotteryConfigModel {
    /**
     * The prizes to place in the grid's cells.
     */
    public List<LuckyModel> optionList;
    public int need;
    public int version;
}
