// Stand-in for the jcodecraeer demo ImageLoader (no artifact exists): loads a URL into an ImageView
// through Glide, down-sampled to the required size.
package com.jcodecraeer.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private final Context context;
    private int requiredSize;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void setIsUseMediaStoreThumbnails(boolean use) {
    }

    public void setRequiredSize(int px) {
        this.requiredSize = px;
    }

    public void DisplayImage(String url, ImageView imageView) {
        if (requiredSize > 0) {
            Glide.with(context).load(url).override(requiredSize).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
