package com.obbevel.kdvideo.my;

/**
 * A game of the quick-earn list on the wallet page.
 */
public class MoneyGameItem {
    public String id;
    public String name;
    public String icon;
    /**
     * The reward as display text; id names the game.
     */
    public String money;
}
