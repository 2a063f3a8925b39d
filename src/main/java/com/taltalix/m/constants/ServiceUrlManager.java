/*
 * Holds the address strings of every server endpoint the app calls. Each is built once, when the
 * class is first loaded, by appending a fixed path and query to one shared base address. The base
 * comes from the JVM system property service.base.url and falls back to a built-in default when
 * that property is unset. Callers read a field and add their own parameters or body. All fields
 * are public static and not final. Because each endpoint is concatenated only once, reassigning
 * the base later changes what getServiceBaseUrl returns but leaves every endpoint already built on
 * the old prefix.
 */
package com.taltalix.m.constants;

/**
 * @Description: 所有接口地址
 */
public class ServiceUrlManager {

    /**
     * System.getProperty is read exactly once, during class initialization. This field must stay
     * the first static field. Java runs static initializers in textual order, so a field declared
     * above it would read null and become "null/app.php?...". The value is joined with no
     * separator. With base B, LOGIN becomes B + "/app.php?c=user&a=login&request_from=app". A base
     * ending in a slash would give a double slash before app.php.
     */
    public static String ServiceBaseUrl = System.getProperty("service.base.url", "https://m.mall-app.example");



    /**
     * cance_return holds the same string as PERSONAL_CENTER_WDTH_QXTH further down. The two are
     * separate fields, so reassigning one at runtime does not change the other.
     */
    public static String cance_return = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";//取消退货
    public static String post_return_postager = ServiceBaseUrl + "/app.php?c=return&a=express&request_from=app";//售后填写物流
    /**
     * Most endpoints follow one shape: the base, then "/app.php?", then a c pair, an a pair and,
     * for many, request_from=app. A caller that adds its own query parameters should start with
     * "&", because each string already contains a "?".
     */
    public static String get_deliveryfee = ServiceBaseUrl + "/app.php?c=order&a=multdeliveryfee&request_from=app";//获取快递费

    /**
     * Returns the current value of ServiceBaseUrl, not the prefix the endpoints were built with.
     * If ServiceBaseUrl is reassigned after class load, this getter and the prefix baked into
     * every endpoint string will disagree.
     */
    public static String getServiceBaseUrl() {
        return ServiceBaseUrl;
    }

    //平台登录相关接口
    public static String get_login_config = ServiceBaseUrl + "/app.php?c=user&a=get_login_config&request_from=app";//获取平台登录配置开放平台
    /**
     * newlogin and getUserData carry only the c and a pairs and have no request_from pair, unlike
     * the neighbouring get_login_config. The server receives only what is written here plus
     * whatever the caller appends.
     */
    public static String newlogin = ServiceBaseUrl + "/app.php?c=uni_user&a=login";//平台登录
    public static String getUserData = ServiceBaseUrl + "/app.php?c=uni_user&a=get_user_data";//获取平台用户信息
    public static String get_sms_code = ServiceBaseUrl + "/app.php?c=user&a=check_user&request_from=app";//注册绑定获取验证码
    public static String bind_wx_info = ServiceBaseUrl + "/app.php?c=user&a=bind_auth_info&request_from=app";//绑定手机号和新用户注册

    //直播开店申请相关接口
    public static String liveApplyStore = ServiceBaseUrl + "/app.php?c=team&a=create_store&request_from=app";//创建小店

    public static String liveStoreCategory = ServiceBaseUrl + "/app.php?c=team&a=get_store_category&request_from=app";//获取小店分类

    public static String liveOpenStore = ServiceBaseUrl + "/app.php?c=team&a=get_store_config&request_from=app";//获取直播开店配置

    public static String liveSaveAgent = ServiceBaseUrl + "/app.php?c=drp&a=save_agent&request_from=app";//直播开店填写分销员信息
    public static String liveAddOrder = ServiceBaseUrl + "/app.php?c=drp&a=add_order&request_from=app";//添加分销专属订单

    public static String checkCode = ServiceBaseUrl + "/app.php?c=drp&a=check_code&request_from=app";//验证推广码
    public static String applyTeam = ServiceBaseUrl + "/app.php?c=team&a=apply_team&request_from=app";//报名组队
    /**
     * getAgreement and GET_AGREEMENT use the same c and a values. Only getAgreement carries
     * request_from=app, so the two strings are not interchangeable byte for byte.
     */
    public static String  getAgreement= ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement&request_from=app";//获取协议
    public static String  getTeamPage= ServiceBaseUrl + "/app.php?c=team&a=get_page_info&request_from=app";//获取组队达人页信息
    public static String  getAgentPageInfo= ServiceBaseUrl + "/app.php?c=drp&a=get_agent_page_info&request_from=app";//获取分销员页信息
    public static String  getTxImAppid= ServiceBaseUrl + "/app.php?c=tencent_live&a=getTxImAppid&request_from=app";
    /**
     * uploadImg is the same string as SHOP_PERSONAL_CENTER_SCTP. The attachment set also has a
     * file_upload action, used by file_upload for larger media. That field is distinct from these
     * two.
     */
    public static String  uploadImg= ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";

    public static String winLotteryAddr = ServiceBaseUrl + "/app.php?c=tencent_live&a=send_address&request_from=app";//抽奖填写地址


