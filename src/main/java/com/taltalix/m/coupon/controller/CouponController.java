/*
 * Sends the coupon requests to the shop server: claim a coupon, list the coupon centre, list the
 * user's own coupons, and load one coupon's detail. Each method builds POST body parameters and
 * sends them asynchronously through a fresh APPRestClient, then returns at once. In the callback
 * it parses the reply as a JSON object and branches on err_code. "0" resolves the payload and
 * reports success. "30001" stores err_msg in the global Constant.StoreId and resends the same
 * request. Any other code reports err_msg as a failure. The listener is called exactly once per
 * final outcome.
 */
package com.taltalix.m.coupon.controller;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Coupon centre, my coupons and coupon detail calls to the shop server.
 */
public class CouponController extends com.taltalix.m.controller.BaseController {

    /**
     * Posts coupon_id to couponReceive to claim the coupon. On success the server's message (the
     * err_msg string) goes to the listener.
     */
    public void couponReceive(String coupon_id, final IServiece.ICouponReceive iCouponReceive) {
        // Starts from the parameters APPRestClient.getRequestParams supplies and adds the coupon
        // id as a body field.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("coupon_id", coupon_id);
        // send returns before the reply arrives, so couponReceive returns before any listener
        // call.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.couponReceive, params, new RequestCallBack<String>() {
            // The start and progress hooks are deliberately empty; only the final outcome reaches
            // the listener.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("领取优惠券", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                // err_code is read with getAsString, so a numeric 0 in the JSON also matches "0".
                // A reply without err_code throws a NullPointerException here, and then no
                // listener is called.
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Success passes err_msg through getAsString, so the listener gets the
                        // bare text without JSON quotes.
                        iCouponReceive.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    // On 30001 the err_msg value becomes the global Constant.StoreId, and the
                    // identical request is sent again. The listener hears only the outcome of that
                    // later request, and every further 30001 reply repeats the cycle.
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        couponReceive(coupon_id, iCouponReceive);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // toString gives the element's JSON text, so a string err_msg arrives
                            // wrapped in quotes. For example, "sold out" is delivered including
                            // its quote marks.
                            iCouponReceive.onFailure(obj.get("err_msg").toString());
                        } else {
                            // With no err_msg at all, the whole reply object goes to the listener
                            // as JSON text.
                            iCouponReceive.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("领取优惠券: ", s + "\n" + e);
                // A transport failure passes the HTTP library's message string rather than a
                // server message.
                iCouponReceive.onFailure(s);
            }
        });
    }

    /**
     * Posts page to couponCenter. On success the page of coupons on offer goes to the listener.
     */
    public void couponCenter(int page, final IServiece.ICouponCenter iCouponCenter) {
        RequestParams params = APPRestClient.getRequestParams();
        // The page number is sent as a decimal string body field, e.g. 2 becomes "2".
        params.addBodyParameter("page", String.valueOf(page));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.couponCenter, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("couponCenter", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // resolveEntity receives the whole reply text with an empty third argument
                        // and returns a list. get(0) takes the first element and throws if that
                        // list is empty.
                        List<com.taltalix.m.coupon.CouponCenterBean> list = manager.resolveEntity(com.taltalix.m.coupon.CouponCenterBean.class, json, "");
                        iCouponCenter.onSuccess(list.get(0));
                        break;
                    case "30001":
                        // The same 30001 handling as couponReceive: store the value, then resend
                        // with the same page and listener.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        couponCenter(page, iCouponCenter);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCouponCenter.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCouponCenter.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("couponCenter: ", s + "\n" + e);
                iCouponCenter.onFailure(s);
            }
        });
    }

    /**
     * Posts page, type (unuse/use/expired) and kinds (all/store/live) to couponAll. On success the
     * page of the user's coupons goes to the listener.
     */
    public void couponAll(int page, String type, String kinds, final IServiece.ICouponMine iCouponMine) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", String.valueOf(page));
        // type and kinds are passed through as given. The values listed in the method comment are
        // not checked here.
        params.addBodyParameter("type", type);
        params.addBodyParameter("kinds", kinds);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.couponAll, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("couponAll", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Resolves CouponMineBean the same way couponCenter resolves its page, and
                        // it likewise needs a non-empty list.
                        List<com.taltalix.m.coupon.bean.CouponMineBean> list = manager.resolveEntity(com.taltalix.m.coupon.bean.CouponMineBean.class, json, "");
                        iCouponMine.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Resends with all three original arguments after updating
                        // Constant.StoreId.
                        couponAll(page, type, kinds, iCouponMine);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCouponMine.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCouponMine.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("couponAll: ", s + "\n" + e);
                iCouponMine.onFailure(s);
            }
        });
    }

    /**
     * Posts user_coupon_id ("" on the claim page) and coupon_id to couponDetail. On success the
     * coupon's detail goes to the listener.
     */
    public void couponDetail(String user_coupon_id, String coupon_id, final IServiece.ICouponDetail iCouponDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        // An empty user_coupon_id is still sent as a field rather than omitted.
        params.addBodyParameter("user_coupon_id", user_coupon_id);
        params.addBodyParameter("coupon_id", coupon_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.couponDetail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("couponDetail", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Only the first resolved entity is reported; an empty result throws on
                        // get(0).
                        List<com.taltalix.m.coupon.bean.CouponDetailBean> list = manager.resolveEntity(com.taltalix.m.coupon.bean.CouponDetailBean.class, json, "");
                        iCouponDetail.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Retries with both ids unchanged after the 30001 store-id update.
                        couponDetail(user_coupon_id, coupon_id, iCouponDetail);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCouponDetail.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCouponDetail.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("couponDetail: ", s + "\n" + e);
                iCouponDetail.onFailure(s);
            }
        });
    }
}
