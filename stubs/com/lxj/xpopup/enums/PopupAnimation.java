// Stand-in for XPopup's popup animation enum (com.github.li-xiaojun:XPopup, JitPack only).
package com.lxj.xpopup.enums;

/**
 * How a popup's content appears when it is shown.
 */
public enum PopupAnimation {
    /** The content appears at once. */
    NoAnimation,
    /** The content grows from a smaller size at the centre while fading in. */
    ScaleAlphaFromCenter
}
