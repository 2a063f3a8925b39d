/*
 * Sends shop-server requests for the signed-in user, cart, community-leader deliveries and
 * pick-ups, creator posts, bank details, fans and logistics, and turns each JSON reply into a
 * listener callback. Each public method builds RequestParams from APPRestClient.getRequestParams,
 * adds its own body fields, and POSTs them through a new APPRestClient's HTTP client. Its
 * anonymous RequestCallBack then branches on the reply's err_code. "0" hands the payload to the
 * listener. "30001" writes err_msg into the static Constant.StoreId, which every method here
 * shares, and calls the same method again with the same arguments. Other codes report a failure.
 * Two methods pass the reply to groupStringReply, which also sends the app to a sign-in screen on
 * codes 10000 and 20000.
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
import com.taltalix.m.activity.group.bean.UserArriveBean;
import com.taltalix.m.application.MyApplication;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.bean.SelffetchOrderBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.PersonalCenterMsg;
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Store, community-leader, creator and user calls to the shop server.
 */
public class PublicController extends BaseController {

    /**
     * Loads the signed-in user's centre data. On success the PersonalCenterMsg parsed from err_msg
     * goes to the listener.
     */
    public void getUserData(final IServiece.IPersonalMsg iPersonalMsg) {
        // No body fields are added here, so the request carries only what getRequestParams puts
        // in.
        RequestParams params = APPRestClient.getRequestParams();
        // The method returns as soon as the request is queued; the listener hears the outcome
        // later, from this callback alone.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getUserData, params, new RequestCallBack<String>() {
            // Start and progress events are ignored, so the listener gets only a final success or
            // failure.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // result holds the raw reply body as text.
                String json = responseInfo.result;
                Log.e("个人中心", ":" + json);
                JsonParser parser = new JsonParser();
                // getAsJsonObject throws if the body parses to an array or a bare value, so the
                // reply must be a JSON object.
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                // Reading the code as a string lets the number 0 and the text "0" both match case
                // "0", since getAsString turns the number 0 into "0".
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The first element of the list that resolveEntity returns for the whole
                        // reply is what the listener receives.
                        List<PersonalCenterMsg> list = manager.resolveEntity(PersonalCenterMsg.class, json, "");
                        iPersonalMsg.onSuccess(list.get(0));
                        break;
                    case "30001":
                        // The server sends the new store id in err_msg. It is stored in the shared
                        // static before the retry, so the retry and every later call from this
                        // class see it.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry reuses the same listener, so the caller still gets a single
                        // final outcome, from the retried request.
                        getUserData(iPersonalMsg);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // toString gives the JSON form of err_msg, so a text message reaches
                            // the listener wrapped in double quotes; for example, the message bad
                            // arrives as "bad".
                            iPersonalMsg.onFailure(obj.get("err_msg").toString());
                        } else {
                            // Without err_msg, the whole reply object, serialized back to JSON, is
                            // the failure message.
                            iPersonalMsg.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("个人中心: ", s + "\n" + e);
                // On a transport failure the listener gets only the xUtils message string; the
                // exception itself is only logged.
                iPersonalMsg.onFailure(s);
            }
        });
    }

    /**
     * Posts live_id ("" outside a live room) and product_id to BUY_PRODUCT_MSG. On success the
     * product id and its buy panel go to showCartView.
     */
    public void getBuyProductMsg(String live_id, String product_id, final IServiece.IShowShoppingView iShowShoppingView) {
        RequestParams params = APPRestClient.getRequestParams();
        // live_id is sent even when it is empty, so the field is always present in the body.
        params.addBodyParameter("live_id", live_id);
        params.addBodyParameter("product_id", product_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.BUY_PRODUCT_MSG, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getBuyProductMsg", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<com.taltalix.m.entity.BuyProductVo> list = manager.resolveEntity(com.taltalix.m.entity.BuyProductVo.class, json, "");
                        // product_id is the caller's argument, captured by the callback and handed
                        // back with the panel, so the view can tell which product the panel
                        // belongs to.
                        iShowShoppingView.showCartView(product_id, list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry resends both the live room and the product unchanged.
                        getBuyProductMsg(live_id, product_id, iShowShoppingView);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // As in the other failure branches, the message keeps its JSON
                            // quoting.
                            iShowShoppingView.onFailure(obj.get("err_msg").toString());
                        } else {
                            iShowShoppingView.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getBuyProductMsg: ", s + "\n" + e);
                iShowShoppingView.onFailure(s);
            }
        });
    }

    /**
     * Posts type add_cart with product_id, sku_id ("" without specs), quantity and live_id to
     * ADD_ORDER, which puts the product in the cart. On success showCartBtn runs.
     */
    public void addCart(String product_id, String sku_id, int quantity, String live_id, final IServiece.IShowCartBtn iShowCartBtn) {
        RequestParams params = APPRestClient.getRequestParams();
        // The type field selects the add-to-cart action on the shared ADD_ORDER endpoint.
        params.addBodyParameter("type", "add_cart");
        params.addBodyParameter("product_id", product_id);
        params.addBodyParameter("sku_id", sku_id);
        // The count goes as text; a quantity of 3 is sent as "3".
        params.addBodyParameter("quantity", String.valueOf(quantity));
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.ADD_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("addCart", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // No payload is parsed on success; the listener is only told to show its
                        // cart button.
                        iShowCartBtn.showCartBtn();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // All four request values are resent with the updated store id.
                        addCart(product_id, sku_id, quantity, live_id, iShowCartBtn);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iShowCartBtn.onFailure(obj.get("err_msg").toString());
                        } else {
                            iShowCartBtn.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("addCart: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                iShowCartBtn.onFailure(s);
            }
        });
    }
    /**
     * Loads the products of the shipment with this code. On failure the listener gets the error
     * code, then the message.
     */
    public void getUserArriveProducts(final String code, final IServiece.IUserArrive iUserArrive) {
        RequestParams params = APPRestClient.getRequestParams();
        // The shipment code is the only field added to the base params.
        params.addBodyParameter("code", code);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getUserArriveProducts, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("团长收货", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<UserArriveBean> list = manager.resolveEntity(UserArriveBean.class, json, "");
                        // The first parsed UserArriveBean carries the shipment's products.
                        iUserArrive.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The code is resent unchanged after the store id update.
                        getUserArriveProducts(code, iUserArrive);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            // Unlike the other methods here, this failure passes the server's
                            // err_code first, so the listener can react to each rejection code on
                            // its own.
                            iUserArrive.onFailure(errorCode, obj.get("err_msg").toString());
                        } else {
                            iUserArrive.onFailure(errorCode, obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("团长收货: ", s + "\n" + e);
                // A transport failure passes "" as the code, which sets it apart from server
                // rejections, since those always carry their err_code.
                iUserArrive.onFailure("", s);
            }
        });
    }

    /**
     * Confirms the arrival of a shipment: products is the JSON list of the checked product_id and
     * sku_id pairs; the shipment's other products go back.
     */
    public void batchSetCommunityProductStatus(final String code, final String products, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("code", code);
        // products goes as a single text field, so the caller must already have encoded the list
        // as JSON.
        params.addBodyParameter("products", products);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.batchSetCommunityProductStatus, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The reply is handled by groupStringReply. The Runnable is its retry hook for
                // code 30001 and resends the same code and products.
                groupStringReply(responseInfo.result, iString, new Runnable() {
                    @Override
                    public void run() {
                        batchSetCommunityProductStatus(code, products, iString);
                    }
                });
            }

            @Override
            public void onFailure(HttpException e, String err) {
                // Transport failures skip groupStringReply, so the sign-in redirect never happens
                // on this path.
                iString.faied(err);
            }
        });
    }

    /**
     * Marks every product of the order as arrived at the leader's place.
     */
    public void setCommunityStatus(final String order_no, final IServiece.ICheckCode iCheckCode) {
        RequestParams params = APPRestClient.getRequestParams();
        // The order number is the only field added, so the change covers the whole order.
        params.addBodyParameter("order_no", order_no);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.setCommunityStatus, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("团长到货", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // On success, err_msg is read with getAsString, so the listener gets plain
                        // text with no JSON quotes, unlike the failure branch below.
                        iCheckCode.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The same order number is resent after the store id update.
                        setCommunityStatus(order_no, iCheckCode);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iCheckCode.onFailure(obj.get("err_msg").toString());
                        } else {
                            iCheckCode.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("团长到货: ", s + "\n" + e);
                // The transport failure message is forwarded unchanged.
                iCheckCode.onFailure(s);
            }
        });
    }

    /**
     * Loads one page of the leader's orders. type is unpay, unsend, send, complete or all; an
     * empty end_date means the start date alone, empty dates mean every date.
     */
    public void getCommunityOrderList(final String order_no, final String type, final String page, final String start_date, final String end_date, final IServiece.IGroupDD iGroupDD) {
        // All five filters are sent as text, including empty ones, so the server always receives
        // every field.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page);
        params.addBodyParameter("start_date", start_date);
        params.addBodyParameter("end_date", end_date);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getCommunityOrderList, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("团长订单", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<GroupDdBean> list = manager.resolveEntity(GroupDdBean.class, json, "");
                        // The first parsed GroupDdBean holds the requested page of orders.
                        iGroupDD.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry keeps the same page and filters, so a store-id update does not
                        // move the list to another page.
                        getCommunityOrderList(order_no, type, page, start_date, end_date, iGroupDD);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iGroupDD.onFailure(obj.get("err_msg").toString());
                        } else {
                            iGroupDD.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("团长订单: ", s + "\n" + e);
                // A transport failure reaches the same onFailure as a server rejection, so the
                // listener cannot tell the two apart.
                iGroupDD.onFailure(s);
            }
        });
    }

    /**
     * Loads the goods of a customer's pick-up code: the arrived ones and the ones still on the
     * way.
     */
    public void selffetchOrderInfo(final String code, final IServiece.ISelffetch iSelffetch) {
        RequestParams params = APPRestClient.getRequestParams();
        // code is the customer's pick-up code, sent as the only extra field.
        params.addBodyParameter("code", code);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.selffetchOrderInfo, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("用户取货", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<SelffetchOrderBean> list = manager.resolveEntity(SelffetchOrderBean.class, json, "");
                        // The first parsed SelffetchOrderBean carries both the arrived goods and
                        // the goods still on the way.
                        iSelffetch.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The pick-up code is resent unchanged.
                        selffetchOrderInfo(code, iSelffetch);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSelffetch.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSelffetch.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("用户取货: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                iSelffetch.onFailure(s);
            }
        });
    }

    /**
     * Hands the goods with these ids (product rows of the order) to the customer.
     */
    public void setCommunityProductStatus(final String order_no, final List<String> ids, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // Each id becomes an indexed field; ids ["7","9"] are sent as ids[0]=7 and ids[1]=9. An
        // empty list sends only order_no.
        for (int i = 0; i < ids.size(); i++) {
            params.addBodyParameter("ids[" + i + "]", ids.get(i));
        }
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.setCommunityProductStatus, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // groupStringReply interprets the reply. Its retry hook resends the same order
                // number and id list.
                groupStringReply(responseInfo.result, iString, new Runnable() {
                    @Override
                    public void run() {
                        // The retry reads ids again, so changes made to that list before the reply
                        // arrives also change the retried body.
                        setCommunityProductStatus(order_no, ids, iString);
                    }
                });
            }

            @Override
            public void onFailure(HttpException e, String err) {
                // A transport failure goes to faied without passing through groupStringReply.
                iString.faied(err);
            }
        });
    }

    /**
     * XiaDanController's success/faied handling of a reply: 0 gives err_msg, 30001 takes the new
     * store id and runs retry, 10000/20000 open sign-in without calling the listener.
     */
    private void groupStringReply(String json, IServiece.IString iString, Runnable retry) {
        // The reply is parsed here in the same way as in the other methods.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        // A reply with no err_code is passed whole, as raw text, to faied.
        if (!jsonObject.has("err_code")) {
            iString.faied(json);
            return;
        }
        String errorCode = jsonObject.get("err_code").getAsString();
        if (errorCode.equals("0")) {
            // Success passes err_msg as plain text through getAsString.
            iString.success(jsonObject.get("err_msg").getAsString());
        } else if (errorCode.equals("30001")) {
            // The retry runs only when a new store id is present; without one, the raw reply goes
            // to faied.
            if (jsonObject.has("err_msg")) {
                Constant.StoreId = jsonObject.get("err_msg").getAsString();
                // The retry runs right away inside this call and builds a new request carrying the
                // updated Constant.StoreId.
                retry.run();
            } else {
                iString.faied(json);
            }
        } else if (errorCode.equals("10000") || errorCode.equals("20000")) {
            // Codes 10000 and 20000 open the sign-in screen instead of calling the listener.
            // Constant.newLogin picks RegisterActivity when true and LoginActivity otherwise.
            Intent intent = new Intent(MyApplication.getInstance(), Constant.newLogin ? RegisterActivity.class : LoginActivity.class);
            // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
            // removes the task's existing activities, so Back does not return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.getInstance().startActivity(intent);
        } else if (jsonObject.has("err_msg")) {
            // Other codes pass err_msg as plain text. A code that matches none of the branches and
            // has no err_msg leads to no listener call.
            iString.faied(jsonObject.get("err_msg").getAsString());
        }
    }
    /**
     * A creator's page header (lives, ids, intro, tab settings) for uid.
     */
    public void getAnchorInfo(final String uid, final IServiece.IGetAnchorInfo iGetAnchorInfo) {
        RequestParams params = APPRestClient.getRequestParams();
        // uid names the creator whose header is requested.
        params.addBodyParameter("uid", uid);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getanchorinfo, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getAnchorInfo", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<com.taltalix.m.entity.zc.AnchorInfo> list = manager.resolveEntity(com.taltalix.m.entity.zc.AnchorInfo.class, json, "");
                        // The first parsed AnchorInfo is the header passed to the listener.
                        iGetAnchorInfo.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The same uid is requested again after the store id update.
                        getAnchorInfo(uid, iGetAnchorInfo);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iGetAnchorInfo.onFailure(obj.get("err_msg").toString());
                        } else {
                            iGetAnchorInfo.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getAnchorInfo: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                iGetAnchorInfo.onFailure(s);
            }
        });
    }

    /**
     * One page of uid's posts with the given shelf status (1 on shelf, 3 off shelf), plus the header data.
     */
    public void societyMylist(final String uid, final String page, final int status, final IServiece.IGetMyList iGetMyList) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("page", page);
        // The int status is turned into text by concatenation, so 1 is sent as "1" and 3 as "3".
        params.addBodyParameter("status", status + "");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.societymylist, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("societyMylist", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<com.taltalix.m.entity.zc.ZcMyListBean> list = manager.resolveEntity(com.taltalix.m.entity.zc.ZcMyListBean.class, json, "");
                        // The first parsed ZcMyListBean holds both the page of posts and the
                        // header data.
                        iGetMyList.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry keeps uid, page and status, so the same slice of posts is
                        // requested.
                        societyMylist(uid, page, status, iGetMyList);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iGetMyList.onFailure(obj.get("err_msg").toString());
                        } else {
                            iGetMyList.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("societyMylist: ", s + "\n" + e);
                iGetMyList.onFailure(s);
            }
        });
    }

    /**
     * Deletes one of the user's posts.
     */
    public void deleteZc(final String id, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        // id names the post to delete.
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.deletezc, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("deleteZc", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // No payload is read on success; the listener is simply told the delete
                        // worked.
                        iSocietyPush.onSuccess();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The same post id is resent after the store id update.
                        deleteZc(id, iSocietyPush);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSocietyPush.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyPush.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("deleteZc: ", s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Pins (opt "0") or unpins (opt "1") one of the user's posts.
     */
    public void usertoptime(final String id, final String opt, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        // opt is sent as given, so "0" pins the post and "1" unpins it.
        params.addBodyParameter("opt", opt);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.usertoptime, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("usertoptime", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // No payload is read on success.
                        iSocietyPush.onSuccess();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Both id and opt are resent unchanged, so a retry does not flip the pin
                        // state.
                        usertoptime(id, opt, iSocietyPush);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSocietyPush.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyPush.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("usertoptime: ", s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Puts a post on the shelf (upDown "1") or takes it off (upDown "3").
     */
    public void zcUpDown(final String id, final String upDown, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        // upDown is sent under the key status, with the same values, 1 and 3, that societyMylist
        // uses as its shelf filter.
        params.addBodyParameter("status", upDown);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.upanddown, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("zcUpDown", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // No payload is read on success.
                        iSocietyPush.onSuccess();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The same post and shelf status are resent.
                        zcUpDown(id, upDown, iSocietyPush);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSocietyPush.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyPush.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("zcUpDown: ", s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Reports that a post was shared.
     */
    public void share_callback(final String id, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        // Only the shared post's id is sent.
        params.addBodyParameter("id", id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.share_callback, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("share_callback", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The listener is told only that the report was accepted.
                        iSocietyPush.onSuccess();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The report is sent again with the updated store id.
                        share_callback(id, iSocietyPush);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSocietyPush.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyPush.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("share_callback: ", s + "\n" + e);
                iSocietyPush.onFailure(s);
            }
        });
    }

    /**
     * Saves the store's bank details for automatic cash-out: holder name, card number and bank.
     */
    public void set_store_bank(final String name, final String card, final String card_bank, final IServiece.ISocietyPush iSocietyPush) {
        RequestParams params = APPRestClient.getRequestParams();
        // Holder name, card number and bank are sent as three separate text fields, exactly as
        // given.
        params.addBodyParameter("name", name);
        params.addBodyParameter("card", card);
        params.addBodyParameter("card_bank", card_bank);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.set_store_bank, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("绑定银行卡", ":" + json);
                // The reply is parsed here in one step, with the same result as the JsonParser
                // pattern in the other methods.
                JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        iSocietyPush.onSuccess();
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The retry resends all three bank fields unchanged.
                        set_store_bank(name, card, card_bank, iSocietyPush);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iSocietyPush.onFailure(obj.get("err_msg").toString());
                        } else {
                            iSocietyPush.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("绑定银行卡: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                iSocietyPush.onFailure(s);
            }
        });
    }
    /**
     * Loads the user's fans (my_fans). On success the whole reply, parsed as FansList, goes to the
     * listener.
     */
    public void getMyFans(final IServiece.FansLists fansLists) {
        // No fields are added to the base params.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.my_fans, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getMyFans", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Here Gson maps the entire reply, err_code and all, onto FansList instead
                        // of going through resolveEntity, so FansList's fields must match the
                        // top-level JSON keys.
                        fansLists.onSuccess(new Gson().fromJson(json, com.taltalix.m.entity.FansList.class));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The fans request is sent again with the updated store id.
                        getMyFans(fansLists);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            fansLists.onFailure(obj.get("err_msg").toString());
                        } else {
                            fansLists.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getMyFans: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                fansLists.onFailure(s);
            }
        });
    }
    /**
     * Posts order_no and id_str (one shipment of an order for others; "" for the whole order) to
     * getLogisticsTrace. On success the shipments go to the listener.
     */
    public void getLogisticsTrace(final String order_no, final String id_str, final IServiece.ILogisticsTrace iLogisticsTrace) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("order_no", order_no);
        // id_str is always sent; an empty string means the whole order rather than one shipment.
        params.addBodyParameter("id_str", id_str);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.getLogisticsTrace, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("getLogisticsTrace", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<com.taltalix.m.bean.LogisticsTraceBean> list = manager.resolveEntity(com.taltalix.m.bean.LogisticsTraceBean.class, json, "");
                        // The first parsed LogisticsTraceBean holds the shipments passed to the
                        // listener.
                        iLogisticsTrace.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // The order number and id_str are resent unchanged.
                        getLogisticsTrace(order_no, id_str, iLogisticsTrace);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iLogisticsTrace.onFailure(obj.get("err_msg").toString());
                        } else {
                            iLogisticsTrace.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("getLogisticsTrace: ", s + "\n" + e);
                // The transport failure message goes straight to the listener.
                iLogisticsTrace.onFailure(s);
            }
        });
    }
}
