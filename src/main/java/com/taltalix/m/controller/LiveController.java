/*
 * Sends live-room and anchor requests to the shop server over the xUtils HTTP client and hands the
 * parsed replies to listener interfaces. Each public method starts from APPRestClient's request
 * params, adds its own fields, posts them and reads err_code in the callback. On "0" it parses the
 * reply and calls the success method. On "30001" it stores err_msg in Constant.StoreId and repeats
 * the same call with the same arguments. On other codes it passes err_msg, or the whole body when
 * that is absent, to the failure method; bookLive instead sends the user to a sign-in screen on
 * 10000 or 20000. getLiveDetail keeps the loaded room's share fields in static fields of this
 * class, shared across the process, so the last loaded room wins.
 */
package com.taltalix.m.controller;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.taltalix.m.activity.LoginActivity;
import com.taltalix.m.activity.RegisterActivity;
import com.taltalix.m.application.MyApplication;
import com.taltalix.m.bean.AnchorEditInfo;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.LiveDetail;
import com.taltalix.m.entity.LiveDetail1;
import com.taltalix.m.entity.LiveDraw;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.entity.RecordBean;
import com.taltalix.m.utils.service.APPRestClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Live-room and anchor calls to the shop server.
 */
public class LiveController extends BaseController {

    /** What the last loaded live room shows; the share poster reads them. */
    public static String cover_img = "", anchor_icon = "", anchor_name = "", live_title = "", live_time = "", live_description = "";

    /**
     * Posts live_id to get_live_detail. On success the first LiveDetail parsed from err_msg goes to
     * the listener with the room's product, spread and draw lists (err_msg's product_list,
     * product_spread_list and draw_list; an absent list arrives empty). The share fields of the
     * room are kept in the static fields for the share poster.
     */
    public void getLiveDetail(String live_id, final IServiece.ILiveDetail iLiveDetail) {
        // Starts from the params APPRestClient builds, and live_id is the only field this call
        // adds.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        // The request is asynchronous: this method returns at once and the listener is called
        // later from the callback below.
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_detail, params, new RequestCallBack<String>() {
            // onStart and onLoading are left empty, so no progress is reported to the listener.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("直播详情", ":" + json);
                JsonParser parser = new JsonParser();
                // Assumes the body is a JSON object. Any other text makes parse or getAsJsonObject
                // throw inside the callback, and the listener is not called.
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                // A reply without err_code makes get return null and getAsString throw, so
                // err_code is required.
                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // resolveEntity comes from the ResultManager inherited from
                        // BaseController.
                        List<LiveDetail> details = manager.resolveEntity(LiveDetail.class, json, "");
                        // Only the first parsed element is used. An empty list makes get(0) throw,
                        // so the reply must yield at least one LiveDetail.
                        LiveDetail detail = details.get(0);
                        // err_msg must be a JSON object here. It is read again so the three lists
                        // can be taken from it by key.
                        JsonObject msg = obj.get("err_msg").getAsJsonObject();
                        // Runs before onSuccess, so the listener can already read the updated
                        // static share fields.
                        keepShareFields(detail);
                        // Each TypeToken subclass captures a full generic type, which Gson needs
                        // to build List<ProductListBean> or List<LiveDraw> instead of a list of
                        // raw maps.
                        iLiveDetail.onSuccess(detail,
                                liveList(msg, "product_list", new TypeToken<List<ProductListBean>>() {}.getType()),
                                liveList(msg, "product_spread_list", new TypeToken<List<ProductListBean>>() {}.getType()),
                                liveList(msg, "draw_list", new TypeToken<List<LiveDraw>>() {}.getType()));
                        break;
                    case "30001":
                        // Here err_msg is a store id string, and it replaces Constant.StoreId
                        // before the same request is sent again.
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Repeats the call with the same live_id and listener, which then gets its
                        // result from the repeated request.
                        getLiveDetail(live_id, iLiveDetail);
                        break;
                    default:
                        // toString returns JSON text, so a string err_msg reaches onFailure in
                        // quotes, and an object arrives as its JSON.
                        if (obj.has("err_msg")) {
                            iLiveDetail.onFailure(obj.get("err_msg").toString());
                        } else {
                            // With no err_msg the whole reply is passed, so the listener still
                            // receives the server's text.
                            iLiveDetail.onFailure(obj.toString());
                        }
                        break;
                }
            }