    public static String signUpLottery = ServiceBaseUrl + "/app.php?c=tencent_live&a=enroll_draw&request_from=app";//抽奖报名

    public static String getSubscribeCoupon = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_subscribe_coupon&request_from=app";//赠送优惠券
    public static String quitGroup = ServiceBaseUrl + "/app.php?c=tencent_live&a=quit_group&request_from=app";//直播退出群聊
    public static String subscribe_anchor = ServiceBaseUrl + "/app.php?c=tencent_live&a=subscribe&request_from=app";//订阅主播
    public static String book_live = ServiceBaseUrl + "/app.php?c=tencent_live&a=addPrepareTips&request_from=app";//直播预约

    public static String get_live_link_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=getLiveProducts&request_from=app";//获取直播链接商品
    public static String get_live_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_list&request_from=app";//获取直播列表
    /**
     * 直播相关
     */
    public static String get_live_classify = ServiceBaseUrl +  "/app.php?c=tencent_live&a=get_livetags&request_from=app";//获取直播分类

    public static String get_coin_tab = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_exchange&request_from=app";//直播里面 - 金币兑换-tab

    /**
     * get_gift_list and GET_LIVE_REWARD request the same live_reward get_gift_list action. Only
     * this one appends request_from=app.
     */
    public static String get_gift_list = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list&request_from=app";//获取礼物列表

    public static String get_coin_record = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_record&request_from=app";//直播 - 金币充值记录

    public static String get_coin_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=reward_record&request_from=app";//直播发起人 - 直播详情数据
    /**
     * 直播相关API
     */
    public static String get_live_care =ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";//获取直播订阅列表
    /**
     * get_live_list2 targets the live_component_data action. It is not a second copy of
     * get_live_list, which targets get_live_list, although both are described as fetching a live
     * list.
     */
    public static String get_live_list2 =ServiceBaseUrl + "/app.php?c=tencent_live&a=live_component_data&request_from=app";//获取直播列表
    public static String get_live_info =ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_info&request_from=app";//获取后台设置的分享信息

    public static String get_live_detail = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live&request_from=app";//获取直播详情
    public static String get_live_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_goods_list&request_from=app";//获取直播商品列表
    public static String get_live_coupon_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_coupon_list&request_from=app";//获取优惠券列表
    public static String set_live_like = ServiceBaseUrl + "/app.php?c=tencent_live&a=set_like&request_from=app";//点赞
    public static String get_goods_by_group = ServiceBaseUrl + "/app.php?c=goods&a=get_goods_by_group&request_from=app";//获取商品详情上的组合购买商品
    public static String  web_page =ServiceBaseUrl + "/app.php?c=store&a=page&request_from=app";//获取网页
    /**
     * tuan_list and GROUP_BUYING_MAIN hold identical strings. my_tuan, defined later, names the
     * same action but goes through webapp.php with no request_from pair.
     */
    public static String  tuan_list =ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";//获取已参与拼团列表
    public static String get_pop_goods = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_pop_goods&request_from=app";//获取直播商品详情
    public static String bargain_saveorder = ServiceBaseUrl + "/app.php?c=bargain&a=save_order&request_from=app";//砍价购买
    public static String presale_add = ServiceBaseUrl + "/app.php?c=presale&a=add&request_from=app";//加入预售
    public static String presale_detail = ServiceBaseUrl + "/app.php?c=presale&a=detail&request_from=app";//预售详情
    public static String bargin_first = ServiceBaseUrl + "/app.php?c=bargain&a=new_firstblood&request_from=app";//获取砍价营销

    public static String bargin_detail = ServiceBaseUrl + "/app.php?c=bargain&a=detail&request_from=app";//砍价详情
    public static String seckill_order = ServiceBaseUrl + "/app.php?c=seckill&a=save_order&request_from=app";//秒杀购买
    /**
     * tuan_order, tuan_info and tuan_detail go through /webapp.php instead of /app.php. Changing
     * the path pattern of the other endpoints will not reach these three or my_tuan. tuan_info and
     * tuan_detail differ only in the a value.
     */
    public static String tuan_order = ServiceBaseUrl + "/webapp.php?c=tuan&a=order&request_from=app";//拼团购买地址
    public static String tuan_info = ServiceBaseUrl + "/webapp.php?c=tuan&a=tuan_info&request_from=app";//拼团详情地址
    public static String tuan_detail = ServiceBaseUrl + "/webapp.php?c=tuan&a=detail&request_from=app";//拼团详情地址
    public static String seckill_detail = ServiceBaseUrl + "/app.php?c=seckill&a=seckill&request_from=app";//秒杀详情地址

    public static String my_fans = ServiceBaseUrl + "/app.php?c=my&a=myFansMember&request_from=app";//我的粉丝页数据
    public static String apply_vip = ServiceBaseUrl + "/app.php?c=gift_fx&a=apply&request_from=app";//申请微分销
    public static String apply_vip_calculator = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_counter&request_from=app";//申请微服务计算器
    public static String get_vip = ServiceBaseUrl + "/app.php?c=my&a=gift_member&request_from=app";//获取权益信息
    public static String get_vip_notice = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_notice&request_from=app";//获取权益公告
    public static String get_account_overview = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=get_account_overview&request_from=app";//获取账户概况
    public static String get_share_qrcode = ServiceBaseUrl + "/app.php?c=qrcode&a=share_ewm&request_from=app";
    public static String  wholesale_list= ServiceBaseUrl + "/app.php?c=goods&a=store_wholesale_list&request_from=app";//获取分销商品
    public static String  recommend_pro_list= ServiceBaseUrl + "/app.php?c=goods&a=recommend&request_from=app";//获取推荐商品
    public static String check_fan = ServiceBaseUrl + "/app.php?c=store&a=check_fans&request_from=app";//判断商户直播中点击关注是否是粉丝

