package com.taltalix.m.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.taltalix.m.constants.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Shares pictures to WeChat through the WeChat SDK. */
public class PlatformUtil {

    private static final int THUMB_SIZE = 150;

    /** Sends the picture to a WeChat chat; false when WeChat did not take the request. */
    public static boolean sharePicWechat(Context context, Bitmap bitmap) {
        return sharePic(context, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** Sends the picture to WeChat Moments; false when WeChat did not take the request. */
    public static boolean sharePicWechatMoment(Context context, Bitmap bitmap) {
        return sharePic(context, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static boolean sharePic(Context context, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat limits the thumbnail to 32 KB, so a small scaled copy goes with the picture.
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true);
        msg.setThumbImage(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constant.WxAppID);
        return api.sendReq(req);
    }
}
