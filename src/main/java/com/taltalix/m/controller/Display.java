/*
 * Turns navigation requests into started activities, ARouter routes, EventBus events or WeChat
 * mini-program launches, all on behalf of the one Activity it wraps. Requests arrive either as
 * typed method calls or as string links and nav items taken from page content. Most launchers read
 * the static Constant.isLogin flag at call time and, when it is false, call goLogin instead of
 * opening the requested screen. String links go through goActivity or goUrl to jumpParseUrl, which
 * tests url fragments in a fixed order and cuts ids out by index arithmetic;
 * jump(ContentImageAdNavListVo) does the same for typed nav items keyed by a type string. Opening
 * a live room chains two async requests, goLiveWatch then getLiveInfo, before it picks a booking,
 * code-entry, blocked, watch or finished screen, and the methods that show progress dialogs cast
 * the activity to BABaseActivity, so it must be that type when they run.
 */
package com.taltalix.m.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.activity.AllOrderActivity;
import com.taltalix.m.activity.AllOrderApplyReturnActivity;
import com.taltalix.m.activity.AllOrderPlActivity;
import com.taltalix.m.activity.BarginActivity;
import com.taltalix.m.activity.BindingActivity;
import com.taltalix.m.activity.CashWithDrawalActivity;
import com.taltalix.m.activity.ChangeAddressActivity;
import com.taltalix.m.activity.ClassifyActivity;
import com.taltalix.m.activity.ClassifyDetailsActivity;
import com.taltalix.m.activity.ClassifyDetailsScreenActivity;
import com.taltalix.m.activity.CollectActivity;
import com.taltalix.m.activity.CouponRecieveActivity;
import com.taltalix.m.activity.CouponUserActivity;
import com.taltalix.m.activity.LiveBookActivity;
import com.taltalix.m.activity.LiveEarningActivity;
import com.taltalix.m.activity.LiveFinishActivity;
import com.taltalix.m.activity.LiveOpenInvitePayActivity;
import com.taltalix.m.activity.LiveOpenInviteTeamActivity;
import com.taltalix.m.activity.LiveOpenStoreActivity;
import com.taltalix.m.activity.LiveVideoActivity;
import com.taltalix.m.activity.LiveWatchActivity;
import com.taltalix.m.activity.LoginActivity;
import com.taltalix.m.activity.LookReturnActivity;
import com.taltalix.m.activity.MainActivity;
import com.taltalix.m.activity.MapViewActivity;
import com.taltalix.m.activity.MoreActivity;
import com.taltalix.m.activity.MyAccountActivity;
import com.taltalix.m.activity.MyFansActivity;
import com.taltalix.m.activity.MyMemberCardActivity;
import com.taltalix.m.activity.NewEnjoyActivity;
import com.taltalix.m.activity.NewOrderForGoodsActivity;
import com.taltalix.m.activity.NewShoppingCartActivity;
import com.taltalix.m.activity.NewTuanJoinActivity;
import com.taltalix.m.activity.OpenVIPActivity;
import com.taltalix.m.activity.OrderDetailsActivity;
import com.taltalix.m.activity.OrderDetailsXxmdActivity;
import com.taltalix.m.activity.OrderOrGoodsWlcxActivity;
import com.taltalix.m.activity.PersonalCenterShglActivity;
import com.taltalix.m.activity.PowerExplainActivity1;
import com.taltalix.m.activity.PowerExplainActivity2;
import com.taltalix.m.activity.PresaleActivity;
import com.taltalix.m.activity.ProductDetailsActivity;
import com.taltalix.m.activity.RegisterActivity;
import com.taltalix.m.activity.SeckillActivity;
import com.taltalix.m.activity.SelfCashRecordActivity;
import com.taltalix.m.activity.SharePosterActivity;
import com.taltalix.m.activity.ShopDetailArticleMoreActivity;
import com.taltalix.m.activity.ShopDetailScwdActivity;
import com.taltalix.m.activity.ShopDetailsActivity;
import com.taltalix.m.activity.SlideMenuActivity;
import com.taltalix.m.activity.SwitchAddressActivity;
import com.taltalix.m.activity.TextActivity;
import com.taltalix.m.activity.TuanDetailActivity;
import com.taltalix.m.activity.TuanJoinActivity;
import com.taltalix.m.activity.TuanListActivity;
import com.taltalix.m.activity.UserCenterActivity;
import com.taltalix.m.activity.UserSettingActivity;
import com.taltalix.m.activity.WebViewActivity;
import com.taltalix.m.activity.WholesaleListActivity;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.coupon.controller.CouponController;
import com.taltalix.m.entity.BaiduAddress;
import com.taltalix.m.entity.ContentGoodsGroup01Vo;
import com.taltalix.m.entity.ContentImageAdNavListVo;
import com.taltalix.m.entity.LiveDetail;
import com.taltalix.m.entity.LiveDetail1;
import com.taltalix.m.entity.LiveDraw;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.entity.UserAddressVo;
import com.taltalix.m.entity.home.HomeNav;
import com.taltalix.m.utils.EventBusUtil;
import com.taltalix.m.utils.ToastTools;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no state other than the activity, so each screen can create its own instance. Every launch
 * uses that activity both as the Intent context and as the caller of startActivityForResult, so
 * results come back to that activity's onActivityResult.
 */
public class Display {
    /**
     * Used as the Intent context and as the target of setResult and finish. Some methods cast it
     * to MainActivity or BABaseActivity, so what it can do depends on the screen that created this
     * object.
     */
    private Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /**
     * Passes the link to jumpParseUrl unchanged. This is the path for links that carry no separate
     * id, and goActivity also falls back to it.
     */
    public void goUrl(String url,String title){
        jumpParseUrl(url,title);
    }

