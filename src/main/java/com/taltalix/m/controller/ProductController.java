package com.taltalix.m.controller;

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
 * Order, product, coupon and post calls to the shop server.
 */
public class ProductController extends BaseController {

    // task 2 methods
    // task 3 methods
    /**
     * Posts order_no to ORDER_DETAILS. On success the listener gets err_msg, the order detail object.
     */
    public void getOrderMsg(final String orderNo, final IServiece.IJson listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ORDER_DETAILS, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("getOrderMsg", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(jsonObject.get("err_msg").getAsJsonObject());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getOrderMsg(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Posts order_no to ORDER_DETAILS. On success the whole body, read as HxCode, gives the order's write-off codes.
     */
    public void getHxCode(final String orderNo, final IServiece.IHxCode listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ORDER_DETAILS, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("getHxCode", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(new Gson().fromJson(json, com.taltalix.m.entity.HxCode.class));
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getHxCode(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Posts code_type ("0" an order number, "1" a write-off code) and id_str to get_hxcode. On success err_msg is the URL of the code's QR image.
     */
    public void getQrCode(final String code_type, final String id_str, final IServiece.IQrCode listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("code_type", code_type);
        params.addBodyParameter("id_str", id_str);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.get_hxcode, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("getQrCode", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(new Gson().fromJson(json, com.taltalix.m.entity.QrCode.class));
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getQrCode(code_type, id_str, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Cancels the order (ALL_ORDER_QXDD). On success the listener gets the whole response object.
     */
    public void cancelOrder(final String orderNo, final IServiece.IJson listener) {
        RequestParams params = APPRestClient.getRequestParams();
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
                        Log.e("cancelOrder", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    cancelOrder(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Completes the order (ALL_ORDER_JYWC). On success the listener gets the whole response object.
     */
    public void completeOrder(final String orderNo, final IServiece.IJson listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ALL_ORDER_JYWC, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("completeOrder", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    completeOrder(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Confirms receipt of the order (ALL_ORDER_QRSH). On success the listener gets the whole response object.
     */
    public void confirmReceive(final String orderNo, final IServiece.IJson listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ALL_ORDER_QRSH, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("confirmReceive", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    confirmReceive(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }

    /**
     * Confirms receipt of the order (ALL_ORDER_QRSH). On success the listener gets the server's message.
     */
    public void confirm_sh(final String orderNo, final IServiece.IString listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.ALL_ORDER_QRSH, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        Log.e("confirm_sh", ":" + json);
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                listener.success(jsonObject.get("err_msg").getAsString());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    confirm_sh(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                android.content.Intent intent = new android.content.Intent(com.taltalix.m.application.MyApplication.getInstance(),
                                        Constant.newLogin ? com.taltalix.m.activity.RegisterActivity.class : com.taltalix.m.activity.LoginActivity.class);
                                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                com.taltalix.m.application.MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            listener.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        listener.faied(err);
                    }
                });
    }
    // task 4 methods

    /**
     * Posts page and product_id ("" for all) to coupon_user. On success the page of the user's
     * coupons goes to the listener.
     */
    public void getCouponUser(int page, String product_id, final IServiece.ICoupon iCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("product_id", product_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.coupon_user, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getCouponUser", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<com.taltalix.m.entity.Coupon> list = manager.resolveEntity(com.taltalix.m.entity.Coupon.class, json, "");
                        iCoupon.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        getCouponUser(page, product_id, iCoupon);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCoupon.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCoupon.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getCouponUser: ", s + "\n" + e);
                iCoupon.onFailure(s);
            }
        });
    }
    // task 5 methods
    // task 6 methods
    // task 7 methods
    // task 8 methods
    // task 9 methods
}
