package imagerequest;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * An image request over Glide: what to load, how to size and shape it, and where to put it.
 */
public class ImageRequest {
    public static class Builder {
        private final RequestManager glide;
        private Object model;
        private boolean gif;
        private boolean bitmap;
        private boolean crossFade;
        /**
         * Animations are on by default; animate(false) applies dontAnimate.
         */
        private boolean animate = true;
        private int width;
        private int height;
        /**
         * Each option call returns the options to use, so every builder step reassigns this field.
         */
        private RequestOptions options = new RequestOptions();
        private ImageCallbacks.LoadListener loadListener;

        /**
         * The glide manager comes from ImageLoader and fixes the lifecycle the request follows.
         */
        public Builder(RequestManager glide) {
            this.glide = glide;
        }

        /** A url, a resource id, a file, a uri, a drawable or a bitmap. */
        public Builder load(Object model) {
            this.model = model;
            return this;
        }

        public Builder asGif() {
            gif = true;
            return this;
        }

        public Builder asBitmap() {
            bitmap = true;
            return this;
        }

        public Builder circleCrop(CircleCrop circleCrop) {
            // Each transform replaces the one set before it. circleCrop, radius, centerCrop and
            // transformation do not combine; the last call wins.
            options = options.transform(circleCrop);
            return this;
        }

        public Builder radius(int radius) {
            options = options.transform(new RoundedCorners(radius));
            return this;
        }

        public Builder loadListener(ImageCallbacks.LoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        public Builder centerCrop() {
            options = options.centerCrop();
            return this;
        }

        public Builder targetWidth(int targetWidth) {
            width = targetWidth;
            return this;
        }

        public Builder targetHeight(int targetHeight) {
            height = targetHeight;
            return this;
        }

        public Builder crossFade() {
            crossFade = true;
            return this;
        }

        /**
         * A square override: 100 gives 100x100.
         */
        public Builder overrideSize(int size) {
            width = size;
            height = size;
            return this;
        }

        /** The view's size; a target size set before wins. */
        public Builder layoutSize(int layoutWidth, int layoutHeight) {
            // Fills only a side that was not set earlier. A zero or negative layout size leaves
            // that side unset, and then no override is applied.
            if (width <= 0) {
                width = layoutWidth;
            }
            if (height <= 0) {
                height = layoutHeight;
            }
            return this;
        }

        public Builder transformation(Transformation<Bitmap> transformation) {
            options = options.transform(transformation);
            return this;
        }

        public Builder placeholder(int resourceId) {
            // 0 means no placeholder, so Glide is never given resource id 0.
            if (resourceId != 0) {
                options = options.placeholder(resourceId);
            }
            return this;
        }

        public Builder error(int resourceId) {
            if (resourceId != 0) {
                options = options.error(resourceId);
            }
            return this;
        }

        public Builder animate(boolean animate) {
            this.animate = animate;
            return this;
        }

        /**
         * Null when no callback is set, so Glide gets no listener.
         */
        private <T> RequestListener<T> listener() {
            if (loadListener == null) {
                return null;
            }
            return new RequestListener<T>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object m, Target<T> target, boolean isFirstResource) {
                    loadListener.onLoaded(false);
                    // Returning false lets Glide still put the error drawable on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(T resource, Object m, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                    loadListener.onLoaded(true);
                    // Returning false lets Glide put the resource into the view.
                    return false;
                }
            };
        }

        public void into(ImageView view) {
            RequestOptions o = options;
            // The override applies only when both sides are known. With one side or none, Glide
            // sizes the image from the view.
            if (width > 0 && height > 0) {
                o = o.override(width, height);
            }
            if (!animate) {
                o = o.dontAnimate();
            }
            RequestBuilder<?> request;
            // gif wins over bitmap when both are set. crossFade applies only on the drawable path.
            if (gif) {
                request = glide.asGif().load(model).apply(o).listener(listener());
            } else if (bitmap) {
                request = glide.asBitmap().load(model).apply(o).listener(listener());
            } else {
                RequestBuilder<Drawable> drawable = glide.load(model).apply(o);
                if (crossFade) {
                    drawable = drawable.transition(DrawableTransitionOptions.withCrossFade());
                }
                if (loadListener != null) {
                    drawable = drawable.listener(listener());
                }
                request = drawable;
            }
            request.into(view);
        }
    }
}
