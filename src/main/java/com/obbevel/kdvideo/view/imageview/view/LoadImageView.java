/*
 * An ImageView that holds one image source (URL string, resource id, file, URI, drawable or
 * bitmap) and a set of load options in public fields, and loads the image into itself through an
 * ImageLoader request builder backed by Glide. The constructors read the declared layout size and
 * styled attributes, then load at once if a resource attribute was given. Every setImage overload
 * goes through setSource, which replaces all six sources and reloads only if one is present.
 * loadImage takes the builder from getImageBuilder, which picks the first usable source in a fixed
 * order, and applies the options. Option setters only change fields for the next load, except
 * setTargetSize, which reloads.
 */
package com.obbevel.kdvideo.view.imageview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obbevel.kdvideo.R;

import java.io.File;

import imageloader.ImageLoader;
import imagerequest.ImageCallbacks;
import imagerequest.ImageRequest;

/**
 * @description: 加载图片  使用glide
 */

public class LoadImageView extends AppCompatImageView {

    /**
     * Used by getImageBuilder to start the request when no fragment is set.
     */
    public Context context;

    /**
     * setSource replaces all six sources together, so normally only one is non-empty;
     * getImageBuilder checks them in the order url, resourceId, file, uri, drawable, bitmap.
     */
    public String url;
    public Uri uri;
    public File file;
    public Drawable drawable;
    public Bitmap bitmap;

    public int resourceId;
    /**
     * 0 means none; loadImage fills these from colour resources when useDefaultPlaceholder is on.
     */
    public int placeholderId;
    public int errorId;

    /**
     * When non-null, the request is started with this fragment instead of the context.
     */
    public Fragment fragment;
    public int radius;
    public boolean animate;
    /**
     * In loadImage asGif wins over asBitmap when both are true.
     */
    public boolean asGif;
    public boolean asBitmap;
    public Transformation<Bitmap> transformation;
    public boolean useDefaultPlaceholder = false;  //使用默认的占位图
    public boolean crossFade;
    public boolean centerCrop = false;

    /**
     * Different "unset" values: targetWidth is passed on when above -1, so 0 is passed;
     * targetHeight is passed on when non-zero, so negatives are passed.
     */
    public int targetWidth = -1, targetHeight;
    /**
     * -2 and -1 are the WRAP_CONTENT and MATCH_PARENT layout values. loadImage writes resolved
     * sizes back into these fields.
     */
    public int layoutWidth = -2, layoutHeight = -2;
    /**
     * Applied only when positive.
     */
    public int overrideSize = -1;

    public CircleCrop circleCrop;

    public ImageCallbacks.LoadListener loadListener;

    public LoadImageView(Context context) {
        this(context, null);
    }

