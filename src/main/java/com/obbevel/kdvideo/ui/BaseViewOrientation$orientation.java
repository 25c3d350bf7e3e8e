/*
 * Annotation with no members and source retention, so it is absent at run time.
 */
package com.obbevel.kdvideo.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BaseViewOrientation$orientation {
}
