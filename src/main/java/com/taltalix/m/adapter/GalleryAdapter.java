/*
 * Shows pictures from the app's assets as pages of a ViewPager. The constructor decodes every
 * asset up front into its own ImageView, so paging only adds and removes these prebuilt views.
 * clearHeap releases the bitmaps once the pages are no longer needed. Page positions are taken
 * modulo the number of names, so any position maps onto one prebuilt view.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.InputStream;
import java.util.ArrayList;

public class GalleryAdapter extends PagerAdapter {

    private ArrayList<ImageView> images = null;

    private Context context = null;

    private String[] picNames;

    public GalleryAdapter(Context context, String[] picNames) {
        this.context = context;
        this.picNames = picNames;
        //创建ImageView list
        images = new ArrayList<ImageView>();

        // One view per name, in picNames order, so view i shows asset i.
        for (int i = 0; i < picNames.length; i++) {
            ImageView imageView = new ImageView(this.context);
            // 设置图片拉伸或压缩
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //布局
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    Gallery.LayoutParams.FILL_PARENT,
                    Gallery.LayoutParams.FILL_PARENT));
            // 设置Bitmap
            try {
                InputStream is = context.getAssets().open(picNames[i]);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                BitmapDrawable bd = new BitmapDrawable(this.context.getResources(), bitmap);
                imageView.setBackgroundDrawable(bd);
            } catch (Exception e) {
                // A missing or unreadable asset is logged, and its view is still added with no
                // picture.
                e.printStackTrace();
            }

            images.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return picNames.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images.get(position % picNames.length));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 names, position 4 maps to view 1, so equal indexes reuse the same view object.
        container.addView(images.get(position % picNames.length));
        return images.get(position % picNames.length);
    }

    /**
     * Call only once the pager no longer shows these views: each bitmap is recycled and can't be
     * drawn again.
     */
    public void clearHeap(){
        if (picNames!=null && picNames.length>0) {
            BitmapDrawable bd = null;
            try {
                for (int i = 0; i < images.size(); i++) {
                    bd = (BitmapDrawable) images.get(i).getBackground();
                    // The background is detached before recycling, so the view no longer points at
                    // the recycled bitmap.
                    images.get(i).setBackgroundResource(0);
                    // A page whose asset failed to load or decode has no bitmap to recycle.
                    if (bd != null && bd.getBitmap() != null) {
                        bd.setCallback(null);
                        bd.getBitmap().recycle();
                    }
                }
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