    public LoadImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // attrs is null when the view is built in code, so the layout size stays at -2 by -2.
        if (null != attrs) {
            // The indexes read below follow this array's order: 2 is layout_width and 3 is
            // layout_height, with -1 when missing.
            int[] attrsId = {android.R.attr.id, android.R.attr.background,
                    android.R.attr.layout_width, android.R.attr.layout_height};
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsId);
            layoutWidth = typedArray.getLayoutDimension(2, -1);
            layoutHeight = typedArray.getLayoutDimension(3, -1);
            typedArray.recycle();
        }

        // The indexes are positions in the LoadImageView styleable array: 1 source resource, 2
        // centerCrop, 6 default placeholder.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadImageView);
        resourceId = typedArray.getResourceId(1, 0);
        placeholderId = typedArray.getResourceId(5, 0); //占位图
        errorId = typedArray.getResourceId(0, 0);  //异常
        animate = typedArray.getBoolean(3, false); //加载渐变动画
        asGif = typedArray.getBoolean(4, false);  //是否加载gif
        if (asGif) asBitmap = false;
        useDefaultPlaceholder = typedArray.getBoolean(6, useDefaultPlaceholder);
        centerCrop = typedArray.getBoolean(2, false);

        typedArray.recycle();

        // The empty URL makes getImageBuilder fall through to the resource branch. Before layout,
        // getWidth() is 0, so a match_parent width (-1) is resolved to 0 in this first load.
        if (resourceId != 0)
            setSource("", resourceId, null, null, null, null);
    }

    public void setImage(Uri uri) {
        setSource("", 0, null, uri, null, null);
    }

    public void setImage(File file) {
        setSource("", 0, file, null, null, null);
    }

    public void setImage(Drawable drawable) {
        setSource("", 0, null, null, drawable, null);
    }

    public void setImage(Bitmap bitmap) {
        setSource("", 0, null, null, null, bitmap);
    }

    /**
     * Final because the constructor calls it. The call wins over earlier sources whatever their
     * priority, because the others are cleared.
     */
    public final void setSource(String url, int resourceId, File file, Uri uri, Drawable drawable, Bitmap bitmap) {
        this.url = url;
        this.resourceId = resourceId;
        this.file = file;
        this.uri = uri;
        this.drawable = drawable;
        this.bitmap = bitmap;
        reloadIfSourceSet();
    }

    /**
     * A URL of "empty" counts as set, so an empty address still triggers a load.
     */
    public final void reloadIfSourceSet() {
        if (!TextUtils.isEmpty(url)
                || resourceId != 0
                || file != null
                || uri != null
                || drawable != null
                || bitmap != null) {
            loadImage();
        }
    }

    public final void loadImage() {
        ImageRequest.Builder builder = getImageBuilder();
        if (asGif) {
            builder.asGif();
        } else if (asBitmap) {
            builder.asBitmap();
        }

        if (null != circleCrop) {
            builder.circleCrop(circleCrop);
        }

        // Only ids still at 0 are filled, and they are stored in the fields, so they remain for
        // later loads.
        if (useDefaultPlaceholder) { //使用默认占位图
            if (placeholderId == 0) placeholderId = R.color.image_placeholder; //占位
            if (errorId == 0) errorId = R.color.image_error; //异常
        }

        if (radius > 0) builder.radius(radius);
        if (null != loadListener) builder.loadListener(loadListener);
        if (centerCrop) builder.centerCrop();
        if (targetHeight != 0) builder.targetHeight(targetHeight);
        if (targetWidth > -1) builder.targetWidth(targetWidth);
        if (crossFade) builder.crossFade();
        if (overrideSize > 0) builder.overrideSize(overrideSize);

        // Resolves the size: a stored 0 is re-read from the layout params, and any value ≤ 0
        // becomes the measured size. Example: layout_width match_parent gives -1, which is
        // replaced by getWidth(). A resulting 0 is re-read from the params on the next load.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutWidth == 0 && layoutParams != null) layoutWidth = layoutParams.width;
        if (layoutWidth <= 0) layoutWidth = getWidth();
        if (layoutHeight == 0 && layoutParams != null) layoutHeight = layoutParams.height;
        if (layoutHeight <= 0) layoutHeight = getHeight();
        builder.layoutSize(layoutWidth, layoutHeight);

        if (null != transformation) builder.transformation(transformation);

        // Placeholder and error ids are passed even when 0.
        builder.placeholder(placeholderId).error(errorId).animate(animate).into(this);
    }

    public ImageRequest.Builder getImageBuilder() {
        ImageRequest.Builder builder;
        if (fragment != null) {
            builder = ImageLoader.with(fragment);
        } else {
            builder = ImageLoader.with(context);
        }

        // The "empty" marker is loaded as "", and the field is reset to "", so a later
        // reloadIfSourceSet does not load from the URL alone.
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.equals(url, "empty"))
                url = "";
            return builder.load(url);
        } else if (resourceId != 0) {
            return builder.load(resourceId);
        } else if (null != file && file.exists()) {
            return builder.load(file);
        } else if (null != uri) {
            return builder.load(uri);
        } else if (null != drawable) {
            return builder.load(drawable);
        } else if (null != bitmap) {
            return builder.load(bitmap);
        }
        // No source: the builder is returned with nothing to load.
        return builder;
    }

    /**
     * Does not reload; it takes effect in the next loadImage.
     */
    public LoadImageView setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
        return this;
    }

    /**
     * 设置占位图
     */
    public LoadImageView setPlaceholder(@DrawableRes int resourceId) {
        // The same image is used for both the placeholder and the error image.
        placeholderId = resourceId;
        errorId = resourceId;
        return this;
    }

    /**
     * 空地址以 "empty" 标记，仍会发起加载
     */
    public void setImage(String url) {
        // A null or empty URL becomes "empty" so that reloadIfSourceSet still issues a load.
        setSource(TextUtils.isEmpty(url) ? "empty" : url, 0, null, null, null, null);
    }

    public void setImage(@DrawableRes int resourceId) {
        setSource("", resourceId, null, null, null, null);
    }


    public void setImageFilePath(String filePath) {
        // java.io.File throws NullPointerException for a null path.
        setSource("", 0, new File(filePath), null, null, null);
    }

    private GifDrawable getGifDrawable() {
        // Returns the current drawable only when it is an animated GIF; otherwise it returns null.
        if (getDrawable() instanceof GifDrawable) {
            return (GifDrawable) (getDrawable());
        }
        return null;
    }

    /**
     * 使用默认占位图
     */
    public LoadImageView usePlaceholder() {
        // Takes effect on the next load, not immediately.
        useDefaultPlaceholder = true;
        return this;
    }

    /**
     * 设置图片设置的尺寸大小
     */
    public LoadImageView setTargetSize(int targetWidth, int targetHeight) {
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        // Unlike the other option setters, this reloads right away when a source is set.
        reloadIfSourceSet();
        return this;
    }

    /**
     * 根据外部本身设置的宽高适应
     */
    public LoadImageView fitContent() {
        // Cropping needs at least one fixed dimension. For a view made in code, layoutWidth and
        // layoutHeight stay -2 until setLayoutSize is called, so this exits without crop. Nothing
        // is reloaded.
        if (layoutWidth == -2 && layoutHeight == -2) {
            Log.i("image", "宽高不能同时为 wrap");
            centerCrop = false;
            return this;
        }

        // Also checks the current layout params, which may differ from the stored sizes.
        if (getLayoutParams() != null) {
            if (getLayoutParams().width == -2 && getLayoutParams().height == -2) {
                Log.i("image", "宽高不能同时为 wrap");
                centerCrop = false;
                return this;
            }
        }

        centerCrop = true;
        return this;
    }
}
