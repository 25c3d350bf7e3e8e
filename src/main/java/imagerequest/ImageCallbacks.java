package imagerequest;

/**
 * Callbacks of image requests.
 */
public class ImageCallbacks {
    /** Told when a request has put its image, or its error image, into the view. */
    public interface LoadListener {
        /**
         * False after a failed load, true once the resource is ready.
         */
        void onLoaded(boolean success);
    }
}
