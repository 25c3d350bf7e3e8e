package images;

/**
 * Something an image is loaded into; {@code image.cache.BitmapCache} loads and releases bitmaps by it.
 */
public interface ImageTarget {
}