            // A transport failure gives only the library's message string to the listener. The
            // exception is logged, not passed on.
            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("直播详情: ", s + "\n" + e);
                iLiveDetail.onFailure(s);
            }
        });
    }

    /** Copies the share fields the detail has into the static fields; absent ones stay as they were. */
    private static void keepShareFields(LiveDetail detail) {
        // Each field is copied only when not null, and an empty string is not null, so it does
        // overwrite. Example: a detail with title "" and a null cover_img leaves cover_img as
        // before and sets live_title to "".
        if (detail.getCover_img() != null) {
            cover_img = detail.getCover_img();
        }
        if (detail.getAnchor_icon() != null) {
            anchor_icon = detail.getAnchor_icon();
        }
        if (detail.getAnchor_name() != null) {
            anchor_name = detail.getAnchor_name();
        }
        if (detail.getTitle() != null) {
            live_title = detail.getTitle();
        }
        if (detail.getStart_time() != null) {
            live_time = detail.getStart_time();
        }
        if (detail.getDescription() != null) {
            live_description = detail.getDescription();
        }
    }

    /**
     * Gives a typed list for one key of err_msg, or a new empty ArrayList when the key is absent
     * or not an array. A JSON null value, for example, is not an array and yields the empty list.
     */
    private static <T> List<T> liveList(JsonObject msg, String key, Type type) {
        if (msg.has(key) && msg.get(key).isJsonArray()) {
            // A new Gson is made per call, and the Type tells it the element class. An element
            // that does not fit that class makes fromJson throw.
            return new Gson().fromJson(msg.get(key), type);
        }
        return new ArrayList<>();
    }

    /**
     * Posts live_id to get_live_detail. On success the whole body, parsed as LiveDetail1 (room
     * status and the viewer's mute/ban flags), goes to the listener.
     */
    public void getLiveInfo1(String live_id, final IServiece.ILiveDetail1 iLiveDetail1) {
        // Same endpoint and body as getLiveDetail; only the handling of the reply differs.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", live_id);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_live_detail, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("直播状态", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // The reply is not passed through manager, so LiveDetail1 is matched
                        // against the top-level keys. getLiveDetail's static share fields are not
                        // touched here.
                        LiveDetail1 liveDetail1 = new Gson().fromJson(json, LiveDetail1.class);
                        iLiveDetail1.onSuccess(liveDetail1);
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Repeats with the same arguments after storing the store id, as
                        // getLiveDetail does.
                        getLiveInfo1(live_id, iLiveDetail1);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iLiveDetail1.onFailure(obj.get("err_msg").toString());
                        } else {
                            iLiveDetail1.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("直播状态: ", s + "\n" + e);
                iLiveDetail1.onFailure(s);
            }
        });
    }
    /**
     * One page of uid's past lives (replays).
     */
    public void anchorRecord(final String uid, final String page, final IServiece.IRecordList iRecordList) {
        // uid and page are sent as given. page is a string, so the caller formats the number.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("page", page);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.anchor_record_list, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("anchorRecord", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // Only the first RecordBean reaches the listener, and an empty result
                        // makes get(0) throw.
                        List<RecordBean> list = manager.resolveEntity(RecordBean.class, json, "");
                        iRecordList.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // uid, page and the listener are final so the anonymous callback can pass
                        // them back into the repeated call.
                        anchorRecord(uid, page, iRecordList);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iRecordList.onFailure(obj.get("err_msg").toString());
                        } else {
                            iRecordList.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("anchorRecord: ", s + "\n" + e);
                iRecordList.onFailure(s);
            }
        });
    }

    /**
     * Books a reminder for a live that has not started.
     */
    public void bookLive(final String liveId, final IServiece.IString iString) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("live_id", liveId);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST,
                ServiceUrlManager.book_live, params, new RequestCallBack<String>() {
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
                        // The body is parsed from responseInfo.result, and json holds the same
                        // text for the failure messages.
                        JsonObject jsonObject = parser.parse(responseInfo.result).getAsJsonObject();
                        // Unlike the other methods, a missing err_code is handled here: the raw
                        // body goes to faied.
                        if (jsonObject.has("err_code")) {
                            JsonElement errorCode = jsonObject.get("err_code");
                            if (errorCode.getAsString().equals("0")) {
                                JsonElement msg = jsonObject.get("err_msg");
                                // On success err_msg must be a JSON string, and its text is what
                                // the listener receives.
                                iString.success(msg.getAsString());
                            } else if (errorCode.getAsString().equals("30001")) {
                                // A 30001 reply without err_msg cannot give a store id, so the raw
                                // body is reported instead of retrying.
                                if (jsonObject.has("err_msg")) {
                                    Constant.StoreId = jsonObject.get("err_msg").getAsString();
                                    bookLive(liveId, iString);
                                } else {
                                    iString.faied(json);
                                }
                            } else if (errorCode.getAsString().equals("10000") || errorCode.getAsString().equals("20000")) {
                                //未登录
                                Intent intent;
                                // newLogin picks the register screen over the login screen.
                                if (Constant.newLogin) {
                                    intent = new Intent(MyApplication.getInstance(), RegisterActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                }
                                // NEW_TASK is needed because the application context, not an
                                // activity, starts the screen. CLEAR_TASK drops the current task,
                                // so the user cannot go back to the screen that booked.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The listener gets no call on this path, and the booking ends
                                // with the sign-in screen.
                                MyApplication.getInstance().startActivity(intent);
                            } else {
                                // Other codes report err_msg with getAsString, so it arrives
                                // without quotes. With no err_msg the listener is not called at
                                // all.
                                if (jsonObject.has("err_msg")) {
                                    iString.faied(jsonObject.get("err_msg").getAsString());
                                }
                            }
                        } else {
                            iString.faied(json);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String err) {
                        // A transport error passes only the library's message, and the exception
                        // is dropped.
                        iString.faied(err);
                    }
                });
    }

    /**
     * The signed-in anchor's profile for editing.
     */
    public void get_anchor_info(final IServiece.IAnchorInfo iAnchorInfo) {
        // No fields are added beyond APPRestClient's params.
        RequestParams params = APPRestClient.getRequestParams();
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.get_anchor_info, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("get_anchor_info", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        List<AnchorEditInfo> list = manager.resolveEntity(AnchorEditInfo.class, json, "");
                        // Only the first AnchorEditInfo is used, and an empty result makes get(0)
                        // throw.
                        iAnchorInfo.onSuccess(list.get(0));
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Retries with the same listener after storing the store id.
                        get_anchor_info(iAnchorInfo);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iAnchorInfo.onFailure(obj.get("err_msg").toString());
                        } else {
                            iAnchorInfo.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("get_anchor_info: ", s + "\n" + e);
                iAnchorInfo.onFailure(s);
            }
        });
    }

    /**
     * Changes the signed-in anchor's profile; empty fields stay as they are. Success passes the server's message.
     */
    public void mdfy_anchor_info(final String cover_img, final String anchorintro, final String avatar, final String nickname, final String anchor_tag, final String anchordesc, final String anchordesctitle, final String idcode, final IServiece.IAnchorInfoMdfy iAnchorInfoMdfy) {
        // All eight fields are added on every call, whatever their value, so the server gets the
        // full set each time.
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("cover_img", cover_img);
        params.addBodyParameter("anchorintro", anchorintro);
        params.addBodyParameter("avatar", avatar);
        params.addBodyParameter("nickname", nickname);
        params.addBodyParameter("anchor_tag", anchor_tag);
        params.addBodyParameter("anchordesc", anchordesc);
        params.addBodyParameter("anchordesctitle", anchordesctitle);
        params.addBodyParameter("idcode", idcode);
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, ServiceUrlManager.mdfy_anchor_info, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String json = responseInfo.result;
                Log.e("mdfy_anchor_info", ":" + json);
                JsonParser parser = new JsonParser();
                final JsonObject obj = parser.parse(json).getAsJsonObject();

                String errorCode = obj.get("err_code").getAsString();
                switch (errorCode) {
                    case "0":
                        // err_msg is passed as plain text through getAsString, so it must be a
                        // JSON string, not an object.
                        iAnchorInfoMdfy.onSuccess(obj.get("err_msg").getAsString());
                        break;
                    case "30001":
                        Constant.StoreId = obj.get("err_msg").getAsString();
                        // Repeats with all nine arguments unchanged, which is why each parameter
                        // is declared final.
                        mdfy_anchor_info(cover_img, anchorintro, avatar, nickname, anchor_tag, anchordesc, anchordesctitle, idcode, iAnchorInfoMdfy);
                        break;
                    default:
                        if (obj.has("err_msg")) {
                            iAnchorInfoMdfy.onFailure(obj.get("err_msg").toString());
                        } else {
                            iAnchorInfoMdfy.onFailure(obj.toString());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("mdfy_anchor_info: ", s + "\n" + e);
                iAnchorInfoMdfy.onFailure(s);
            }
        });
    }
}
