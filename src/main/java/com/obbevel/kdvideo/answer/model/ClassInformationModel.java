/*
 * Plain data holder for a titled text block with start and end text and integer progress.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class ClassInformationModel {
    public String title;
    public String startText;
    public String desc;
    public String endText;
    public int progress;
}