    public static String  get_invite_code= ServiceBaseUrl + "/app.php?c=store&a=get_invite_code&request_from=app";//获取邀请码
    public static String  check_invite_code= ServiceBaseUrl + "/app.php?c=drp&a=check_invite_code&request_from=app";//验证邀请码

    //组队营销
    public static String getGroupLiveCodeLable = ServiceBaseUrl + "/app.php?c=live_code&a=get_lable_list&request_from=app";//获取专属邀请码短标签

    public static String getQRCode = ServiceBaseUrl + "/app.php?c=live_code&a=get_wx_code&request_from=app";//获取专属二维码
    //分享海报
    public static String getNewGuide = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";//获取分享指引

    public static String getNewSpecialList = ServiceBaseUrl + "/app.php?c=goods&a=get_products_by_new_employee&request_from=app";//获取专享商品

    /**
     * getStoreShare and getNewGuide hold identical strings, both pointing to the goods
     * sharing_guidance action.
     */
    public static String getStoreShare = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";//获取分享指引

    public static String getIsMember = ServiceBaseUrl + "/app.php?c=ucenter&a=check_member&request_from=app";//是否是会员

    public static String getPosterMsg = ServiceBaseUrl + "/app.php?c=ucenter&a=share_info&request_from=app";//获取海报信息

    public static String getAPPUrl = ServiceBaseUrl + "/app.php?c=qrcode&a=get_download_qrcode&request_from=app";//获取新的APPurl

    /**
     * 我的相关
     */
    public static String getPersonalMsg = ServiceBaseUrl + "/app.php?c=my&a=index&request_from=app";//获取个人中心的个人信息

    public static String getCashRecord = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal&request_from=app";//获取提现记录

    public static String getAccountDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=details_of_commission&request_from=app";//获取资金明细情况

    public static String getCashMoney = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=apply_withdrawl&request_from=app";//获取申请提现信息

    public static String withdrawalAccount = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_account&request_from=app";//获取提现账户

    public static String profitList = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=profit_list&request_from=app";//获取收益列表

    public static String getCashDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_list&request_from=app";//获取提现详情

    public static String create_user = ServiceBaseUrl + "/app.php?c=user&a=create_user&request_from=app";//新用户注册

