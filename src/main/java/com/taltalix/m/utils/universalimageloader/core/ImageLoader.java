package com.taltalix.m.utils.universalimageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The app's image loader: loads a picture URL into an ImageView (through Glide). */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
