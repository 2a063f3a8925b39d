/*
 * Cancels or deletes an order by posting its order number to the shop server and reports the
 * result to an IServiece.IString listener. Both methods share one reply flow. They check that
 * err_code is present and pass err_msg on for "0". For "30001" they store a new Constant.StoreId
 * and call themselves again. For 10000 or 20000 they open a sign-in screen. Otherwise they report
 * err_msg, or the raw body when err_code is absent, as a failure. The two methods differ only in
 * the endpoint they post to.
 */
package com.taltalix.m.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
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
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Order calls to the shop server.
 */
public class OrderController extends BaseController {

    /**
     * Cancels the order (ALL_ORDER_QXDD). On success the listener gets the server's message.
     */
    public void getOrderQxddMsg(final String orderNo, final IServiece.IString listener) {
        RequestParams params = APPRestClient.getRequestParams();
        // orderNo is final, so the anonymous callback can capture it and re-send it on a 30001
        // retry.
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ALL_ORDER_QXDD, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("getOrderQxddMsg", ":" + json);
                        // JsonParser throws on text that is not valid JSON and getAsJsonObject
                        // throws on a non-object top level; neither case is caught.
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                // Success reads err_msg with getAsString, so the reply must carry
                                // err_msg as a JSON primitive; an object there would throw.
                                listener.success(jsonObject.get("err_msg").getAsString());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    // err_msg is stored as the new store id before the method runs
                                    // again, so the value is in place when the request is rebuilt.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry reuses the listener, so the caller receives only
                                    // the outcome of the final attempt.
                                    getOrderQxddMsg(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                // The target class comes from Constant.newLogin: RegisterActivity
                                // when true, LoginActivity otherwise. NEW_TASK is required because
                                // the start comes from the application context. CLEAR_TASK drops
                                // the back stack. No listener method is called here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // A reply with no err_code is not inspected further; the whole body
                            // text goes to faied.
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        // Network and HTTP errors pass only the library's message text.
                        listener.faied(err);
                    }
                });
    }

    /**
     * Deletes the order (del_order). On success the listener gets the server's message.
     */
    public void delOrder(final String orderNo, final IServiece.IString listener) {
        RequestParams params = APPRestClient.getRequestParams();
        // The request has the same shape as the cancel call above but is posted to del_order.
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.del_order, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("delOrder", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                // On success the server's err_msg text is passed on as a plain
                                // string.
                                listener.success(jsonObject.get("err_msg").getAsString());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry re-sends the same order number after the store id
                                    // changes.
                                    delOrder(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The app-wide context starts the screen, so this works even when
                                // no activity of the caller is in front.
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // Without err_code the raw body is the failure message.
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }
}
