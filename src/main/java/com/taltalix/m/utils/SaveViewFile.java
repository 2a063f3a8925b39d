package com.taltalix.m.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/** Saves what a view shows as a PNG in the phone's gallery. */
public class SaveViewFile {

    /**
     * Draws the laid-out view into a bitmap and stores it under Pictures through MediaStore. With
     * showToast the user is told whether it was saved. Returns the gallery entry, or null.
     */
    public static Uri saveImageToGallery(Context context, View view, boolean showToast) {
        Uri uri = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = context.getContentResolver();
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            }
            bitmap.recycle();
        }
        if (showToast) {
            ToastTools.showShort(uri != null ? "图片已保存到相册" : "保存失败");
        }
        return uri;
    }
}
