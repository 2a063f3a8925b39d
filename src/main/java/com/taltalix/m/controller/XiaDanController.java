/*
 * Wraps a set of POST endpoints from ServiceUrlManager. Each public method fills RequestParams
 * from APPRestClient.getRequestParams with its own body fields, then sends them through a new
 * APPRestClient's HTTP client with an anonymous RequestCallBack. Each reply is parsed as a JSON
 * object and dispatched on its err_code text. Code "0" hands a result to the caller's IServiece
 * listener. Code "30001" writes err_msg into the shared static Constant.StoreId and resends the
 * request by calling the same method again with its original arguments. Other codes and transport
 * errors go to the listener's failure method, while forotherReceive and check_role also redirect
 * to a sign-in screen for codes 10000 and 20000.
 */
package com.taltalix.m.controller;

import android.content.Intent;
import android.util.Log;

import com.taltalix.m.activity.LoginActivity;
import com.taltalix.m.activity.RegisterActivity;
import com.taltalix.m.application.MyApplication;
import com.taltalix.m.bean.ForotherListsBean;
import com.taltalix.m.bean.ForotherMainBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.HxCode;
import com.taltalix.m.entity.ProList;
import com.taltalix.m.utils.service.APPRestClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * The class keeps no fields of its own beyond the log tag; manager is not declared here, so it is
 * inherited from BaseController, and the only shared state written is the static Constant.StoreId.
 */
public class XiaDanController extends BaseController {

    private static final String TAG = "XiaDanController";