    public static String VERSION_UPDATE = ServiceBaseUrl + "/app.php?c=app&a=check_version&request_from=app";//获取版本更新消息
    /**
     * LOGIN uses the user controller's login action, while newlogin uses uni_user login without
     * request_from. The two are separate endpoints, and callers must pick the one whose response
     * format they parse.
     */
    public static String LOGIN = ServiceBaseUrl + "/app.php?c=user&a=login&request_from=app";//登录地址
    public static String MODIFY_PWD = ServiceBaseUrl + "/app.php?c=user&a=change_password&request_from=app";//修改密码
    public static String MAIN_TAB = ServiceBaseUrl + "/app.php?c=wxapp&a=get_theme_color&request_from=app";//获取底部菜单栏信息
    public static String CLASSIFY_Store = ServiceBaseUrl + "/app.php?c=category&a=store_category&request_from=app";//获取主页分类信息
    public static String FAVORABLE_DISCOUNT = ServiceBaseUrl + "/app.php?c=goods&a=discount&request_from=app";//获取优惠商品列表
    public static String SEARCH_ALL = ServiceBaseUrl + "/app.php?c=goods&a=search&request_from=app";//全站搜索地址
    public static String get_product_list = ServiceBaseUrl + "/app.php?c=goods&a=product_list&request_from=app";//获取商品列表
    /**
     * classify_detail and SEARCH_IN_SHOP hold identical strings. Both point at the goods
     * search_in_store action.
     */
    public static String classify_detail = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";//分类搜索地址
    public static String CLASSIFY_PRIMARY = ServiceBaseUrl + "/app.php?c=category&a=property&request_from=app";//获取分类二级信息
    /**
     * SHOP_MAIN and SHOP_DETAILS carry an extra app=app pair besides request_from=app. Editing the
     * shared pattern by hand must keep that extra pair.
     */
    public static String SHOP_MAIN = ServiceBaseUrl + "/app.php?c=store&a=index&app=app&request_from=app";//获取店铺主页信息
    public static String SEARCH_IN_SHOP = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";//店铺内搜索
    public static String SHOP_DETAILS = ServiceBaseUrl + "/app.php?c=goods&a=index&app=app&request_from=app";//店铺详情
    public static String PRODUCT_BUY_LIST = ServiceBaseUrl + "/app.php?c=goods&a=buy_list&request_from=app";//获取商品的购买列表
    public static String PRODUCT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=add&request_from=app";//商品收藏
    public static String PRODUCT_NOT_LIKE = ServiceBaseUrl + "/app.php?c=collect&a=cancel&request_from=app";//取消商品收藏
    public static String GROUP_BUYING_MAIN = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";//获取我的拼团列表
    public static String BUY_PRODUCT_MSG = ServiceBaseUrl + "/app.php?c=goods&a=info&request_from=app";//获取购买商品页面信息
    /**
     * ADD_ORDER and PAY_SHOP_CART are the only fields here that carry request_type=1. A caller
     * appending its own request_type would send the key twice in one query.
     */
    public static String ADD_ORDER = ServiceBaseUrl + "/app.php?c=order&a=add&request_type=1&request_from=app";//生成订单
    public static String SHOP_CART_LIST = ServiceBaseUrl + "/app.php?c=cart&a=cart_list&request_from=app";//获取购物车列表
    public static String SHOW_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=number&request_from=app";//获取购物车数量
    public static String DELETE_PRODUCT = ServiceBaseUrl + "/app.php?c=cart&a=delete&request_from=app";//删除商品
    public static String CHANGE_SHOP_CART_NUMBER = ServiceBaseUrl + "/app.php?c=cart&a=quantity&request_from=app";//修改购物车商品数量
    public static String PAY_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=pay&request_type=1&request_from=app";//提交购物车
    public static String GROUP_BUYING_LIST = ServiceBaseUrl + "/app.php?c=tuan&a=buy_list&request_from=app";//获取拼团列表信息
    public static String SHOP_MAIN_CLASSIFY = ServiceBaseUrl + "/app.php?c=subtype&a=subtype&request_from=app";//获取文章栏目信息
    public static String SHOP_MAIN_LIST = ServiceBaseUrl + "/app.php?c=subtype&a=subject_list&request_from=app";//获取文章列表
    public static String SHOP_MAIN_LIST_HRART = ServiceBaseUrl + "/app.php?c=subtype&a=dianzan&request_from=app";//文章点赞
    public static String SHOP_MAIN_LIST_DETAILS = ServiceBaseUrl + "/app.php?c=subtype&a=detail&request_from=app";//文章详情
    public static String COMMENT_LIST = ServiceBaseUrl + "/app.php?c=comment&a=comment_list&request_from=app";//获取评论列表
    public static String ORDER_PAY = ServiceBaseUrl + "/app.php?c=order_new&a=pay&request_from=app";//订单支付
    public static String ORDER_YUYUE_COMPLATE = ServiceBaseUrl + "/app.php?c=order&a=reservation_complate&request_from=app";//预约下单完成
    public static String SAVE_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=save&request_from=app";//保存地址
    public static String ADDRESS_LIST = ServiceBaseUrl + "/app.php?c=address&a=all&request_from=app";//地址列表
    public static String SET_DEFUALT_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=set_default&request_from=app";//设为默认地址
    public static String DEL_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=delete&request_from=app";//删除地址
    public static String ORDER_POSTAGE = ServiceBaseUrl + "/app.php?c=order&a=postage&request_from=app";//获取邮费，店铺优惠
    public static String ORDER_PAY_SAVE = ServiceBaseUrl + "/app.php?c=order_new&a=save&request_from=app";//保存订单,调用支付
    public static String ALL_ORDER_LIST = ServiceBaseUrl + "/app.php?c=order_new&a=user_all&request_from=app";//订单列表
    public static String ORDER_DETAILS = ServiceBaseUrl + "/app.php?c=order_new&a=detail&request_from=app";//订单详情
    /**
     * ORDER_DETAILS_WLCX has a c pair but no a pair. The same holds for SHOP_PERSONAL_CENTER_YHQ
     * and SHOP_DETAIL_DPDT. A caller that wants a specific action on these must append "&a=..."
     * itself.
     */
    public static String ORDER_DETAILS_WLCX = ServiceBaseUrl + "/app.php?c=express&request_from=app";//物流查询
    public static String ORDER_DETAILS_XXMD = ServiceBaseUrl + "/app.php?c=store&a=physical&request_from=app";//线下门店查询
    public static String SHOP_PERSONAL_CENTER_JFMX = ServiceBaseUrl + "/app.php?c=ucenter&a=point_list&request_from=app";//积分明细
    public static String SHOP_PERSONAL_CENTER_SCTP = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";//上传图片
    public static String SHOP_PERSONAL_CENTER_YHQ = ServiceBaseUrl + "/app.php?c=coupon&request_from=app";//优惠券
    public static String coupon_user = ServiceBaseUrl + "/app.php?c=coupon&a=all&request_from=app";//商品优惠券
    public static String SHOP_PERSONAL_CENTER_LQ_YHQ = ServiceBaseUrl + "/app.php?c=coupon&a=collect&request_from=app";//领取优惠券
    public static String PERSONAL_CENTER_GRZX_TC = ServiceBaseUrl + "/app.php?c=user&a=logout&request_from=app";//退出登录
    public static String PERSONAL_CENTER_WDHYK = ServiceBaseUrl + "/app.php?c=my&a=card&request_from=app";//会员卡
    public static String SHOP_DETAIL_SCWD = ServiceBaseUrl + "/app.php?c=collect&a=store&request_from=app";//获取收藏网店
    public static String SHOP_DETAIL_DPDT = ServiceBaseUrl + "/app.php?c=article&request_from=app";//获取店铺动态列表
    public static String SHOP_DETAIL_DPDT_SC = ServiceBaseUrl + "/app.php?c=article&a=collect&request_from=app";//收藏文章
    public static String PERSONAL_CENTER_WDTH = ServiceBaseUrl + "/app.php?c=return&a=all&request_from=app";//我的退货
    public static String PERSONAL_CENTER_WDTH_THXQ = ServiceBaseUrl + "/app.php?c=return&a=detail&request_from=app";// 我的退货 - 详情
    /**
     * This string is identical to cance_return near the top of the class.
     */
    public static String PERSONAL_CENTER_WDTH_QXTH = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";// 我的退货 - 取消
    public static String PERSONAL_CENTER_WDWQ = ServiceBaseUrl + "/app.php?c=rights&a=all&request_from=app";// 我的维权
    public static String PERSONAL_CENTER_WDWQ_WQXQ = ServiceBaseUrl + "/app.php?c=rights&a=detail&request_from=app";//我的维权 -维权详情
    public static String PERSONAL_CENTER_WDWQ_QXWQ = ServiceBaseUrl + "/app.php?c=rights&a=cancel&request_from=app";//我的维权 - 维权 - 取消
    public static String SEARCH_SHOP = ServiceBaseUrl + "/app.php?c=store&a=search&request_from=app";//红好物 - 搜索接口
    public static String ALL_ORDER_SQTH = ServiceBaseUrl + "/app.php?c=return&a=apply&request_from=app";//申请退货
    public static String ALL_ORDER_SQWQ = ServiceBaseUrl + "/app.php?c=rights&a=apply&request_from=app";//申请维权页面
    public static String ALL_ORDER_SQTH_TJ = ServiceBaseUrl + "/app.php?c=return&a=save&request_from=app";//提交申请退货页面
    public static String ALL_ORDER_SQWQ_TJ = ServiceBaseUrl + "/app.php?c=rights&a=save&request_from=app";//提交申请维权
    public static String ALL_ORDER_QRSH = ServiceBaseUrl + "/app.php?c=order&a=receive&request_from=app";//确认收货
    public static String ALL_ORDER_QXDD = ServiceBaseUrl + "/app.php?c=order&a=cancel&request_from=app";//取消订单
    public static String ALL_ORDER_JYWC = ServiceBaseUrl + "/app.php?c=order&a=complete&request_from=app";//交易完成
    public static String ALL_ORDER_PL = ServiceBaseUrl + "/app.php?c=comment&a=order_info&request_from=app";//评论页面
    public static String ALL_ORDER_PL_TJ = ServiceBaseUrl + "/app.php?c=comment&a=add_comment&request_from=app";//提交评论
    /**
     * Unlike the others, this is a /wap/ page whose query ends with "id=". It is meant to be
     * completed by appending an identifier. For example, id 42 gives the base +
     * "/wap/physical_detail.php?id=42". Appending nothing leaves the id empty.
     */
    public static String PERSONAL_CENTER_XXMD_MAP = ServiceBaseUrl + "/wap/physical_detail.php?id=";//线下门店地址
    public static String GET_AGREEMENT =ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement";//获取协议内容

