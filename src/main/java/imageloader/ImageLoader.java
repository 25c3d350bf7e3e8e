package imageloader;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import imagerequest.ImageRequest;

/**
 * Starts image requests, tied to the life of a context or a fragment.
 */
public class ImageLoader {
    /**
     * Glide.with ties requests to this context's lifecycle. The fragment variant stops them along
     * with the fragment.
     */
    public static ImageRequest.Builder with(Context context) {
        return new ImageRequest.Builder(Glide.with(context));
    }

    public static ImageRequest.Builder with(Fragment fragment) {
        return new ImageRequest.Builder(Glide.with(fragment));
    }
}
