package com.obbevel.kdvideo;

/**
 * Gets the result of something that ends later.
 */
public interface ResultCallback<T> {
    /**
     * Called when the work ends, with its result.
     */
    void onResult(T result);
}