    /**
     * END_DRAW and GET_GRAW_DETAIL, like many fields after them, carry no request_from pair. Each
     * sends only the c and a values written here unless the caller adds more.
     */
    public static String END_DRAW =ServiceBaseUrl + "/app.php?c=tencent_live&a=end_draw";//退出没中奖地址

    public static String GET_GRAW_DETAIL =ServiceBaseUrl + "/app.php?c=my&a=live_comment_draw_detail";//我的抽奖信息
    //直播话题相关接口
    public static String addTopic= ServiceBaseUrl + "/app.php?c=society&a=addTalkTag&request_from=app"; //创建直播话题
    public static String  getTitleTagList= ServiceBaseUrl + "/app.php?c=society&a=getTitleTagList&request_from=app"; //获直播间话题列表
    public static String get_my_subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=get_my_subscribe_list&request_from=app";//获取我参与的话题
    public static String get_society_list = ServiceBaseUrl + "/app.php?c=society&a=society_list&request_from=app";//获取话题作品列表
    /**
     * mylikelist and getmyzclikeList both point to the society mylikelist action. Only mylikelist
     * carries request_from=app.
     */
    public static String mylikelist = ServiceBaseUrl + "/app.php?c=society&a=mylikelist&request_from=app";//获取我喜欢的话题
    public static String getTalkTagList = ServiceBaseUrl + "/app.php?c=society&a=getTalkTagList&request_from=app";//获取所有话题列表
    public static String getSociety_detail = ServiceBaseUrl + "/app.php?c=society&a=society_detail&request_from=app";//获取作品详情
    /**
     * cancelSocietyLike targets the cancle_like action, spelled that way in the string, and
     * getSocietyLike targets society_like. The server expects the action value exactly as written.
     */
    public static String cancelSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=cancle_like&request_from=app";//取消点赞或点赞
    public static String getSocietyLike = ServiceBaseUrl + "/app.php?c=society&a=society_like&request_from=app";//点赞
    public static String getCommentList = ServiceBaseUrl + "/app.php?c=society&a=comment_list&request_from=app";//获取作品评论列表
    public static String getSocietyConfig = ServiceBaseUrl + "/app.php?c=society&a=get_config&request_from=app";//获取作品配置
    /**
     * getSocietySubscribe and get_live_care hold identical strings on the tencent_live controller.
     * get_my_subscribe_list above uses the same action name on the society controller, so it is a
     * different endpoint.
     */
    public static String getSocietySubscribe = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";//获取我的订阅列表
    public static String getCollect = ServiceBaseUrl + "/app.php?c=my&a=collect&request_from=app";//我的收藏
    public static String pushZc = ServiceBaseUrl + "/app.php?c=society&a=add_item&request_from=app";//作品发布
    public static String file_upload = ServiceBaseUrl + "/app.php?c=attachment&a=file_upload&request_from=app";//视屏上传
    public static String zcSubscribe = ServiceBaseUrl + "/app.php?c=society&a=subscribe&request_from=app";//订阅
    public static String comment_like = ServiceBaseUrl + "/app.php?c=society&a=comment_like&request_from=app";//评论点赞
    public static String add_comment = ServiceBaseUrl + "/app.php?c=society&a=add_comment&request_from=app";//添加评论
    public static String getanchorinfo = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_info";//用户个人资料接口
    public static String societymylist = ServiceBaseUrl + "/app.php?c=society&a=mylist";//用户话题列表接口接口
    public static String anchor_record_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_record_list";//用户直播记录接口
     /**
      * upanddown through tagSocietyList all use the society controller with no request_from pair.
      * getmyzclikeList is one of them and reuses an action already referenced with request_from.
      */
     public static String upanddown = ServiceBaseUrl + "/app.php?c=society&a=change_status";//话题上下架状态
     public static String deletezc = ServiceBaseUrl + "/app.php?c=society&a=del_society";//删除作品
     public static String usertoptime = ServiceBaseUrl + "/app.php?c=society&a=user_toptime";//用户置顶
     public static String getmyzclikeList = ServiceBaseUrl + "/app.php?c=society&a=mylikelist";//喜欢的作品列表
     public static String subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=subscribe_list";//订阅列表
     public static String tagSocietyList = ServiceBaseUrl + "/app.php?c=society&a=tagSocietyList";//招募话题分类
    public static String getVideoSociety = ServiceBaseUrl + "/app.php?c=society&a=get_video_society";
    public static String share_callback = ServiceBaseUrl + "/app.php?c=society&a=share_callback";

