package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shows the picker's local media paths in its image views.
 */
public class PictureImageEngine implements ImageEngine {
    /**
     * The engine holds no state, so one instance serves every picker.
     */
    private static final PictureImageEngine INSTANCE = new PictureImageEngine();

    public static PictureImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Decodes on the calling thread. A plain file path also works: a URI with no scheme is
        // read as a path.
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }
}
