/*
 * Extends the shared balance payload with an error code, message and description text.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class AdRewardModel extends InformationModel {
    public String message;
    public String desc;
    public int error;
}
