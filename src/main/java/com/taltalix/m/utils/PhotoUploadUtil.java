/*
 * showChooseDialog starts the camera or the gallery picker on the host activity, with one of two
 * request codes. The host must forward onActivityResult, which turns the result into a cache file,
 * either the camera bitmap saved as JPEG or a byte copy of the picked content. upload then posts
 * that file to ServiceUrlManager.uploadImg and reads the JSON reply: when err_code is "0", err_msg
 * goes to onSuccess, and otherwise to onFailure. The listener is optional and checked before each
 * callback, so setiUploadPic must be called before a result arrives for anything to be reported.
 */
package com.taltalix.m.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.utils.service.APPRestClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a photo or pick one from the gallery, uploads it to uploadImg and reports the
 * picture's URL to the IUploadPic listener. The host forwards onActivityResult here.
 */
public class PhotoUploadUtil {

    /**
     * The host must pass these request codes through unchanged; any other code is ignored in
     * onActivityResult.
     */
    public static final int REQUEST_CAMERA = 7101;
    public static final int REQUEST_ALBUM = 7102;

    private final Activity activity;
    private IServiece.IUploadPic iUploadPic;

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
    }

    public void setiUploadPic(IServiece.IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    /** Offers 拍照 and 从相册选择; the title is shown when not empty. */
    public void showChooseDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // No EXTRA_OUTPUT is given, so the camera returns its picture only in the
                    // result extras, which savePhoto reads.
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Limits the picker to image content.
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, REQUEST_ALBUM);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, an empty result or a foreign request code returns silently, without
        // calling the listener.
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        File file;
        try {
            // IOException and RuntimeException, such as a SecurityException from the content
            // resolver, both become null, which leads to the single read-failure message.
            file = requestCode == REQUEST_CAMERA ? savePhoto(data) : copyPicked(data.getData());
        } catch (IOException | RuntimeException e) {
            file = null;
        }
        if (file == null) {
            if (iUploadPic != null) {
                iUploadPic.onFailure("图片读取失败");
            }
            return;
        }
        upload(file);
    }

    /** The camera's picture, which comes back as a small bitmap in the "data" extra. */
    private File savePhoto(Intent data) throws IOException {
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(extra instanceof Bitmap)) {
            return null;
        }
        // The file name comes from the current time in milliseconds, so each pick gets its own
        // cache file.
        File file = new File(activity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private File copyPicked(Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        File file = new File(activity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        // Both streams are closed by try-with-resources, including on the early null return.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; that becomes the read-failure path in
            // onActivityResult.
            if (in == null) {
                return null;
            }
            byte[] chunk = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
        }
        return file;
    }

    private void upload(File file) {
        if (iUploadPic != null) {
            // onStart fires before the request is sent, so the caller can show progress.
            iUploadPic.onStart();
        }
        RequestParams params = APPRestClient.getRequestParams();
        // The file is sent as the multipart part named "file", added to the shared request
        // parameters.
        params.addBodyParameter("file", file);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.uploadImg, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The listener is checked again when the reply arrives, so clearing it in the
                // meantime drops the result.
                if (iUploadPic == null) {
                    return;
                }
                try {
                    // For example, {"err_code":"0","err_msg":"a"} calls onSuccess("a"), and
                    // {"err_code":1,"err_msg":"x"} calls onFailure("x"); a numeric 0 also reads as
                    // "0" through getAsString.
                    JsonObject obj = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                    if ("0".equals(obj.get("err_code").getAsString())) {
                        iUploadPic.onSuccess(obj.get("err_msg").getAsString());
                    } else {
                        iUploadPic.onFailure(obj.has("err_msg") ? obj.get("err_msg").getAsString() : responseInfo.result);
                    }
                } catch (RuntimeException e) {
                    // A body that is not a JSON object, or that has no err_code, is passed as raw
                    // text to onFailure.
                    iUploadPic.onFailure(responseInfo.result);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (iUploadPic != null) {
                    // A network or HTTP failure passes the client's message string to onFailure.
                    iUploadPic.onFailure(s);
                }
            }
        });
    }
}