    /**
     * Posts path to the sureImport endpoint; on code 0 the listener gets the first ProList that
     * manager.resolveEntity builds from the reply, so the callback assumes that list has at least
     * one entry.
     */
    public void sureImport(String path, final IServiece.IProList iProList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("path", path);
        // A fresh APPRestClient is made for every call, and send takes a callback, so this method
        // returns before any listener method runs.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.sureImport, params, new RequestCallBack<String>() {
            // The start and progress callbacks are empty, so the listener hears only of the final
            // outcome.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                // The raw reply is logged at error level before parsing, so it reaches the log
                // even when parsing later throws.
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                // The reply must be a JSON object; a body that is an array or not JSON makes parse
                // or getAsJsonObject throw here, before any listener method is called.
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                // getAsString turns a JSON string or a JSON number into text, so both
                // {"err_code":0} and {"err_code":"0"} match case "0"; a reply with no err_code
                // makes get return null and this call throw.
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The whole reply text, not just err_msg, is handed to resolveEntity with
                        // an empty third argument, and only the first element of the returned list
                        // reaches the listener.
                        List<ProList> proList = manager.resolveEntity(ProList.class, json, "");
                        iProList.onSuccess(proList.get(0));
                        break;
                    case "30001":
                        // For 30001, err_msg becomes the new static Constant.StoreId seen by every
                        // caller, then the same path is sent again; the listener hears only from
                        // the reply to that resend, and nothing here limits how often that
                        // repeats.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        sureImport(path, iProList);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // toString gives JSON text, so a string err_msg keeps its quotes:
                            // err_msg bad arrives as "bad", quotes included, whereas
                            // forotherReceive and check_role use getAsString and pass it unquoted.
                            iProList.onFailure(obj.get("err_msg").toString());
                        } else {
                            // Without err_msg, the whole reply object serialized back to JSON
                            // becomes the failure message.
                            iProList.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                // Transport failures pass only the library's message string to the listener; the
                // HttpException itself goes only to the log.
                iProList.onFailure(s);
            }
        });
    }

    /**
     * Same flow as sureImport for one page of results; on code 0 the first ForotherListsBean
     * parsed from the reply goes to the listener.
     */
    public void forotherLists(String page, final IServiece.IForotherLists iForotherLists) {
        RequestParams params = APPRestClient.getRequestParams();
        // page is a string here but an int in forotherMain, so callers of this method format it
        // themselves.
        params.addBodyParameter("page", page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forotherLists, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<ForotherListsBean> proList = manager.resolveEntity(ForotherListsBean.class, json, "");
                        iForotherLists.onSuccess(proList.get(0));
                        break;
                    case "30001":
                        // Same 30001 handling: Constant.StoreId is replaced and the same page is
                        // requested again.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        forotherLists(page, iForotherLists);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherLists.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherLists.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherLists.onFailure(s);
            }
        });
    }

    /**
     * Deletes by id; on code 0 the listener gets err_msg as plain text via getAsString, so err_msg
     * must be a JSON primitive in that reply.
     */
    public void delImport(String id, final IServiece.IForotherDelete iForotherDelete) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.delImport, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        iForotherDelete.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        delImport(id, iForotherDelete);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherDelete.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherDelete.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherDelete.onFailure(s);
            }
        });
    }

    /**
     * Sends the seven address fields under keys that match the parameter names; the parameters are
     * final so the anonymous callback can capture them for the 30001 resend.
     */
    public void editAddress(final String id_str, final String address_user,
                            final String address_tel, final String address,
                            final String province, final String city, final String county,
                            final IServiece.IForotherDelete iForotherDelete) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id_str", id_str);
        params.addBodyParameter("address_user", address_user);
        params.addBodyParameter("address_tel", address_tel);
        params.addBodyParameter("address", address);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("county", county);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.editAddress, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        iForotherDelete.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The resend repeats every field in its original order, so adding a
                        // parameter means updating both the signature and this call.
                        editAddress(id_str, address_user, address_tel, address, province, city, county, iForotherDelete);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherDelete.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherDelete.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherDelete.onFailure(s);
            }
        });
    }

    /**
     * Uses the IForotherDetail listener type; on code 0, err_msg must be a JSON object, which is
     * passed on without converting it to an entity.
     */
    public void forotherPay(String id, final IServiece.IForotherDetail iForotherPay) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forotherPay, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // getAsJsonObject throws IllegalStateException if err_msg is a string or
                        // array, and the listener is then never called.
                        JsonObject object = obj.get("err_msg").getAsJsonObject();
                        iForotherPay.onSuccess(object);
                        break;
                    case "30001":
                        // Here the same err_msg field is read as a string, so a 30001 reply has a
                        // different shape from a success reply.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        forotherPay(id, iForotherPay);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherPay.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherPay.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherPay.onFailure(s);
            }
        });
    }


    /**
     * The id parameter goes out under the key id_str, alongside forother_no; on code 0 the
     * listener gets the err_msg text.
     */
    public void forotherSaveOrder(String id, String forother_no, final IServiece.IForotherDelete iForotherDelete) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id_str", id);
        params.addBodyParameter("forother_no", forother_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forotherSaveOrder, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        iForotherDelete.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The resend repeats both id and forother_no so the retried order matches
                        // the first attempt.
                        forotherSaveOrder(id, forother_no, iForotherDelete);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherDelete.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherDelete.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherDelete.onFailure(s);
            }
        });
    }

    /**
     * Reports to two listeners; every branch that reports calls iForotherDetail2 first and then
     * iForotherDetail.
     */
    public void forotherDetail(String order_no, final IServiece.IForotherDetail2 iForotherDetail2, final IServiece.IForotherDetail iForotherDetail) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only order_no is sent; on success the detail comes back inside err_msg.
        params.addBodyParameter("order_no", order_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forotherDetail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        Gson gson = new Gson();
                        // Gson maps the entire reply, err_code included, onto HxCode, while the
                        // second listener gets only the err_msg object; both conversions run
                        // before either listener call, so if one throws neither listener is
                        // called.
                        HxCode hxCode = gson.fromJson(responseInfo.result, HxCode.class);
                        JsonObject object = obj.get("err_msg").getAsJsonObject();
                        iForotherDetail2.onSuccess(hxCode);
                        iForotherDetail.onSuccess(object);
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        forotherDetail(order_no, iForotherDetail2, iForotherDetail);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Both listeners receive the same failure text, including on transport
                            // failure below.
                            iForotherDetail2.onFailure(obj.get("err_msg").toString());
                            iForotherDetail.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherDetail2.onFailure(obj.toString());
                            iForotherDetail.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherDetail2.onFailure(s);
                iForotherDetail.onFailure(s);
            }
        });
    }


    /**
     * page and type are ints turned into body strings by concatenation, so page 3 and type 1 are
     * sent as "3" and "1"; forother_no and search_content are sent as given.
     */
    public void forotherMain(String forother_no, String search_content, int page, int type, final IServiece.IForotherMain iForotherMain) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("forother_no", forother_no);
        params.addBodyParameter("search_content", search_content);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("type", "" + type);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forother_main, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Only the first ForotherMainBean from resolveEntity is passed on, so the
                        // callback assumes the list is not empty.
                        List<ForotherMainBean> proList = manager.resolveEntity(ForotherMainBean.class, json, "");
                        iForotherMain.onSuccess(proList.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The resend repeats the search text, page and type, so a retried search
                        // returns the same page.
                        forotherMain(forother_no, search_content, page, type, iForotherMain);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherMain.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherMain.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherMain.onFailure(s);
            }
        });
    }

    /**
     * Fetches a page of products for id_str; on code 0 the reply is resolved into the
     * ProductListBean type nested in ForotherMainBean, and the first one is passed on.
     */
    public void forother_product(String id_str, String product_page, final IServiece.IForotherProduct iForotherProduct) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id_str", id_str);
        params.addBodyParameter("product_page", product_page);

        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.forother_product, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("推荐商品", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The whole reply is resolved, as in the other list methods, and only
                        // element 0 reaches the listener.
                        List<ForotherMainBean.DataBeanX.ProductListBean> proList = manager.resolveEntity(ForotherMainBean.DataBeanX.ProductListBean.class, json, "");
                        iForotherProduct.onSuccess(proList.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        forother_product(id_str, product_page, iForotherProduct);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iForotherProduct.onFailure(obj.get("err_msg").toString());
                        } else {
                            iForotherProduct.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherProduct.onFailure(s);
            }
        });
    }

    /**
     * 收货
     */
    public void forotherReceive(final String orderNo, final String id_str, final IServiece.IJson iJson) {
        // Unlike the switch-based methods, this one checks that err_code is present, hands the
        // whole parsed object to iJson.success on code 0, and handles the sign-in codes.
        RequestParams params = APPRestClient.getRequestParams();
        // orderNo is sent under the key order_no, and id_str under its own name.
        params.addBodyParameter("order_no", orderNo);
        params.addBodyParameter("id_str", id_str);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.forotherReceive, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        // A reply without err_code is reported through faied with the raw text
                        // instead of throwing.
                        if (jsonObject.has("err_code")) {
                            JsonElement errorCode = jsonObject.get("err_code");
                            if (errorCode.getAsString().equals("0")) {
                                iJson.success(jsonObject);
                            } else if (errorCode.getAsString().equals("30001")) {
                                // A 30001 reply is resent only if it carries err_msg; otherwise
                                // the raw reply is the failure message.
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    forotherReceive(orderNo, id_str, iJson);
                                } else {
                                    iJson.faied(json);
                                }
                            } else if (errorCode.getAsString().equals("10000") || errorCode.getAsString().equals("20000")) {
                                //未登录
                                Intent intent;
                                // Constant.newLogin picks the screen: RegisterActivity when true,
                                // LoginActivity otherwise; no iJson method is called on this path,
                                // so the caller gets no callback.
                                if (Constant.newLogin) {
                                    intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                }
                                // The activity is started from the application context, which
                                // Android allows only with FLAG_ACTIVITY_NEW_TASK;
                                // FLAG_ACTIVITY_CLEAR_TASK, which works only together with
                                // NEW_TASK, clears the existing task so Back does not return to
                                // the screen that made the request.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                // A code other than 0, 30001, 10000 or 20000 without err_msg
                                // passes the whole reply.
                                if (jsonObject.has("err_msg")) {
                                    JsonElement msg = jsonObject.get("err_msg");
                                    // getAsString gives the message unquoted here, unlike the
                                    // toString used by the switch-based methods; it throws if
                                    // err_msg is an object or array.
                                    iJson.faied(msg.getAsString());
                                } else {
                                    iJson.faied(json);
                                }
                            }
                        } else {
                            iJson.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        // Transport failures pass only the message string; the exception is
                        // dropped and nothing is logged.
                        iJson.faied(err);
                    }
                });
    }


    /**
     * 手动录入
     */
    public void manual(final String code, final String quantity,
                       final String address_user, final String address_tel, final String address,
                       final String province, final String city, final String county,
                       final IServiece.IForotherDelete iForotherDelete) {
        // Posts a code and quantity along with the same address fields as editAddress; apart from
        // the try block, its reply handling matches delImport.
        RequestParams params = APPRestClient.getRequestParams();
        // quantity is a string and is sent as given, with no checks here.
        params.addBodyParameter("code", code);
        params.addBodyParameter("quantity", quantity);

        params.addBodyParameter("address_user", address_user);
        params.addBodyParameter("address_tel", address_tel);
        params.addBodyParameter("address", address);
        params.addBodyParameter("province", province);
        params.addBodyParameter("city", city);
        params.addBodyParameter("county", county);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.manual, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Unlike the other methods, this catch stops every exception in this block. That
                // covers a malformed body, a missing err_code, a non-string err_msg, or one thrown
                // by the listener itself. The exception is printed and the reply goes to onFailure.
                try {
                    String json = responseInfo.result;
                    Log.e("推荐商品", ":" + json);
                    JsonParser parser = new JsonParser();
                    final JsonObject obj = parser.parse(json).getAsJsonObject();

                    String errorCode = obj.get("err_code").getAsString();
                    switch (errorCode) {
                        case "0":
                            iForotherDelete.onSuccess(obj.get("err_msg").getAsString());
                            break;
                        case "30001":
                            Constant.StoreId = obj.get("err_msg").getAsString();
                            // The resend runs inside the try, so an exception thrown while
                            // building or starting it is also caught below.
                            manual(code, quantity, address_user, address_tel, address, province, city, county, iForotherDelete);
                            break;
                        default:
                            if (obj.has("err_msg")) {
                                iForotherDelete.onFailure(obj.get("err_msg").toString());
                            } else {
                                iForotherDelete.onFailure(obj.toString());
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The raw reply text becomes the failure message, so the listener can receive
                    // unparsed or non-JSON text here.
                    iForotherDelete.onFailure(responseInfo.result);
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("推荐商品: ", s + "\n" + e);
                iForotherDelete.onFailure(s);
            }
        });
    }

    /**
     * 权限判断
     */
    public void check_role(final IServiece.ICheckRole iCheckRole) {
        // Sends only what getRequestParams supplies, with no body fields of its own; the flow
        // mirrors forotherReceive, except that code 0 delivers err_msg as a string.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.check_role, params, new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String json = responseInfo.result;
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        if (jsonObject.has("err_code")) {
                            JsonElement errorCode = jsonObject.get("err_code");
                            if (errorCode.getAsString().equals("0")) {
                                JsonElement msg = jsonObject.get("err_msg");
                                // err_msg must be present on code 0, since a missing field makes
                                // get return null and getAsString throw.
                                iCheckRole.success(msg.getAsString());
                            } else if (errorCode.getAsString().equals("30001")) {
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    // The resend takes only the listener, because the request has
                                    // no arguments to repeat.
                                    check_role(iCheckRole);
                                } else {
                                    iCheckRole.faied(json);
                                }
                            } else if (errorCode.getAsString().equals("10000") || errorCode.getAsString().equals("20000")) {
                                //未登录
                                Intent intent;
                                // As in forotherReceive, Constant.newLogin chooses between the
                                // register and login screens.
                                if (Constant.newLogin) {
                                    intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                }
                                // Same flags and reasons as the sign-in redirect in
                                // forotherReceive; iCheckRole is not called here either.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                // Other codes report err_msg unquoted via getAsString, or the raw
                                // reply when err_msg is absent.
                                if (jsonObject.has("err_msg")) {
                                    JsonElement msg = jsonObject.get("err_msg");
                                    iCheckRole.faied(msg.getAsString());
                                } else {
                                    iCheckRole.faied(json);
                                }
                            }
                        } else {
                            // A reply without err_code is a failure carrying the raw text.
                            iCheckRole.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        // Transport failures pass only the message string; as in forotherReceive,
                        // nothing is logged.
                        iCheckRole.faied(err);
                    }
                });
    }
}
