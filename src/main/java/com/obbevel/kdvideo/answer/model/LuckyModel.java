package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the nine-grid lottery: a prize (type 0) with its title, icon or amount, or the start
 * button in the middle (type 1). isSelected lights the cell while the grid spins.
 */
@Keep
public class LuckyModel implements MultiItemEntity {
    public String title;
    public String icon;
    public String amount;
    public String tag;
    public int type;
    /**
     * Transient, so it is left out when the model is serialized. It is view state only.
     */
    public transient boolean isSelected;

    public LuckyModel(String title, String icon, String amount, int type) {
        // The tag is empty unless given.
        this(title, icon, amount, "", type);
    }

    public LuckyModel(String title, String icon, String amount, String tag, int type) {
        this.title = title;
        this.icon = icon;
        this.amount = amount;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public int getItemType() {
        // The view type the grid picks by: 0 a prize cell, 1 the start button.
        return type;
    }
}