    /**
     * Routes a content link plus an optional id. A null id or "0" means the target is encoded in
     * the url itself; any other id names a specific group-buy, presale, seckill, bargain or page
     * record, and the url only chooses which kind.
     */
    public void goActivity(String url,String id,String title) {
        // These two agent checks run before the id test, so an agent register or shop link always
        // goes to its ARouter route, even when an id is supplied.
        if(url.contains("/pages/USERS/pages/user/register/index")) {
            ARouter.getInstance().build("/app/AgentApplyActivity").navigation();
            return;
        }
        if(url.contains("/pages/USERS/pages/user/myshop/index")) {
            ARouter.getInstance().build("/app/AgentStoreActivity").navigation();
            return;
        }

        // No usable id, so the target has to be read out of the url text. The branches are tested
        // in order, and the first fragment found wins.
        if(id==null||id.equals("0")){
            if(url.contains("pages/shop/index")) {
                // Only MainActivity can switch to this section. From any other activity a shop
                // index link does nothing, and it does not fall back to the web view.
                if(activity instanceof MainActivity){
                    ((MainActivity) activity).goZcCenter();
                }
            }else if(url.contains("videoSlide")) {
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
            }else if(url.contains("goodsSort.php")) {
                // The category id is the text between "cid=" and "&fid". For example,
                // "goodsSort.php?cid=12&fid=3" gives "12". The url must hold "&fid" after "cid=",
                // because substring needs both indexes to be present and in order.
                String cid = url.substring(url.indexOf("cid=")+4,url.indexOf("&fid"));
                goClassifyDetails(cid,"");
            }else if(url.contains("goodcat.php")) {
                // The id is the text between the first "id=" and "&sele". For example,
                // "goodcat.php?id=8&selected=1" gives "8". Passing true adds IS_FENZU, which is
                // the only difference from the goodsSort branch.
                String cid = url.substring(url.indexOf("id=")+3,url.indexOf("&sele"));
                goClassifyDetails(cid,"",true);
            }else{
                goUrl(url,title);
            }
        }else{
            // With a real id, the url fragment only picks the promotion type and the id is passed
            // on as is. A url holding several fragments goes to the first one checked, so
            // group-buy takes priority over presale and the rest.
            if(url.contains("/groupbuy/")){
                goTuan(id);
            }else if(url.contains("presale.php")){
                goPresale(id);
            }else if(url.contains("seckill.php")){
                goSeckill(id);
            }else if(url.contains("bargain.php")){
                goBargin(id);
            }else if(url.contains("wap/page.php?")){
                goWebPage(id);
            }else{
                goUrl(url,title);
            }
        }

    }

    /**
     * Mini-program fields are checked before normal routing. The code reaches the three-argument
     * goActivity only when all three mini-program fields are present with a type other than
     * "app_jumpto_applet", or when the type is present but is not "product_wholesale_store".
     */
    public void goActivity(String url,String id,String title,String minapptype,
                           String appwaysn,String appletuser,String liveappletuser) {

        // All three values must be non-null for a mini-program launch. If any of them is null,
        // control goes to the else branch below instead.
        if(minapptype != null && appwaysn != null && appletuser != null) {
            if(minapptype.equals("app_jumpto_applet")) {
                //可拉起小程序
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
                // Builds a fresh IWXAPI from Constant.WxAppID for each launch. The boolean
                // returned by sendReq is not checked, so a launch that fails leaves the user on
                // the current screen with no message.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = appletuser;  // 填小程序原始id
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                api.sendReq(req);
                return;
            }
        } else {
            // Reached when at least one mini-program field is null. If the type itself is null,
            // navigation stops here and the url is never opened.
            if(minapptype == null) {
                return;
            }
            if(minapptype.equals("product_wholesale_store")) {
                //一批货
                if(liveappletuser != null) goWholesale(liveappletuser);
                return;
            }
        }
        // Reached for every case that did not return above, including an applet type whose other
        // fields are all present.
        goActivity(url,id,title);
    }

