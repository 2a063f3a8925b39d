/*
 * Sends share and poster requests to the shop server and turns each JSON reply into a listener
 * callback. Each method builds its parameters from APPRestClient.getRequestParams(), posts them
 * asynchronously, and reads err_code in onSuccess. A "0" hands the parsed result on. A "30001"
 * stores err_msg in the static Constant.StoreId and calls the same method again with the same
 * arguments. Other codes and transport errors go to the listener's failure method. getAppUrl also
 * handles codes 10000 and 20000 by opening a login or register screen instead of calling the
 * listener.
 */
package com.taltalix.m.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.taltalix.m.activity.LoginActivity;
import com.taltalix.m.activity.RegisterActivity;
import com.taltalix.m.application.MyApplication;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.SharePosterMsg;
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Share and poster calls to the shop server.
 */
public class NewGuideController extends BaseController {

    /**
     * Loads the signed-in user's poster data (nickname, avatar, newest products) from share_info.
     */
    public void getPosterMsg(final IServiece.ISharePosterMsg iSharePosterMsg) {
        // getPosterMsg adds no fields of its own, so the request carries only what
        // getRequestParams() supplies.
        RequestParams params = APPRestClient.getRequestParams();
        // send returns at once; the outcome arrives later in onSuccess or onFailure below.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getPosterMsg, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("海报信息", ":" + json);
                // The body must be a JSON object: JsonParser throws on malformed text,
                // getAsJsonObject throws on an array or primitive, and neither is caught here.
                JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
                // err_code is read without a has() check and compared as text, so a numeric 0 and
                // a string "0" both match case "0".
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // manager, inherited from BaseController, maps the whole body to a list of
                        // SharePosterMsg; only the first element reaches the listener.
                        List<SharePosterMsg> list = manager.resolveEntity(SharePosterMsg.class, json, "");
                        iSharePosterMsg.onSuccess(list.get(0));
                        break;
                    case "30001":
                        // On 30001, err_msg holds a store id, which is saved in the shared static
                        // field before the request is rebuilt and re-sent.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry reuses the same listener, so the caller hears only the outcome
                        // of the last attempt.
                        getPosterMsg(iSharePosterMsg);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // toString() keeps JSON quoting: an err_msg of "no stock" reaches
                            // onFailure as "\"no stock\"", with the quotes included.
                            iSharePosterMsg.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSharePosterMsg.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("海报信息: ", s + "\n" + e);
                iSharePosterMsg.onFailure(s);
            }
        });
    }

    /**
     * Asks copyLink for the share link of product id; the listener gets the link, then the
     * product id.
     */
    public void copyLink(final String id, final IServiece.ICopyLink iCopyLink) {
        RequestParams params = APPRestClient.getRequestParams();
        // The product id is captured together with the listener, so the 30001 retry below re-sends
        // it unchanged.
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.copyLink, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("复制链接", ":" + json);
                JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Here err_msg is an object. For
                        // {"err_code":0,"err_msg":{"link":"L","product_id":"12"}} the listener
                        // gets onSuccess("L", "12"): the link first, then the product id.
                        JsonObject msg = obj.get("err_msg").getAsJsonObject();
                        iCopyLink.onSuccess(msg.get("link").getAsString(), msg.get("product_id").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        copyLink(id, iCopyLink);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCopyLink.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCopyLink.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("复制链接: ", s + "\n" + e);
                iCopyLink.onFailure(s);
            }
        });
    }

    /**
     * Asks getAPPUrl for the QR image of a share: the page path, the shared id, the share type
     * and the activity type. success gets the image URL.
     */
    public void getAppUrl(final String path, final String id, final String shareType, final String activity_type, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        // shareType goes out under the field name type; the other three values keep their
        // parameter names.
        params.addBodyParameter("path", path);
        params.addBodyParameter("id", id);
        params.addBodyParameter("type", shareType);
        params.addBodyParameter("activity_type", activity_type);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getAPPUrl, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                // Unlike the two methods above, this one checks that err_code exists; a reply
                // without it goes to faied as the raw body.
                if (jsonObject.has("err_code")) {
                    JsonElement errorCode = jsonObject.get("err_code");
                    if (errorCode.getAsString().equals("0")) {
                        iString.success(jsonObject.get("err_msg").getAsString());
                    } else if (errorCode.getAsString().equals("30001")) {
                        // A 30001 reply without err_msg cannot supply a store id, so the raw body
                        // is reported as a failure instead of retrying.
                        if (jsonObject.has("err_msg")) {
                            Constant.StoreId = jsonObject.get("err_msg").getAsString();
                            getAppUrl(path, id, shareType, activity_type, iString);
                        } else {
                            iString.faied(json);
                        }
                    } else if (errorCode.getAsString().equals("10000") || errorCode.getAsString().equals("20000")) {
                        //未登录
                        Intent intent;
                        // Constant.newLogin selects the screen: true opens RegisterActivity, false
                        // opens LoginActivity. The listener gets no callback on this path.
                        if (Constant.newLogin) {
                            intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                        } else {
                            intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                        }
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK. FLAG_ACTIVITY_CLEAR_TASK drops the existing
                        // activities, so the new screen is the only one left.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    } else {
                        if (jsonObject.has("err_msg")) {
                            // getAsString returns a string message without JSON quotes, unlike the
                            // toString() form used by the other two methods.
                            iString.faied(jsonObject.get("err_msg").getAsString());
                        }
                    }
                } else {
                    iString.faied(json);
                }
            }

            @Override
            public void onFailure(HttpException e, String err) {
                iString.faied(err);
            }
        });
    }
}