    public static String substores = ServiceBaseUrl +"/app.php?c=lbs&a=substores"; //切换分店
    public static String get_province_city_list = ServiceBaseUrl +"/app.php?c=lbs&a=get_province_city_list"; //获取省市列表
    public static String get_physical_list = ServiceBaseUrl +"/app.php?c=goods&a=get_physical_list"; //获取当前商品可配送地址
    public static String switch_substore =ServiceBaseUrl +"/app.php?c=lbs&a=switch_substore"; // 全局-切换事业部/分店
    public static String set_store_bank =ServiceBaseUrl +"/app.php?c=drp_ucenter&a=set_store_bank"; // 绑定银行卡
    public static String check_invitation_code =ServiceBaseUrl +"/app.php?c=tencent_live&a=check_invitation_code"; // 输入邀请码

    public static String GET_REWARD_LIST = ServiceBaseUrl +"/app.php?c=live_reward&a=get_reward_list"; // 获取直播间打赏信息
    public static String GET_LIVE_REWARD = ServiceBaseUrl +"/app.php?c=live_reward&a=get_gift_list"; // 获取直播礼物列表

    // 粉丝相关接口-start
    public static String become_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=add_fans_group"; // 加入粉丝
    /**
     * un_fans requests the fans_group get_fans_config action. Check the a value here rather than
     * the field name when deciding which request it sends.
     */
    public static String un_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_config"; // 取消加入粉丝
    public static String get_fans_list = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_list"; // 获取粉丝群列表
    public static String fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_info";
    // 粉丝相关接口-end

    public static String sendGif =ServiceBaseUrl + "/app.php?c=live_reward&a=reward_anchor";

    /**
     * 直播-金币接口 ---- start
     */
    public static String get_coin_grade =ServiceBaseUrl+  "/app.php?c=user_coin&a=get_recharge_level&request_from=app";//直播里面 - 充值-tab -- 标签数据列表
    public static String get_CoinRecharge =ServiceBaseUrl+  "/app.php?c=user_coin&a=recharge_coin&request_from=app";//支付获取金币
    public static String coin_dh =ServiceBaseUrl+  "/app.php?c=user_coin&a=coin_withdraw";//金币兑换
     public static String set_balance_pay_pwd  =ServiceBaseUrl+  "/app.php?c=cash&a=set_balance_pay_pwd";//设置余额支付密码

    //金币兑换
    public static String  get_detail=ServiceBaseUrl+"/app.php?c=user_coin&a=get_exchange_list";//金币兑换：明细

