/*
 * Contract for loading a Bitmap for an ImageTarget and recycling it.
 */
package image.cache;

import android.graphics.Bitmap;

import images.ImageTarget;

public interface BitmapCache {
    Bitmap loadBitmap(ImageTarget target);
    void recycle(ImageTarget target);
}
