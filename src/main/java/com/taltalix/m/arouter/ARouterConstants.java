/*
 * Holds string constants for screen route paths, each formed as "/app/" followed by a screen name.
 * Code elsewhere can refer to a destination by one of these constants instead of retyping the
 * literal, so a path changes in one place. The banner comments group the constants by feature
 * area, but the grouping has no effect at run time, and every value sits under the same first
 * segment "app". The values are compared as plain strings, so the spelling and letter case of each
 * path must match exactly whatever registers the matching screen.
 */
package com.taltalix.m.arouter;

/**
 * Every member is a public static final String compile-time constant, so Java copies the value
 * into each class that reads it; after changing a value, recompile every user of it, not only this
 * class.
 */
public class ARouterConstants {
    public static final String SEARCHACTIVITY = "/app/SearchActivity";
    public static final String KEFULISTACTIVITY = "/app/KefuListActivity";
    public static final String IMCHATMESSAGEACTIVITY = "/app/IMChatMessageActivity";
    /**
     * Paths here use two casing styles: some are all lower case, others keep the screen name's
     * capitals. Do not switch a path from one style to the other, since lookups match the exact
     * text.
     */
    public static final String COMMENTACTIVITY = "/app/commentactivity";//我的评论
    public static final String AUTOCASHINFOACTIVITY = "/app/autocashinfoactivity";//自动兑现资料填写
    public static final String GROUPHXACTIVITY = "/app/GroupHxActivity";
    public static final String GOODSCOLLECTACTIVITY = "/app/GoodsCollectActivity";
    public static final String COMMUNITYADACTIVITY = "/app/CommunityAdActivity";
    public static final String COMMUNITYCREATEACTIVITY = "/app/CommunityCreateActivity";
    /*----------------profit---------------------*/
    public static final String AGENTSTOREACTIVITY = "/app/AgentStoreActivity";
    public static final String AGENTAPPLYACTIVITY = "/app/AgentApplyActivity";
    public static final String GROUPSADDRESSACTIVITY = "/app/GroupSAddressActivity";
    public static final String WULIUINFOACTIVITY = "/app/WuliuInfoActivity";
    /*-------------im-----------------------*/
    public static final String MYGROUPACTIVITY = "/app/MyGroupActivity";
    public static final String GROUPALLDDMANAGERACTIVITY = "/app/GroupAllDdManagerActivity";
    public static final String GROUPDDMANAGERACTIVITY = "/app/GroupDdManagerActivity";
    /*------------community---------------*/
    public static final String USERNOSPURNACTIVITY = "/app/UserNoSpurnActivity";
    /*---------------------------coupon-----------------------------------*/
    public static final String COUPONCENTERACTIVITY = "/app/CouponCenterActivity";
    /**
     * COUPONDETAILACTIVITY and COUPONDETAILSACTIVITY differ by one letter and hold two distinct
     * paths, so check which target screen is meant before using either one.
     */
    public static final String COUPONDETAILACTIVITY = "/app/CouponDetailActivity";
    public static final String COUPONMINEACTIVITY = "/app/CouponMineActivity";
    public static final String COUPONDETAILSACTIVITY = "/app/CouponDetailsActivity";
    /*--------------activ--------------------------*/
    public static final String ACTIVACTIVITY = "/app/ActivActivity";
    public static final String ADACTIVITY = "/app/ADActivity";
    /*-----------------------jifen------------------------------*/
    public static final String JFDETAILACTIVITY = "/app/JFDetailActivity";
    public static final String JFSHOPACTIVITY = "/app/JFShopActivity";
    /*-----------------setting------------------*/
    public static final String SETTINGPAYPWDACTIVITY = "/app/SettingPayPwdActivity";
    /*-------------store---------------------*/
    public static final String SHOPPRODUCTACTIVITY = "/app/ShopProductActivity";


    public static final String DKXDACTIVITY = "/app/DKXDActivity";
    public static final String DKXDLISTACTIVITY = "/app/DKXDListActivity";
    public static final String GIFTCARDRECHARGEACTIVITY = "/app/GiftCardRechargeActivity";
    public static final String TZSHOUHUOACTIVITY = "/app/TzShouhuoActivity";
    public static final String SUBSCRIBELISTACTIVITY = "/app/subscribelistactivity";//预约
    public static final String MINEYUYUEACTIVITY = "/app/mineyuyueactivity";//我的预约
    public static final String LIVELISTACTIVITY = "/app/livelistactivity"; //视频直播
    public static final String ZCUSERHOMEACTIVITY = "/app/zcuserhomeactivity"; //视频用户
    public static final String ANCHORHOMEACTIVITY = "/app/AnchorHomeActivity"; //主播
    public static final String ANCHOREDITACTIVITY = "/app/AnchorEditActivity"; //主播编辑
    public static final String LIVECODEACTIVITY = "/app/livecodeactivity"; //视频直播间二维码
    public static final String SELECTMDACTIVITY = "/app/selectmdactivity"; //点击精选中的门店
    public static final String ZCACTIVITY = "/app/ZcActivity";
    public static final String ZCVEDIOACTIVITY = "/app/zcvedioactivity";//收藏视频播放
    public static final String ZCLIKEACTIVITY = "/app/zclikeactivity";
    public static final String THEWINNINGDETAILACT = "/app/thewinningdetailact";//中奖详情

}