    //提现相关
    public static String  get_account=ServiceBaseUrl+"/app.php?c=team&a=profit_list";//账户概况
    /**
     * get_account, get_withdraw, get_withdraw_detail and withdraw all use the team controller.
     * They are separate from the drp_ucenter withdrawal endpoints defined earlier, even though
     * both sets describe accounts and withdrawals.
     */
    public static String  get_withdraw=ServiceBaseUrl+"/app.php?c=team&a=withdraw";//提现
    public static String  get_withdraw_detail=ServiceBaseUrl+"/app.php?c=team&a=withdraw_list";//提现明细
    public static String  withdraw=ServiceBaseUrl+"/app.php?c=team&a=apply_withdraw";//申请提现
    /**
     * 直播-金币接口 ---- end
     */

    //充值相关
    public static String getSet=ServiceBaseUrl+"/app.php?c=cash&a=get_recharge_set";//卡卷充值配置
    /**
     * toPay uses the cash controller's pay action. It is distinct from ORDER_PAY on order_new and
     * forotherPay on order_forother, although all three end in a=pay.
     */
    public static String toPay=ServiceBaseUrl+"/app.php?c=cash&a=pay";//立即充值
    public static String toPayDetail=ServiceBaseUrl+"/app.php?c=cash&a=statement";//充值明细

    //直播优惠券
    public static String get_goods_group=ServiceBaseUrl+"/app.php?c=custom_field&a=get_goods_group";//获取商品分组列表
    public static String get_config =ServiceBaseUrl+"/app.php?c=store&a=get_config";//获取店铺配置
    //直播拼团
    public static String live_spellgroup =ServiceBaseUrl+"/app.php?c=live_spellgroup&a=product_info";//直播组团详情
    public static String spell_record =ServiceBaseUrl+"/app.php?c=live_spellgroup&a=spell_record";
    /**
     * my_tuan goes through /webapp.php, like tuan_order, and has no request_from pair. It is
     * therefore not the same string as tuan_list or GROUP_BUYING_MAIN.
     */
    public static String my_tuan =ServiceBaseUrl+"/webapp.php?c=tuan&a=my_tuan";
    //直播砍价
    public static String user_start_bargaining =ServiceBaseUrl+"/app.php?c=live_bargain&a=user_start_bargaining";//发起砍价
    public static String help_bargaining =ServiceBaseUrl+"/app.php?c=live_bargain&a=help_bargaining";//帮砍
    public static String get_bargain_list =ServiceBaseUrl+"/app.php?c=live_bargain&a=get_list";//砍价列表

    //全国活动
    public static String get_more_activity =ServiceBaseUrl+"/app.php?c=activity&a=get_activity_list";

    //获取核销码
    public static String get_hxcode = ServiceBaseUrl + "/app.php?c=order&a=get_virtual_qrcode";
    //获取产品参与活动页
    public static String ACTIVITIES_PRODUCT = ServiceBaseUrl + "/app.php?c=store&a=activities_product";
    //预约（核销类）
    public static String reservation = ServiceBaseUrl + "/app.php?c=order&a=reservation";

    //金字塔
    public static String get_myteam = ServiceBaseUrl + "/app.php?c=team&a=my_team";
    public static String get_team_details = ServiceBaseUrl + "/app.php?c=team&a=team_details";//团队明细
    public static String get_team_user_detail = ServiceBaseUrl + "/app.php?c=team&a=user_detail";//成员明细
    public static String sentMsg = ServiceBaseUrl+"/app.php?c=form&a=sentMsg";
    /**
     * sendInputInfo targets the form add action. formAdd, further down, targets add_more on the
     * same controller, so the two send to different actions.
     */
    public static String sendInputInfo = ServiceBaseUrl+"/app.php?c=form&a=add";
    public static String del_order = ServiceBaseUrl+"/app.php?c=order&a=del_order";//删除订单
    public static String get_live_recommend_list = ServiceBaseUrl+"/app.php?c=tencent_live&a=get_live_recommend_list";//获取推荐直播列表
    //礼品卡充值
    public static String gift_card_recharge = ServiceBaseUrl+"/app.php?c=gift_card&a=gift_card_recharge";
    public static String set_share_record = ServiceBaseUrl+"/app.php?c=tencent_live&a=set_share_record";//上报分享数据
    //优惠券
    public static String getShareCoupon = ServiceBaseUrl+"/app.php?c=tencent_live&a=get_share_coupon";//领取分享券
    public static String receive_share_coupon_notice_time = ServiceBaseUrl+"/app.php?c=tencent_live&a=receive_share_coupon_notice_time";//获取下次领券时间

    /**
     * category_set is one of the few later fields that still appends request_from=app.
     */
    public static String category_set = ServiceBaseUrl+"/app.php?c=category&a=category_set&request_from=app";//获取首页分类新模式，母婴风