    /**
     * The login gate used by most methods below. The flag is read when the method is called, and a
     * logged-out user goes to goLogin without the requested screen being stored for later.
     */
    public void goLiveOpenStore() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveOpenStoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * liveType is forwarded as the int extra LIVE_TYPE and is not checked here.
     */
    public void goOpenLiveTeam(int liveType) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveOpenInviteTeamActivity.class);
            intent.putExtra("LIVE_TYPE",liveType);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goOpenLivePay(){
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveOpenInvitePayActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    public void goCashRecord() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, SelfCashRecordActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goUserSetting() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, UserSettingActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Intent extras are matched by their exact key string, so each key used here, such as
     * "subscirbe", must equal the key the target screen reads.
     */
    public void goLiveVideo(String liveVideoId, String url, String anchor_id, int subscirbe) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveVideoActivity.class);
            intent.putExtra("live_id",liveVideoId);
            intent.putExtra("video_url",url);
            intent.putExtra("anchor_id",anchor_id);//主播id
            intent.putExtra("subscirbe",subscirbe);//是否订阅
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Navigates by an ARouter path string instead of a class, but still checks login the same way
     * as the Intent launchers.
     */
    public void goLiveList() {
        if(Constant.isLogin) {
            ARouter.getInstance().build("/app/livelistactivity").navigation();
        } else {
            goLogin();
        }
    }

    /**
     * Used by getLiveInfo when the room status is "2". The live id is its only extra.
     */
    public void goLiveFinish(String liveId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("live_id",liveId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Used by getLiveInfo when the room status is "0", that is, before the broadcast starts.
     */
    public void goLiveBook(String liveId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveBookActivity.class);
            intent.putExtra("live_id",liveId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The first of two chained requests. It fetches the room detail only to learn whether an
     * invitation code is needed, and the progress dialog stays up until that answer arrives. The
     * second request, in getLiveInfo, runs without a dialog.
     */
    public void goLiveWatch(String live_id, String cover_img) {
        ((BABaseActivity)activity).showProgressDialog();
        // A new controller is made for each call, so two quick taps start two independent request
        // chains.
        LiveController liveController = new LiveController();
        liveController.getLiveDetail(live_id, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String msg) {
                ((BABaseActivity)activity).hideProgressDialog();
            }

            @Override
            public void onSuccess(LiveDetail liveDetail, List<ProductListBean> productList, List<ProductListBean> productSpreadList, List<LiveDraw> liveDrawList) {
                // needCode is true only when has_invitation_code is "1" and code_verifyed is not
                // "1". For example, ("1","0") gives true, ("1","1") gives false, and ("0",
                // anything) gives false.
                try {
                    if (liveDetail.getHas_invitation_code().equals("1")) {
                        if (liveDetail.getCode_verifyed().equals("1")) {
                            getLiveInfo(live_id,cover_img,false);
                        } else {
                            getLiveInfo(live_id,cover_img,true);
                        }
                    } else {
                        getLiveInfo(live_id,cover_img,false);
                    }
                } catch (Exception ex) {
                    // Any exception while reading the flags, such as a null field, is treated as
                    // meaning no code is needed. The finally block then hides the dialog after the
                    // second request has only been started, not finished.
                    getLiveInfo(live_id,cover_img,false);
                } finally {
                    ((BABaseActivity)activity).hideProgressDialog();
                }
            }
        });
    }

    /**
     * Chooses a screen from the room status string: "0" opens booking, "1" opens watching (or the
     * code screen), and "2" opens the finished screen. Any other status does nothing. On a failed
     * request the server message is shown as a toast.
     */
    public void getLiveInfo(String live_id,String cover_img,boolean needCode) {
        LiveController liveController = new LiveController();
        liveController.getLiveInfo1(live_id, new IServiece.ILiveDetail1() {
            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }

            @Override
            public void onSuccess(LiveDetail1 liveDetail1) {
                // Starts as false and becomes true only when speak_status is exactly "1". It is
                // passed on so the watch screen knows the user is muted.
                boolean isNoSpeak = false;
                switch(liveDetail1.getErr_msg().getStatus()) {
                    case "0"://直播未开始
                        goLiveBook(live_id);
                        break;
                    case "1"://直播中
                        // When a code is required, the code screen receives live_id and cover_img,
                        // and the mute and ban checks below are skipped on this path.
                        if(needCode) {
                            ARouter.getInstance().build("/app/livecodeactivity").withString("live_id", live_id).withString("cover_img", cover_img).navigation();
                        } else {
                            LiveDetail.UserSpeakSpurnBean usbean = liveDetail1.getErr_msg().getUser_speak_spurn();

                            // A null restriction object means the user has no restrictions, so
                            // goLive is called with isNoSpeak false.
                            if(usbean != null) {
                                if (usbean.getSpeak_status() != null && usbean.getSpeak_status().equals("1")) {
                                    isNoSpeak = true;
                                }
                                // A spurn_status of "1" takes priority over muting: the user is
                                // sent to the blocked screen and never reaches goLive.
                                if (usbean.getSpurn_status() != null && usbean.getSpurn_status().equals("1")) {
                                    ARouter.getInstance().build("/app/UserNoSpurnActivity").navigation();
                                    return;
                                }
                            }
                            // goLive checks login again, so a user who logged out during the two
                            // requests is sent to login instead.
                            goLive(live_id, cover_img, isNoSpeak);
                        }
                        break;
                    case "2"://已结束
                        goLiveFinish(live_id);
                        break;
                }
            }
        });
    }

    /**
     * This form leaves out is_no_speak. Callers that know the mute state use the three-argument
     * form below.
     */
    public void goLive(String liveId,String coverImg) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveWatchActivity.class);
            intent.putExtra("live_id",liveId);
            intent.putExtra("cover_img",coverImg);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goLive(String liveId,String coverImg,boolean isNoSpeak) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LiveWatchActivity.class);
            intent.putExtra("live_id",liveId);
            intent.putExtra("cover_img",coverImg);
            intent.putExtra("is_no_speak",isNoSpeak);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }



    /**
     * The cast works only if the list's runtime class implements Serializable, as ArrayList does.
     * Its elements must also be serializable for the Intent to be delivered.
     */
    public void goSlideMenu(String group_type,int title_style, int btn_text_type,String btn_text,List<ContentGoodsGroup01Vo> vo) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, SlideMenuActivity.class);
            intent.putExtra("group_type",group_type);
            intent.putExtra("title_style",title_style);
            intent.putExtra("btn_type",btn_text_type);
            intent.putExtra("btn_text",btn_text);
            intent.putExtra("goods_group_list",(Serializable) vo);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the address editor with request code 1, so the result arrives in this activity's
     * onActivityResult under that code. dingweiOnly is forwarded unchanged.
     */
    public void editAddress(UserAddressVo addressVo , boolean dingweiOnly) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,ChangeAddressActivity.class);
            intent.putExtra("UserAddressVo",addressVo);
            intent.putExtra("dingwei_only",dingweiOnly);
            activity.startActivityForResult(intent,1);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the same editor under the same request code 1 but without a UserAddressVo extra, which
     * is what tells adding apart from editing.
     */
    public void addAddress(boolean dingweiOnly) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,ChangeAddressActivity.class);
            intent.putExtra("dingwei_only",dingweiOnly);
            activity.startActivityForResult(intent,1);
        } else {
            goLogin();
        }
    }


    /**
     * Returns a map pick to the screen that opened this one, using result code 2. The Intent's
     * component only carries the extra and starts nothing. finish runs in both branches, so a
     * logged-out user is sent to login and this screen closes as well.
     */
    public void addressMapBack(BaiduAddress.ResultsBean item) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,ChangeAddressActivity.class);
            intent.putExtra("UserAddressVo",item);
            activity.setResult(2,intent);
        } else {
            goLogin();
        }
        activity.finish();
    }

    /**
     * Constant.RESULT_OK is used as the request code, so the caller must match that value in
     * onActivityResult.
     */
    public void goMap(UserAddressVo item) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MapViewActivity.class);
            intent.putExtra("UserAddressVo",item);
            activity.startActivityForResult(intent, Constant.RESULT_OK);
        } else {
            goLogin();
        }
    }


    /**
     * This overload and the two below differ only in the extra they add: none, IS_FENZU, or
     * coupon_id. Each of them sets GET_ID and GET_KEY.
     */
    public void goClassifyDetails(String id,String shopkey) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("GET_ID", id);                           //获取分类ID
            intent.putExtra("GET_KEY", shopkey);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassifyDetails(String id,String shopkey,boolean isFenzu) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("GET_ID", id);                           //获取分类ID
            intent.putExtra("GET_KEY", shopkey);
            intent.putExtra("IS_FENZU", isFenzu);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassifyDetails(String id,String shopkey,String couponId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("GET_ID", id);                           //获取分类ID
            intent.putExtra("GET_KEY", shopkey);
            intent.putExtra("coupon_id", couponId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the product list with no GET_ID or KEYWORD extra, so no category or search term is
     * passed.
     */
    public void goProlist() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Uses request code 1, the same code as the address screens, so a host that launches both must
     * tell the results apart some other way.
     */
    public void goClassifyDetailScreen(String id,String choose_str) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsScreenActivity.class);
            intent.putExtra("ID",id);
            intent.putExtra("CHOOSE_STR", choose_str);
            activity.startActivityForResult(intent,1);
        } else {
            goLogin();
        }
    }

    public void goArticleMore() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ShopDetailArticleMoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyCollect() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ShopDetailScwdActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Uses request code 0. isSelect is passed so the same screen can serve as a picker when it
     * returns a result.
     */
    public void goCollect(boolean isSelect) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, CollectActivity.class);
            intent.putExtra("isSelect",isSelect);
            activity.startActivityForResult(intent,0);
        } else {
            goLogin();
        }
    }

    public void goPhysicalStore() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, OrderDetailsXxmdActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyAccount() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MyAccountActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void getLiveEarning() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,LiveEarningActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Reached from goActivity and from nav items. In both cases the id comes from a mini-program
     * or supplier field, not from a url.
     */
    public void goWholesale(String wholesale_store_id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,WholesaleListActivity.class);
            intent.putExtra(WholesaleListActivity.wholesale_store_id_TAG,wholesale_store_id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The first argument goes under TYPE and the second under EXPRESS_NO.
     */
    public void goLogisticMsg(String changShang, String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, OrderOrGoodsWlcxActivity.class);
            intent.putExtra("TYPE", changShang);
            intent.putExtra("EXPRESS_NO", id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the return request form with the order number under ORDER_NO and the item id under
     * PIGCMS_ID.
     */
    public void goApplyReturn(String orderId,String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, AllOrderApplyReturnActivity.class);
            intent.putExtra("ORDER_NO",orderId);
            intent.putExtra("PIGCMS_ID",id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void lookReturn(String returnNo,String orderId,String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, LookReturnActivity.class);
            intent.putExtra("RETURN_ID", returnNo);//LookReturnActivity中所需要传入的值，此处需存入退款申请编号；
            intent.putExtra("PIGCMS_ID", id);//LookReturnActivity中所需要传入的id值
            intent.putExtra("ORDER_NO", orderId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Same target as the no-argument goProlist, but with KEYWORD set to the search text.
     */
    public void goProlist(String keyWords) {//搜索所得到的商品列表
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyDetailsActivity.class);
            intent.putExtra("KEYWORD", keyWords);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * STATUS is always "0" and live_id is always set, so the order screen never finds these extras
     * missing. jumpParseUrl calls this with an empty order string when a pay link has no "?id=".
     */
    public void goOrderPay(String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,NewOrderForGoodsActivity.class);
            intent.putExtra("ORDER_NO",id);
            intent.putExtra("STATUS","0");
            intent.putExtra("live_id","");
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The JsonObject is sent as its JSON text, because the Intent extra is a String. json must be
     * non-null, since toString is called on it.
     */
    public void goOrderPay(String id,JsonObject json,boolean isdkxd) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,NewOrderForGoodsActivity.class);
            intent.putExtra("ORDER_NO",id);
            intent.putExtra("STATUS","0");
            intent.putExtra("live_id","");
            intent.putExtra("isdkxd",isdkxd);
            intent.putExtra("jsonobject",json.toString());
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The extra key comes from the target activity's own constant, so the key cannot drift from
     * the one that activity declares.
     */
    public void goPresale(String presaleId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,PresaleActivity.class);
            intent.putExtra(PresaleActivity.presaleId_TAG,presaleId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goBargin(String barginId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,BarginActivity.class);
            intent.putExtra(BarginActivity.barginId_TAG, barginId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goSeckill(String seckillId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,SeckillActivity.class);
            intent.putExtra(SeckillActivity.skillId_TAG, seckillId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Takes the same four ids as goNewTuanJoin and differs only in the target activity and the tag
     * constants it uses.
     */
    public void goTuanJoin(String tuanId,String teamId,String itemId,String productId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, TuanJoinActivity.class);
            intent.putExtra(TuanJoinActivity.tuanId_TAG, tuanId);
            intent.putExtra(TuanJoinActivity.teamId_TAG, teamId);
            intent.putExtra(TuanJoinActivity.itemId_TAG, itemId);
            intent.putExtra(TuanJoinActivity.productId_TAG, productId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goNewTuanJoin(String tuanId,String teamId,String itemId,String productId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, NewTuanJoinActivity.class);
            intent.putExtra(NewTuanJoinActivity.tuanId_TAG, tuanId);
            intent.putExtra(NewTuanJoinActivity.teamId_TAG, teamId);
            intent.putExtra(NewTuanJoinActivity.itemId_TAG, itemId);
            intent.putExtra(NewTuanJoinActivity.productId_TAG, productId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    /**
     * Reached from goActivity for "/groupbuy/" links with an id, and from nav items of type
     * "tuan_details".
     */
    public void goTuan(String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, TuanDetailActivity.class);
            intent.putExtra(TuanDetailActivity.tuanId_TAG, id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    public void goUserCenter() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, UserCenterActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    /**
     * Launches MainActivity and then finishes the caller, so pressing back does not return to the
     * screen this was called from.
     */
    public void goHomePage() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            goLogin();
        }
    }

    /**
     * Unlike most launchers, this one has no login check. The putExtra overload requires HomeNav
     * to be Serializable or Parcelable.
     */
    public void goInviteCode(HomeNav nav){
        Intent intent;
        intent = new Intent(activity, BindingActivity.class);
        intent.putExtra("homeNav", nav);
        activity.startActivity(intent);
    }

    /**
     * Despite the name, this opens ShopDetailsActivity with a page_id extra, not a web view.
     */
    public void goWebPage(String pageId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ShopDetailsActivity.class);
            intent.putExtra("page_id", pageId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Has no login check of its own because it is the fallback for every other method.
     * Constant.newLogin chooses the register or the login screen. NEW_TASK together with
     * CLEAR_TASK removes every activity in the task, including the caller, so back cannot return
     * to it.
     */
    public void goLogin() {
        Intent intent;
        if(Constant.newLogin) {
            intent = new Intent(activity, RegisterActivity.class);
        } else {
            intent = new Intent(activity, LoginActivity.class);
        }
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void goTextActivity(String title,String text,String id) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, TextActivity.class);
            intent.putExtra(TextActivity.TAG_TITLE, title);
            intent.putExtra(TextActivity.TAG_TEXT, text);
            intent.putExtra(TextActivity.TAG_ID, id);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * The three goProDetail overloads set the same three extras. Only this one adds limited, and
     * only the isJf form adds isJf.
     */
    public void goProDetail(String productId,String name,String liveId,boolean limited) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", productId);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", liveId);
            intent.putExtra("limited", limited);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goProDetail(String productId,String name,String liveId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", productId);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", liveId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goProDetail(String productId,String name,boolean isJf,String liveId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("PRODUCT_ID", productId);
            intent.putExtra("PRODUCT_NAME", name);
            intent.putExtra("live_id", liveId);
            intent.putExtra("isJf", isJf);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goClassify() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, ClassifyActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    /**
     * A logged-out user is sent to login and this screen is also finished.
     */
    public void goSharePoster(String propic, String proname, String proprice, String path, String id,String shareType,String activityType) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, SharePosterActivity.class);
            intent.putExtra(SharePosterActivity.propic_TAG,propic);//分享链接图标
            intent.putExtra(SharePosterActivity.proname_TAG,proname);//分享链接名字
            intent.putExtra(SharePosterActivity.proprice_TAG,proprice);//分享链接价格
            intent.putExtra(SharePosterActivity.path_TAG,path);//分享链接跳转地址
            intent.putExtra(SharePosterActivity.id_TAG,id);
            intent.putExtra("shareType",shareType);
            intent.putExtra("activity_type",activityType);
            activity.startActivity(intent);
        } else {
            goLogin();
            activity.finish();
        }
    }

    /**
     * Adds the original price and wx_share_type on top of what the shorter form sends.
     */
    public void goSharePoster(String propic, String proname, String proprice,String oriproprice, String path, String id,String shareType,String activityType,int wxShareType) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, SharePosterActivity.class);
            intent.putExtra(SharePosterActivity.propic_TAG,propic);//分享链接图标
            intent.putExtra(SharePosterActivity.proname_TAG,proname);//分享链接名字
            intent.putExtra(SharePosterActivity.proprice_TAG,proprice);//分享链接价格
            intent.putExtra(SharePosterActivity.oriproprice_TAG,oriproprice);//分享链接原价格
            intent.putExtra(SharePosterActivity.path_TAG,path);//分享链接跳转地址
            intent.putExtra(SharePosterActivity.id_TAG,id);
            intent.putExtra(SharePosterActivity.wx_share_type,wxShareType);
            intent.putExtra("shareType",shareType);
            intent.putExtra("activity_type",activityType);
            activity.startActivity(intent);
        } else {
            goLogin();
            activity.finish();
        }
    }

    /**
     * Needs both login and Constant.wxAuthed. Without a bound WeChat account it only shows a toast
     * and opens nothing. The share path, shareType "live" and wx_share_type 1 are fixed here, and
     * only the live id varies.
     */
    public void shareLive(String liveId) {
        if(Constant.isLogin) {
            if(Constant.wxAuthed) {
                Intent intent;
                intent = new Intent(activity, SharePosterActivity.class);
                intent.putExtra(SharePosterActivity.path_TAG,"pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail");
                intent.putExtra(SharePosterActivity.id_TAG,liveId);
                intent.putExtra("shareType","live");
                intent.putExtra(SharePosterActivity.wx_share_type,1);
                activity.startActivity(intent);
            } else {
                ToastTools.showShort("请先至个人中心绑定微信后使用分享功能");
            }
        } else {
            goLogin();
            activity.finish();
        }
    }

    //会员享
    public void goNewEnjoy() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, NewEnjoyActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    //权益说明
    public void goVIP() {
        // Chooses the explanation screen from two static flags. For example, is_gift 0 with
        // storeType 2 gives PowerExplainActivity2, while is_gift 0 with storeType 1 gives
        // PowerExplainActivity1.
        if(Constant.isLogin) {
            Intent intent=new Intent();
            if(Constant.is_gift==1||Constant.storeType==2){
                intent.setClass(activity,PowerExplainActivity2.class);
            }else{
                intent.setClass(activity,PowerExplainActivity1.class);
            }

            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    /**
     * Uses the same condition as goVIP. When it holds, the user goes to OpenVIPActivity; otherwise
     * the user gets the same explanation screen as goVIP's else branch.
     */
    public void goOpenVIP() {
        if(Constant.isLogin) {
            Intent intent=new Intent();
            if(Constant.is_gift==1||Constant.storeType==2){
                intent.setClass(activity,OpenVIPActivity.class);
            }else{
                intent.setClass(activity,PowerExplainActivity1.class);
            }

            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }


    public void moreActivity() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MoreActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goShoppingCart() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, NewShoppingCartActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goMyFans() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MyFansActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Writes the order number to the error log on every call, and again in the overload below.
     */
    public void goOrderDetail(String orderNO) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("ORDER_NO", orderNO);
            Log.e("订单详情","goOrderDetail: "+orderNO);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }
    public void goOrderDetail(String orderNO,boolean isdkxd) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("ORDER_NO", orderNO);
            intent.putExtra("isdkxd",isdkxd);
            Log.e("订单详情","goOrderDetail: "+orderNO);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * currPosition selects the starting tab. jumpParseUrl always passes 0 for order links.
     */
    public void goOrder(int currPosition) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,AllOrderActivity.class);
            intent.putExtra("CURR_POSITION",currPosition);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goTuanList() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,TuanListActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Opens the coupon receive screen for one coupon. jumpParseUrl calls it with the couponid
     * value it cuts from a store coupon link.
     */
    public void goCoupon(String couponId) {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,CouponRecieveActivity.class);
            intent.putExtra("coupon_id",couponId);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCouponUser() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,CouponUserActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goVipCard() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity, MyMemberCardActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goReceiveGoodAddr() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,SwitchAddressActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }
    //和之前goReceiveGoodAddr做区分
    public void goReceiveGoodAddEd() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,SwitchAddressActivity.class);
            intent.putExtra("TheWinningDetailAct","TheWinningDetailAct");
            activity.startActivityForResult(intent,99);
        } else {
            goLogin();
        }
    }


    public void goAfterSale() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,PersonalCenterShglActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    public void goCashSelf() {
        if(Constant.isLogin) {
            Intent intent;
            intent = new Intent(activity,CashWithDrawalActivity.class);
            activity.startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * Same login gate as the Intent launchers, but the target is reached through an ARouter path.
     */
    public void goZc() {
        if(Constant.isLogin) {
            ARouter.getInstance().build("/app/ZcActivity").navigation();
        } else {
            goLogin();
        }
    }

    /**
     * Opens any url in the in-app web view with no login check. Because the flags are Boolean
     * objects, Java binds them to putExtra(String, Serializable) and not to the boolean form,
     * since overload resolution prefers a match that needs no unboxing.
     */
    public void jump(
            String title,
            String url,
            Boolean needRemoveTitle,
            Boolean needRemoveTail) {
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE",needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL",needRemoveTail);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE",title);
        activity.startActivity(intent);
    }

    /**
     * Matches a link against url fragments in a fixed order, and the first match wins. Anything
     * unmatched opens the web view. A null or empty url only shows a toast, and a logged-out user
     * is sent to login before any matching is done.
     */
    public void jumpParseUrl(String url,String title) {
        if(url==null||url.equals("")) {
            ToastTools.showShort("没有设置地址");
            return;
        }
        // Both indexes are -1 when the text is absent. Only the product branches below read them.
        int idIndex=url.indexOf("?id=");
        int storeIdIndex= url.indexOf("&store_id=");
        Log.e("跳转链接111","jumpParseUrl: "+url);
        // The login check wraps every branch, including those that only send an EventBus event.
        if(Constant.isLogin){
            if(url.contains("c=product&a=index")){
                // The product id is the text between "&id=" and "&store_id=" (or the end), so
                // "...&id=511&store_id=7" gives "511". The store id is not passed on.
                goProDetail(url.substring(url.indexOf("&id=")+4,storeIdIndex<0?url.length():storeIdIndex),"商品","");
            }else if(url.contains("pay.php")){
                // The order number is the 23 characters right after "?id=". For example,
                // "pay.php?id=" followed by a 23-character order number yields exactly that
                // number. At least 23 characters must follow "?id=". Without "?id=", the empty
                // string is passed on.
                String order="";
                if(url.contains("?id=")){
                    int start=url.indexOf("?id=")+4;
                    int end=start+23;
                    order=url.substring(start,end);
                }
                goOrderPay(order);
            }else if(url.contains("/goodsCategory")){//商品分类
                // Opens no screen. It only posts the string as an event through EventBusUtil, so
                // what happens depends on whichever subscriber handles that string.
                EventBusUtil.sendEvent("/goodsCategory");
            }else if(url.contains("/product/recommend")){//精心推选
                EventBusUtil.sendEvent("/product/recommend");
            }else if(url.contains("equity")||url.contains("membersDetails.php")){//会员特权
                goVIP();
            }else if(url.contains("store_coupon.php")){
                // Takes everything after the first "?" and splits it on "&". The first parameter
                // containing "couponid" supplies the value after its "=". For example,
                // "store_coupon.php?store_id=7&couponid=33" gives "33".
                if(url.contains("couponid")&&url.contains("?")){
                    Log.e("优惠券000","jumpParseUrl: "+url);
                    String[] infoArr=url.split("[?]");
                    Log.e("优惠券111","jumpParseUrl: "+infoArr[1]);
                    String[] paraArr=infoArr[1].split("&");
                    Log.e("优惠券222","jumpParseUrl: "+paraArr[0]);
                    boolean isLost=true;
                    for(String para:paraArr) {
                        Log.e("优惠券","para···: "+para);
                        if(para.contains("couponid")){
                            String couponId=para.split("=")[1];
                            goCoupon(couponId);
                            isLost=false;
                            break;
                        }
                    }
                    // No parameter after the "?" named the coupon, so the link opens as a plain
                    // web page instead.
                    if(isLost){
                        jump(title, url, false, false);
                    }
                }else{
                    jump(title, url, false, false);
                }
            }else if(url.contains("c=live&a=live_list")){
                EventBusUtil.sendEvent("/liveVideo/liveVideoList");
            }else if(url.contains("app.php?c=tencent_live&a=live_room")){
                // The live id is everything after "live_id=", so that parameter must come last.
                // For example, "...&live_id=42" gives "42". The cover image is passed as an empty
                // string.
                String live_id=url.substring(url.indexOf("live_id=")+8);
                goLiveWatch(live_id,"");
            }else if(url.contains("/user/order_")){
                // Any "/user/order_" link opens the order list on tab 0, whatever follows in the
                // url.
                goOrder(0);
            }else if(url.contains("shopProduct/")){
                goProlist();
            }else if(url.contains("/shopList")){
                goPhysicalStore();
            }else if(url.contains("new_user.php")){
                goNewEnjoy();
            }else if(url.contains("ucenter.php")||url.contains("mymembershipCenter")){//我的页面  profilesList
                goUserCenter();
            }else if(url.contains("shoppingCat/index")){
                goShoppingCart();
            }else if(url.contains("home.php")||url.contains("wap.php?c=store")){//首页
                EventBusUtil.sendEvent("gohome");
                goHomePage();
            }else if(url.contains("good.php")||url.contains("wap.php?c=product")){
                // For "good.php?id=511&store_id=7", idIndex is 8 and storeIdIndex is 15. The
                // product id is the text from 12 up to 15, which is "511", and the store id is
                // everything from 25 on, which is "7". Both offsets come from the indexes taken
                // before the branch chain, so the url must hold the id ahead of "&store_id=". A
                // "wap.php?c=product" link carries it as "&id=".
                if(idIndex<0){
                    idIndex=url.indexOf("&id=");
                }
                if(url.contains("&store_id=")){
                    //good.php?id=511&store_id=及后面字符串
                    String productId=url.substring(idIndex+4,storeIdIndex);
                    String storeId=url.substring(storeIdIndex+10);
                    Intent intent=new Intent(activity, ProductDetailsActivity.class);
                    intent.putExtra("PRODUCT_ID", productId);
                    intent.putExtra("PRODUCT_NAME", "商品");
                    intent.putExtra("STORE_ID", storeId);
                    activity.startActivity(intent);
                }else{
                    // Without a store id, the product id is everything after "id=". For example,
                    // "good.php?id=511" gives "511". These branches start ProductDetailsActivity
                    // directly instead of calling goProDetail, so no live_id extra is set.
                    String productId=url.substring(idIndex+4);
                    Intent intent=new Intent(activity, ProductDetailsActivity.class);
                    intent.putExtra("PRODUCT_ID", productId);
                    intent.putExtra("PRODUCT_NAME", "商品");
                    activity.startActivity(intent);
                }
            }else if(url.contains("store_subject_type.php")){
                url.substring(idIndex+4);
                jump(title, url, false, false);
            }else if(title.equals(url)){//广告、页面跳转
                jump(title, url, false, false);
            }else if(url.contains("javascript: void(0)")){//搜索按钮
            }else{
                // Reached by any url that matched no fragment, except one holding "javascript:
                // void(0)", which the empty branch above consumes with no action.
                jump(title, url, false, false);
            }
        }else{
            goLogin();
        }
    }

    /**
     * No login check. The order id is passed under ORDER_ID.
     */
    public void goComment(String orderId) {
        Intent intent;
        intent = new Intent(activity,AllOrderPlActivity.class);
        intent.putExtra("ORDER_ID",orderId);
        activity.startActivity(intent);
    }

    /**
     * A null nav item is ignored and a null type returns at once. Type strings not listed in the
     * switch do nothing. Any exception, such as a null param for "coupon_list", is caught and
     * printed, so a malformed item never reaches the caller.
     */
    public void jump(ContentImageAdNavListVo navVo) {
        if (navVo!=null){
            try{
                ContentImageAdNavListVo.DataTypeBean dataTypeBean=navVo.getDataType();
                if(dataTypeBean.getType()==null){
                    return;
                }
                switch (dataTypeBean.getType()) {
                    case "page":
                        goWebPage(dataTypeBean.getId());
                        break;
                    case "ucenter":
                        goUserCenter();
                        break;
                    case "all_goods":
                        goProlist();
                        break;
                    case "home":
                        EventBusUtil.sendEvent("gohome");
                        goHomePage();
                        break;
                    case "good":
                        // The type_func_name field is passed as the product name.
                        goProDetail(dataTypeBean.getId(),dataTypeBean.getType_func_name(),"");
                        break;
                    case "coupon_list":{
                        ContentImageAdNavListVo.DataTypeBean.ParamBean paramBean=dataTypeBean.getParam();
                        // Style "1" claims the coupon at once through couponReceive. Any other
                        // style opens the coupon detail route with intype 0. paramBean and its
                        // style must be non-null, or the outer catch ends the call.
                        if(paramBean.getCoupon_style().equals("1")){
                            couponReceive(paramBean.getCouponid());
                        }else{
                            ARouter.getInstance().build("/app/CouponDetailActivity")
                                    .withInt("intype",0).withString("coupon_id",paramBean.getCouponid()).navigation();
                        }
                        break;
                    }
                    case "equity":
                        goVIP();
                        break;
                    case "goods_category_list":{
                        // Requires param to be non-null even though the ids come from the bean
                        // itself. An item without param opens nothing.
                        if(dataTypeBean.getParam()!=null){
                            goClassifyDetails(dataTypeBean.getId(),dataTypeBean.getType_func_name());
                        }
                        break;
                    }
                    case "goodcat":{
                        if(dataTypeBean.getParam()!=null){
                            goClassifyDetails(dataTypeBean.getId(),dataTypeBean.getType_func_name(),true);
                        }
                        break;
                    }
                    case "goods_category":
                        EventBusUtil.sendEvent("/goodsCategory");
                        break;
                    case "tuan_details":
                        goTuan(dataTypeBean.getId());
                        break;
                    case "bargain_list":
                        goBargin(dataTypeBean.getId());
                        break;
                    case "seckill_list":
                        goSeckill(dataTypeBean.getId());
                        break;
                    case "presale_details":
                        goPresale(dataTypeBean.getId());
                        break;
                    case "live_list":
                        EventBusUtil.sendEvent("/liveVideo/liveVideoList");
                        break;
                    case "live_room":
                        // The live id lives in param, so an item without param is skipped. The
                        // cover image is passed as an empty string.
                        if(dataTypeBean.getParam()!=null) {
                            goLiveWatch(dataTypeBean.getParam().getLive_id(), "");
                        }
                        break;
                    // "ad_scan" and "applet_lottery" return with no action, and
                    // "applet_customer_service" breaks with none. All three are recognised but
                    // open nothing.
                    case "ad_scan":
                        return;
                    case "society":
                        // As in goActivity, this works only when the wrapped activity is
                        // MainActivity.
                        if(activity instanceof MainActivity){
                            ((MainActivity) activity).goZcCenter();
                        }

                        break;
                    case "societyvideo":
                        ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                        break;
                    case "applet_lottery":
                        return;
                    case "app_jumpto_applet":
                        if(dataTypeBean.getParam()!=null){
                            // Makes the same mini-program launch as the seven-argument goActivity,
                            // but takes the applet name from param instead of from arguments.
                            String appletuser = dataTypeBean.getParam().getApplet_user_name();
                            //可拉起小程序
                            IWXAPI api = WXAPIFactory.createWXAPI(activity, Constant.WxAppID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = appletuser;  // 填小程序原始id
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            api.sendReq(req);
                        }
                        break;
                    case "applet_customer_service":
                        break;
                    case "product_wholesale_store":
                        if(dataTypeBean.getParam()!=null){
                            // The supplier id from param is used as the wholesale store id. A null
                            // id is skipped rather than opening an empty list.
                            String wholesale_store_id = dataTypeBean.getParam().getSupplier_id();
                            if(wholesale_store_id!=null) {
                                goWholesale(wholesale_store_id);
                            }
                        }
                        break;
                }
            }catch (Exception ex){
                try{
                    ex.printStackTrace();
                }catch (Exception ex2){
                    ex2.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows a progress dialog, sends the claim request, and in either callback shows the server
     * message and hides the dialog. The catch hides the dialog if setting up the request throws.
     * jump(navVo) reaches this method without checking Constant.isLogin.
     */
    private void couponReceive(String couponId){
        try{
            ((BABaseActivity)activity).showProgressDialog();
            CouponController couponController=new CouponController();
            couponController.couponReceive(couponId, new com.taltalix.m.coupon.controller.IServiece.ICouponReceive() {
                @Override
                public void onSuccess(String msg) {
                    ToastTools.showShort(msg);
                    (( BABaseActivity)activity).hideProgressDialog();
                }

                @Override
                public void onFailure(String msg) {
                    ToastTools.showShort(msg);
                    (( BABaseActivity)activity).hideProgressDialog();
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
            ((BABaseActivity)activity).hideProgressDialog();
        }
    }
}
