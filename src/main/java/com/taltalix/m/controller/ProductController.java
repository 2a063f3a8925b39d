/*
 * Wraps the order, write-off code, coupon, post, comment and cart endpoints of the shop server,
 * with one asynchronous POST per method. Every method starts from
 * APPRestClient.getRequestParams(), adds its own fields if any, and decodes the reply by err_code.
 * A "0" delivers a result. A "30001" saves err_msg into the static Constant.StoreId and calls the
 * same method again with the same arguments and listener. The order and code methods through
 * confirm_sh check that err_code exists and open a login or register screen for 10000 or 20000.
 * The later methods switch on err_code unchecked and send every other code to onFailure.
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
import com.taltalix.m.entity.AddCommentBean;
import com.taltalix.m.entity.AllOrderListVo;
import com.taltalix.m.entity.CommentLikeBean;
import com.taltalix.m.entity.Coupon;
import com.taltalix.m.entity.HxCode;
import com.taltalix.m.entity.QrCode;
import com.taltalix.m.entity.ShoppingCartVo;
import com.taltalix.m.entity.society.SocietyCommentBean;
import com.taltalix.m.entity.society.SocietyLikeBean;
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Order, product, coupon and post calls to the shop server.
 */
public class ProductController extends BaseController {

    /**
     * Posts order_no to ORDER_DETAILS. On success the listener gets err_msg, the order detail object.
     */
    public void getOrderMsg(final String orderNo, final IServiece.IJson listener) {
        RequestParams params = APPRestClient.getRequestParams();
        // orderNo is final, so the anonymous callback can capture it for the 30001 retry.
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
                        // The body must be a JSON object; a parse error or a non-object top level
                        // throws here and is not caught.
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            String errorCode = jsonObject.get("err_code").getAsString();
                            if (errorCode.equals("0")) {
                                // Only the err_msg object, the order detail, is passed on.
                                // getAsJsonObject throws IllegalStateException if err_msg is a
                                // string or any other non-object.
                                listener.success(jsonObject.get("err_msg").getAsJsonObject());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    // On 30001, err_msg is the new store id, saved before the
                                    // method runs again with the same order number.
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    getOrderMsg(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                // NEW_TASK is needed to start an activity from the application
                                // context, and CLEAR_TASK empties the back stack. The listener is
                                // not called on this path.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                // Other codes report err_msg through getAsString, so a string
                                // message arrives without JSON quotes.
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // A reply that has no err_code at all is reported as raw text.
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
        // This method posts to the same endpoint with the same field as getOrderMsg; only the
        // success decoding differs.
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
                                // Gson maps the entire reply, err_code included, onto HxCode,
                                // whereas getOrderMsg passes on only the err_msg object. A new
                                // Gson is built for each reply.
                                listener.success(new Gson().fromJson(json, HxCode.class));
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry repeats the request with the same order number and
                                    // listener after the store id is updated.
                                    getHxCode(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The screen is started from the application instance, not from a
                                // caller's activity.
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // Without err_code the raw body goes to faied.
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
        // code_type and id_str are sent unchanged; both are final so the retry below can re-send
        // them.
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
                                // Gson maps the whole body onto QrCode, so the listener gets the
                                // mapped object rather than the bare err_msg string.
                                listener.success(new Gson().fromJson(json, QrCode.class));
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry repeats both values after the store id is updated.
                                    getQrCode(code_type, id_str, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                // Remaining codes pass err_msg as unquoted text.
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
        // This posts the same order_no field to the same ALL_ORDER_QXDD endpoint as
        // OrderController.getOrderQxddMsg; the two differ only in what the listener receives.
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
                                // Success hands on the whole parsed reply, err_code included, so
                                // the listener reads err_msg or any other field itself.
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry reuses the listener, so the caller sees one
                                    // success or failure from the last attempt.
                                    cancelOrder(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                // Constant.newLogin picks RegisterActivity when true and
                                // LoginActivity otherwise.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // Without err_code the raw body text is the failure.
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
        // order_no identifies the order that ALL_ORDER_JYWC marks as complete.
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
                                // As in cancelOrder, the listener receives the full parsed object
                                // rather than err_msg alone.
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // A 30001 reply repeats the completion request with the same
                                    // order number.
                                    completeOrder(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The flags set above clear the current task before the sign-in
                                // screen opens.
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                listener.faied(jsonObject.get("err_msg").getAsString());
                            }
                        } else {
                            // A body with no err_code is reported unparsed.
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
        // confirmReceive and confirm_sh both post order_no to ALL_ORDER_QRSH. This one hands the
        // full reply object to an IJson listener.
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
                                // The whole JsonObject is passed on, so err_msg may have any JSON
                                // type here.
                                listener.success(jsonObject);
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry sends the receipt confirmation again with the same
                                    // order number.
                                    confirmReceive(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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

    /**
     * Confirms receipt of the order (ALL_ORDER_QRSH). On success the listener gets the server's message.
     */
    public void confirm_sh(final String orderNo, final IServiece.IString listener) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", orderNo);
        // This is the same request as confirmReceive, for callers that hold an IString listener.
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
                                // Only err_msg is passed on, read with getAsString; an
                                // object-valued err_msg would throw here, where confirmReceive
                                // would not.
                                listener.success(jsonObject.get("err_msg").getAsString());
                            } else if (errorCode.equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The retry uses the updated store id and the same order
                                    // number and listener.
                                    confirm_sh(orderNo, listener);
                                } else {
                                    listener.faied(json);
                                }
                            } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
                                //未登录
                                Intent intent = new Intent(MyApplication.getInstance(),
                                        Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else if (jsonObject.has("err_msg")) {
                                // Remaining codes report the unquoted err_msg text.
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
     * Posts page and product_id ("" for all) to coupon_user. On success the page of the user's
     * coupons goes to the listener.
     */
    public void getCouponUser(int page, String product_id, final IServiece.ICoupon iCoupon) {
        RequestParams params = APPRestClient.getRequestParams();
        // page is sent as decimal text, so 2 becomes "2".
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("product_id", product_id);
        // page and product_id are not declared final, yet the callback captures them for the
        // retry. This compiles only while they stay effectively final, so reassigning either
        // inside the method breaks the build.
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

                // err_code is read without a has() check, so every reply to this call must carry
                // it. getAsString turns a numeric 0 into "0" for the switch.
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // manager, from BaseController, maps the body to a list of Coupon; only
                        // its first element, the requested page, reaches the listener.
                        List<Coupon> list = manager.resolveEntity(Coupon.class, json, "");
                        iCoupon.onSuccess(list.get(0));
                        break;
                    case "30001":
                        // 30001 updates Constant.StoreId and repeats the request with the same
                        // page and product id.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        getCouponUser(page, product_id, iCoupon);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // toString() keeps JSON quoting, so an err_msg of "expired" reaches
                            // onFailure as "\"expired\"". Codes 10000 and 20000 also land in this
                            // default branch; no login screen is opened.
                            iCoupon.onFailure(obj.get("err_msg").toString());
                        } else {
                            // Without err_msg the whole reply, as JSON text, is the failure
                            // message.
                            iCoupon.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getCouponUser: ", s + "\n" + e);
                // Transport failures pass only the message text s; the exception itself is only
                // logged.
                iCoupon.onFailure(s);
            }
        });
    }
    /**
     * Likes (like 1) or unlikes (like 0) a post.
     */
    public void society_like(final int like, final String id, final IServiece.ISocietyLike iSocietyLike) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        // like is turned into text by string concatenation, so 1 becomes "1" and 0 becomes "0".
        params.addBodyParameter("like", like + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getSocietyLike, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("society_like", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is mapped to SocietyLikeBean and the first element is passed
                        // on.
                        List<SocietyLikeBean> list = manager.resolveEntity(SocietyLikeBean.class, json, "");
                        iSocietyLike.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry re-sends the same like value and post id.
                        society_like(like, id, iSocietyLike);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // The failure text keeps JSON quotes because toString() is used.
                            iSocietyLike.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyLike.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("society_like: ", s + "\n" + e);
                // Only the error text reaches the listener.
                iSocietyLike.onFailure(s);
            }
        });
    }

    /**
     * Follows (flag 1) or unfollows (flag 0) the user uid.
     */
    public void zcSubscribe(final int flag, final String society_id, final String uid, final IServiece.ISocietyLike iSocietyLike) {
        RequestParams params = APPRestClient.getRequestParams();
        // flag goes out as "1" or "0" text, with society_id and uid sent alongside it.
        params.addBodyParameter("flag", flag + "");
        params.addBodyParameter("society_id", society_id);
        params.addBodyParameter("uid", uid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.zcSubscribe, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("zcSubscribe", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is decoded with the same SocietyLikeBean type as society_like,
                        // which is why both calls take an ISocietyLike listener.
                        List<SocietyLikeBean> list = manager.resolveEntity(SocietyLikeBean.class, json, "");
                        iSocietyLike.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry repeats all three values unchanged.
                        zcSubscribe(flag, society_id, uid, iSocietyLike);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Non-zero codes other than 30001 report err_msg in its JSON form.
                            iSocietyLike.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyLike.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("zcSubscribe: ", s + "\n" + e);
                // The listener gets the library's message text for network or HTTP errors.
                iSocietyLike.onFailure(s);
            }
        });
    }

    /**
     * One page of a post's comments; with a comment_id, one page of that comment's replies.
     */
    public void getCommentList(final String society_id, final String page, final String comment_id, final IServiece.ISocietyComment iSocietyComment) {
        RequestParams params = APPRestClient.getRequestParams();
        // The post id goes out under the field name id, not society_id.
        params.addBodyParameter("id", society_id);
        // page is a String here and is sent as given, unlike the int pages of getCouponUser and
        // getAllOrderList.
        params.addBodyParameter("page", page);
        // comment_id is added on every call; the caller's value is sent unchanged.
        params.addBodyParameter("comment_id", comment_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCommentList, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getCommentList", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is decoded as SocietyCommentBean; the first element carries
                        // the requested page.
                        List<SocietyCommentBean> list = manager.resolveEntity(SocietyCommentBean.class, json, "");
                        iSocietyComment.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry asks again for the same post, page and comment_id.
                        getCommentList(society_id, page, comment_id, iSocietyComment);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Failure text comes from toString(), so string messages keep their
                            // quotes.
                            iSocietyComment.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyComment.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getCommentList: ", s + "\n" + e);
                // Network failures pass the message text only.
                iSocietyComment.onFailure(s);
            }
        });
    }

    /**
     * Likes (like 1) or unlikes (like 0) a comment or reply.
     */
    public void comment_like(final String comment_id, final int like, final IServiece.ICommentLike iCommentLike) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("comment_id", comment_id);
        // The like flag goes out as "1" or "0" text next to comment_id; these are the only added
        // fields.
        params.addBodyParameter("like", like + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.comment_like, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("comment_like", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is decoded as CommentLikeBean, a different result type from
                        // the post-level society_like.
                        List<CommentLikeBean> list = manager.resolveEntity(CommentLikeBean.class, json, "");
                        iCommentLike.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry re-sends the same comment id and like flag.
                        comment_like(comment_id, like, iCommentLike);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Other codes report err_msg in its JSON form, quotes included.
                            iCommentLike.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCommentLike.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("comment_like: ", s + "\n" + e);
                // Only the error text reaches the listener; the exception goes to the log.
                iCommentLike.onFailure(s);
            }
        });
    }

    /**
     * Adds a comment to a post; with a reply_id, a reply to that comment or reply.
     */
    public void add_comment(final String society_id, final String content, final String reply_id, final IServiece.IAddComment iAddComment) {
        RequestParams params = APPRestClient.getRequestParams();
        // The post id is sent as id.
        params.addBodyParameter("id", society_id);
        // content is passed through without trimming or length checks here.
        params.addBodyParameter("content", content);
        // reply_id is sent as given.
        params.addBodyParameter("reply_id", reply_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.add_comment, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("add_comment", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is decoded as AddCommentBean, and the first element is passed
                        // on.
                        List<AddCommentBean> list = manager.resolveEntity(AddCommentBean.class, json, "");
                        iAddComment.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // A retry re-sends the same content and reply_id under the updated store
                        // id.
                        add_comment(society_id, content, reply_id, iAddComment);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Failure text keeps JSON quotes because toString() is used.
                            iAddComment.onFailure(obj.get("err_msg").toString());
                        } else {
                            iAddComment.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("add_comment: ", s + "\n" + e);
                // Transport failures pass the message text only.
                iAddComment.onFailure(s);
            }
        });
    }

    /**
     * Posts type (all / unpay / unsend / send / complete) and page to ALL_ORDER_LIST. On success
     * the page of orders goes to the listener.
     */
    public void getAllOrderList(final String type, final int page, final IServiece.IAllOrderListVo iAllOrderListVo) {
        RequestParams params = APPRestClient.getRequestParams();
        // type is the order-status filter string; it is not checked against the accepted values
        // before sending.
        params.addBodyParameter("type", type);
        // page is converted to decimal text, e.g. 1 becomes "1".
        params.addBodyParameter("page", String.valueOf(page));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ALL_ORDER_LIST, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getAllOrderList", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is decoded as AllOrderListVo, and the first element, the
                        // requested page, goes to the listener.
                        List<AllOrderListVo> list = manager.resolveEntity(AllOrderListVo.class, json, "");
                        iAllOrderListVo.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry repeats the same filter and page.
                        getAllOrderList(type, page, iAllOrderListVo);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Codes 10000 and 20000 end here as plain failures, with err_msg in
                            // its JSON form.
                            iAllOrderListVo.onFailure(obj.get("err_msg").toString());
                        } else {
                            iAllOrderListVo.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getAllOrderList: ", s + "\n" + e);
                // Only the library's error text is passed on.
                iAllOrderListVo.onFailure(s);
            }
        });
    }
    /**
     * Loads the user's shopping cart (SHOP_CART_LIST). On success the cart goes to the listener.
     */
    public void getShoppingCart(final IServiece.IShoppingCart iShoppingCart) {
        // No fields are added, so the request carries only what getRequestParams() supplies.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_CART_LIST, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getShoppingCart", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The body is decoded as ShoppingCartVo, and the first element is the cart
                        // handed to the listener.
                        List<ShoppingCartVo> list = manager.resolveEntity(ShoppingCartVo.class, json, "");
                        iShoppingCart.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry needs only the listener, since the method takes no other
                        // arguments.
                        getShoppingCart(iShoppingCart);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Failure text keeps JSON quotes from toString().
                            iShoppingCart.onFailure(obj.get("err_msg").toString());
                        } else {
                            iShoppingCart.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getShoppingCart: ", s + "\n" + e);
                iShoppingCart.onFailure(s);
            }
        });
    }
    /**
     * Posts the cart line pigcms_id and its new quantity to CHANGE_SHOP_CART_NUMBER. On success
     * the server's message goes to the listener.
     */
    public void changeCartNumber(final String pigcms_id, final int quantity, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        // pigcms_id names the cart line being changed.
        params.addBodyParameter("pigcms_id", pigcms_id);
        // quantity is sent as decimal text, e.g. 3 becomes "3". It is not range-checked here, so 0
        // or a negative value is posted as given.
        params.addBodyParameter("quantity", String.valueOf(quantity));
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.CHANGE_SHOP_CART_NUMBER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("changeCartNumber", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Success reads err_msg with getAsString, so success text has no JSON
                        // quotes, unlike the toString() form used for failures below.
                        iString.success(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry re-sends the same cart line and quantity after the store id is
                        // updated.
                        changeCartNumber(pigcms_id, quantity, iString);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // A string err_msg arrives with its surrounding quotes.
                            iString.faied(obj.get("err_msg").toString());
                        } else {
                            iString.faied(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("changeCartNumber: ", s + "\n" + e);
                // Transport errors pass only the message text; the exception is logged above.
                iString.faied(s);
            }
        });
    }
}