    //区域团长
    public static String applyCommunityLeader = ServiceBaseUrl+"/app.php?c=community_leader&a=apply_community_leader";
    /**
     * The community_leader fields share one controller and differ only in their a value.
     * selffetchOrderInfo, confirmSelffetch and confirmSelffetchAll belong to the order controller,
     * and getLeadConfig to the store controller.
     */
    public static String getApplyStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=get_apply_status";
    public static String getApplyInfo = ServiceBaseUrl+"/app.php?c=community_leader&a=get_apply_info";
    public static String selffetchOrderInfo = ServiceBaseUrl+"/app.php?c=order&a=selffetch_order_info";
    public static String confirmSelffetch = ServiceBaseUrl+"/app.php?c=order&a=confirm_selffetch";
    public static String confirmSelffetchAll = ServiceBaseUrl+"/app.php?c=order&a=confirm_selffetch_all";
    public static String getCommunityOrderList = ServiceBaseUrl+"/app.php?c=community_leader&a=get_community_order_list";
    public static String setCommunityStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=set_community_status";
    public static String communityLeaderList = ServiceBaseUrl+"/app.php?c=community_leader&a=community_leader_list";
    public static String switchLeader = ServiceBaseUrl+"/app.php?c=community_leader&a=switch_leader";
    public static String getLeadConfig = ServiceBaseUrl+"/app.php?c=store&a=get_lead_config";
    public static String getCommunityLeaderShare = ServiceBaseUrl+"/app.php?c=community_leader&a=get_share_info";


    public static String getTXMsg = ServiceBaseUrl+"/app.php?c=service_im&a=get_tx_msg";
    public static String getServiceList = ServiceBaseUrl+"/app.php?c=service_im&a=get_service_list";
    //开启直播间
    public static String getLiveConfig = ServiceBaseUrl+"/app.php?c=index&a=getLiveConfig";

    /**
     * addComment uses the order controller's add_comment action. ALL_ORDER_PL_TJ uses the comment
     * controller and add_comment uses the society controller, so three fields share an action name
     * on different controllers.
     */
    public static String addComment = ServiceBaseUrl+"/app.php?c=order&a=add_comment";
    public static String giftMicroAgent = ServiceBaseUrl+"/app.php?c=my&a=gift_micro_agent";
    public static String updateOrderMoney = ServiceBaseUrl+"/app.php?c=order_new&a=updateOrderMoney";
    public static String getLogisticsTrace = ServiceBaseUrl+"/app.php?c=express&a=get_logistics_trace";
    /**
     * presaleAdd targets the order controller's presale_add action. presale_add, defined earlier,
     * targets the presale controller's add action, so the two are different endpoints.
     */
    public static String presaleAdd = ServiceBaseUrl+"/app.php?c=order&a=presale_add";


    public static String cancleDel = ServiceBaseUrl+"/app.php?c=order_new&a=cancleDel";
    public static String formAdd =  ServiceBaseUrl+"/app.php?c=form&a=add_more";

    /**
     * sureImport through manual mostly use the order_forother controller. The forotherDetail,
     * forother_main, forother_product and forotherReceive fields instead use order_new. Changing
     * the controller name of one group does not move the other.
     */
    public static String sureImport =  ServiceBaseUrl+"/app.php?c=order_forother&a=sureImport";
    public static String forotherLists =  ServiceBaseUrl+"/app.php?c=order_forother&a=forother_lists";
    public static String delImport =  ServiceBaseUrl+"/app.php?c=order_forother&a=delImport";
    public static String editAddress =  ServiceBaseUrl+"/app.php?c=order_forother&a=editAddress";
    public static String forotherPay =  ServiceBaseUrl+"/app.php?c=order_forother&a=pay";
    public static String forotherSaveOrder =  ServiceBaseUrl+"/app.php?c=order_forother&a=save_order";
    public static String forotherDetail =  ServiceBaseUrl+"/app.php?c=order_new&a=forother_detail";
    public static String forother_main =  ServiceBaseUrl+"/app.php?c=order_new&a=forother_main";
    public static String forother_product =  ServiceBaseUrl+"/app.php?c=order_new&a=forother_product";
    public static String forotherReceive =  ServiceBaseUrl+"/app.php?c=order_new&a=forother_receive";
    public static String manual =  ServiceBaseUrl+"/app.php?c=order_forother&a=manual";
    public static String copyLink =  ServiceBaseUrl+"/app.php?c=goods&a=copyLink";
    public static String couponCenter =  ServiceBaseUrl+"/app.php?c=coupon&a=couponCenter";
    public static String couponReceive =  ServiceBaseUrl+"/app.php?c=coupon&a=couponReceive";
    public static String couponDetail =  ServiceBaseUrl+"/app.php?c=coupon&a=couponDetail";
    public static String couponAll =  ServiceBaseUrl+"/app.php?c=coupon&a=couponAll";

    //议价、价保
    public static String getUserArriveProducts = ServiceBaseUrl+"/app.php?c=community_leader&a=get_user_arrive_products";
    /**
     * batchSetCommunityProductStatus and setCommunityProductStatus differ only in the batch_
     * prefix of the action value. Both sit on the community_leader controller.
     */
    public static String batchSetCommunityProductStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=batch_set_community_product_status";
    public static String setCommunityProductStatus = ServiceBaseUrl+"/app.php?c=community_leader&a=set_community_product_status";

    public static String get_anchor_info =ServiceBaseUrl + "/app.php?c=tencent_live&a=get_anchor_edit_info";//编辑资料获取信息
    public static String mdfy_anchor_info =ServiceBaseUrl + "/app.php?c=tencent_live&a=mdfy_anchor_info";//修改资料
    /**
     * check_role is the last endpoint. Like the other late fields it carries no request_from pair,
     * and it uses the order_forother controller.
     */
    public static String check_role =ServiceBaseUrl + "/app.php?c=order_forother&a=check_role";
}
