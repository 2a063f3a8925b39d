/*
 * Declares the callback contracts that request code uses to hand parsed results or error text back
 * to its callers. Each nested type is implicitly public and static, so a caller names it as
 * IServiece.X, implements it (usually as an anonymous class) and passes that object to the code
 * doing the work. Most types pair one method that receives a typed bean, a Gson JsonObject or a
 * String with one method that receives a message. A few add start, finish or progress hooks, and
 * some failure methods take no message at all. No state is shared here, and nothing in these
 * declarations fixes call order or thread; that rests with the invoking code.
 */
package com.taltalix.m.controller;

import com.taltalix.m.activity.group.bean.UserArriveBean;
import com.taltalix.m.activity.zcvedio.bean.PhysicalListBean;
import com.taltalix.m.banner.TagSocietyListBean;
import com.taltalix.m.banner.TeamInfoBean;
import com.taltalix.m.banner.XSQGGoodsModel;
import com.taltalix.m.bean.AnchorEditInfo;
import com.taltalix.m.bean.BaiduAddressBean;
import com.taltalix.m.bean.BargainListBean;
import com.taltalix.m.bean.BargainingBean;
import com.taltalix.m.bean.CityBean;
import com.taltalix.m.bean.CollectBean;
import com.taltalix.m.bean.ComLeaderBean;
import com.taltalix.m.bean.ConfigBean;
import com.taltalix.m.bean.FileUploadBean;
import com.taltalix.m.bean.ForotherListsBean;
import com.taltalix.m.bean.ForotherMainBean;
import com.taltalix.m.bean.ForotherPayBean;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.bean.JFDetailBean;
import com.taltalix.m.bean.JFShopBean;
import com.taltalix.m.bean.LeadConfigBean;
import com.taltalix.m.bean.LeaderSwitchBean;
import com.taltalix.m.bean.LiveRecommendBean;
import com.taltalix.m.bean.LogisticsTraceBean;
import com.taltalix.m.bean.MySubscribeListBean;
import com.taltalix.m.bean.MyTuanModel;
import com.taltalix.m.bean.PinTuanDetailBean;
import com.taltalix.m.bean.ReservationBean;
import com.taltalix.m.bean.SelffetchOrderBean;
import com.taltalix.m.bean.ServiceListBean;
import com.taltalix.m.bean.ShareCouponBean;
import com.taltalix.m.bean.StoreConfigBean;
import com.taltalix.m.bean.SubstoresBean;
import com.taltalix.m.bean.TeamListInfoBean;
import com.taltalix.m.bean.TeamUserInfoBean;
import com.taltalix.m.bean.TuanzApplyInfoBean;
import com.taltalix.m.bean.TuanzStatusBean;
import com.taltalix.m.bean.TxMsgBean;
import com.taltalix.m.bean.UpdateOrderBean;
import com.taltalix.m.bean.VedioSocietyBean;
import com.taltalix.m.bean.ZcMyLikeListBean;
import com.taltalix.m.entity.Account;
import com.taltalix.m.entity.AccountOverview;
import com.taltalix.m.entity.AddCommentBean;
import com.taltalix.m.entity.AllOrderListVo;
import com.taltalix.m.entity.BaiduAddress;
import com.taltalix.m.entity.BankList;
import com.taltalix.m.entity.BargainFirst;
import com.taltalix.m.entity.BarginDetailModal;
import com.taltalix.m.entity.BuyProductVo;
import com.taltalix.m.entity.CashMoney;
import com.taltalix.m.entity.CashWithdrawal;
import com.taltalix.m.entity.Classify;
import com.taltalix.m.entity.CoinGrade;
import com.taltalix.m.entity.CoinTab;
import com.taltalix.m.entity.CommentLikeBean;
import com.taltalix.m.entity.Coupon;
import com.taltalix.m.entity.DeliverFee;
import com.taltalix.m.entity.Detail;
import com.taltalix.m.entity.DrawlCashList;
import com.taltalix.m.entity.Fans;
import com.taltalix.m.entity.FansList;
import com.taltalix.m.entity.Gift;
import com.taltalix.m.entity.HxCode;
import com.taltalix.m.entity.LiveCoupon;
import com.taltalix.m.entity.LiveCouponList;
import com.taltalix.m.entity.LiveDetail;
import com.taltalix.m.entity.LiveDetail1;
import com.taltalix.m.entity.LiveDraw;
import com.taltalix.m.entity.LiveInviteLevel;
import com.taltalix.m.entity.LiveList;
import com.taltalix.m.entity.LivePro;
import com.taltalix.m.entity.LiveStoreCategory;
import com.taltalix.m.entity.LiveTeamAgreement;
import com.taltalix.m.entity.LiveTeamPage;
import com.taltalix.m.entity.LoginBean;
import com.taltalix.m.entity.LoginConfig;
import com.taltalix.m.entity.MainShareIsMember;
import com.taltalix.m.entity.Myfans;
import com.taltalix.m.entity.NewGuide;
import com.taltalix.m.entity.NewLiveList;
import com.taltalix.m.entity.NewSpecial;
import com.taltalix.m.entity.OpenVip;
import com.taltalix.m.entity.OpenVipCalculator;
import com.taltalix.m.entity.OpenVipGet;
import com.taltalix.m.entity.OpenVipNotice;
import com.taltalix.m.entity.OrderBean;
import com.taltalix.m.entity.Pay;
import com.taltalix.m.entity.PersonalCenterMsg;
import com.taltalix.m.entity.PresaleDetail;
import com.taltalix.m.entity.ProList;
import com.taltalix.m.entity.ProductCar;
import com.taltalix.m.entity.ProductListBean;
import com.taltalix.m.entity.QrCode;
import com.taltalix.m.entity.Recave;
import com.taltalix.m.entity.Recharg;
import com.taltalix.m.entity.RechargDetail;
import com.taltalix.m.entity.Recharge;
import com.taltalix.m.entity.RechargeDetail;
import com.taltalix.m.entity.RecordBean;
import com.taltalix.m.entity.SeckillModal;
import com.taltalix.m.entity.SharePosterMsg;
import com.taltalix.m.entity.ShoppingCartVo;
import com.taltalix.m.entity.SocialConfigBean;
import com.taltalix.m.entity.TuanModal;
import com.taltalix.m.entity.UnFans;
import com.taltalix.m.entity.WholesaleListBean;
import com.taltalix.m.entity.Withdraw;
import com.taltalix.m.entity.WithdrawDetail;
import com.taltalix.m.entity.home.HomeNav;
import com.taltalix.m.entity.society.SocietyCommentBean;
import com.taltalix.m.entity.society.SocietyDetailBean;
import com.taltalix.m.entity.society.SocietyLikeBean;
import com.taltalix.m.entity.society.SocietyListVo;
import com.taltalix.m.entity.society.TalkListBean;
import com.taltalix.m.entity.society.TitleTagBean;
import com.taltalix.m.entity.zc.AnchorInfo;
import com.taltalix.m.entity.zc.ZcMyListBean;
import com.taltalix.m.model.FSBBean;
import com.taltalix.m.model.LiveRewardBean;
import com.taltalix.m.model.SendGif;
import com.taltalix.m.model.WinDetailsModel;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * @Description:网络请求回调接口
 */
public interface IServiece {
    /**
     * Has a start hook as well as the result pair, so an implementation can react before any
     * result arrives. The uploaded location comes back as a plain String, not a bean, so the
     * implementation does any parsing of it.
     */
    interface IUploadPic {
        void onFailure(String msg);

        void onStart();

        void onSuccess(String url);
    }

    /**
     * With two abstract methods this cannot be written as a lambda; like most types here it needs
     * a named or anonymous class that implements both methods.
     */
    interface ICoinRecharge {
        void onFailure(String msg);

        void onSuccess(Pay pay);
    }

    /**
     * Not the same as IRechargeDetail further down: this one carries RechargDetail and that one
     * carries RechargeDetail. An implementation of one is rejected by the compiler wherever the
     * other is expected.
     */
    interface IRechargDetail {
        void onFailure(String msg);

        void onSuccess(RechargDetail rechargDetail);
    }

    /**
     * Same shape as ILoginConfig, since both deliver a LoginConfig, yet they are separate types. A
     * single class may implement both, and because the signatures match, one onSuccess body then
     * serves both contracts.
     */
    interface ITXConfig {
        void onFailure(String msg);

        void onSuccess(LoginConfig config);
    }

    interface ILiveInvite {
        void onFailure(String msg);

        /**
         * The amount arrives as a String next to the level list, so any arithmetic needs parsing
         * first. For example, new BigDecimal(amount) throws NumberFormatException on empty or
         * non-numeric text.
         */
        void onSuccess(List<LiveInviteLevel> list, String amount);
    }

    //传入接口显示进度条
    interface ILoading {
        /**
         * Carries no result data, only the two visibility hooks. Implementing it on the same
         * object as a result callback lets one object receive both the progress signals and the
         * outcome.
         */
        void showProgress();

        void hideProgress();
    }

    //付款接口
    interface ILiveInvitePayOrder {
        /**
         * No method here carries a result. Outcomes are told apart only by which of start, finish,
         * notPay or onFailure is called, and only onFailure carries text.
         */
        void start();

        void finish();

        void notPay();

        void onFailure(String msg);
    }

    /**
     * Adding a method to any of these interfaces without giving it a default body breaks every
     * implementing class until each one adds that method. Changing a parameter type breaks them
     * the same way.
     */
    interface ICoinGrade {
        void onSuccess(CoinGrade coinGrade);

        void onFailure(String msg);
    }

    interface ILiveAgreement {
        void onSuccess(List<LiveTeamAgreement> agreements);

        void onFailure(String msg);
    }

    interface ILiveStoreCategory {
        void onSuccess(List<LiveStoreCategory> categories);

        void onFailure(String msg);
    }

    interface ILiveTeamPage {
        void onSuccess(LiveTeamPage page);

        void onFailure(String msg);
    }

    interface IOrderOperation {
        /**
         * Both actions receive only the order id as a String, and there is no failure method, so
         * this contract gives no way to report an error from either action.
         */
        void onCancel(String orderId);

        void onOrderConfirm(String orderId);
    }

    interface IReturnDetail {
        /**
         * The only type here with a single abstract method, which makes it a functional interface.
         * It can be supplied as a lambda such as d -> label.setText(d), which none of the other
         * types allow.
         */
        void getReturnDetail(String description);
    }

    interface IAllOrderListVo {
        void onSuccess(AllOrderListVo allOrderListVo);

        void onFailure(String msg);
    }

    interface IBankList {
        /**
         * The bank name arrives as a second, separate String argument beside the BankList object,
         * so an implementation gets it without reading it out of the bean.
         */
        void onSuccess(BankList bankList, String bankName);

        void onFailure(String msg);
    }

    interface IDeliverFee {
        void onSuccess(DeliverFee deliverFee);

        void onFailure(String msg);
    }

    interface ILogin {
        void onFailure(String msg);

        void onSuccess(LoginBean bean);
    }

    interface ILoginConfig {
        void onFailure(String msg);

        void onSuccess(LoginConfig config);
    }

    interface ILiveList {
        /**
         * Carries the whole LiveList, whereas NewILiveList below receives only a nested part of
         * NewLiveList. The two are not interchangeable.
         */
        void onSuccess(LiveList liveList);

        void onFailure(String msg);
    }

    interface NewILiveList {
        /**
         * Receives the nested NewLiveList.ErrMsgBean rather than a NewLiveList. Renaming or moving
         * that nested class breaks this signature and every implementation of it.
         */
        void onSuccess(NewLiveList.ErrMsgBean bean);

        void onFailure(String msg);
    }

    interface IClassify {
        void onSuccess(Classify classify);

        void onFailure(String msg);
    }

    interface ICoin {
        void onSuccess(CoinTab coin);

        void onFailure(String msg);
    }

    interface IGift {
        void onSuccess(Gift gift);

        void onFailure(String msg);
    }

    interface ICoinDh {
        /**
         * Both methods take a String, so an implementation tells success from failure only by
         * which method runs. The same holds for WithdrawI, IPoc, AddFans, ICheckCode,
         * IStartBargaining, ILiveConfig, IForotherDelete and IAnchorInfoMdfy.
         */
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IRecharge {
        void onSuccess(Recharge recharge);

        void onFailure(String msg);
    }

    interface IWithdrawDetail {
        void onSuccess(WithdrawDetail withdrawDetail);

        void onFailure(String msg);
    }

    /**
     * Distinct from IWithdraw just below, which carries a Withdraw bean; this one passes only text
     * on success.
     */
    interface WithdrawI {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IWithdraw {
        void onSuccess(Withdraw withdraw);

        void onFailure(String msg);
    }

    interface IRechargeDetail {
        void onSuccess(RechargeDetail rechargeDetail);

        void onFailure(String msg);
    }

    /**
     * IRecharg carries a Recharg while IRecharge above carries a Recharge. The one-letter
     * difference in the names matches a difference in payload type, so picking the wrong interface
     * fails at compile time.
     */
    interface IRecharg {
        void onSuccess(Recharg recharg);

        void onFailure(String msg);
    }

    interface IDetail {
        void onSuccess(Detail detail);

        void onFailure(String msg);
    }

    interface IAccount {
        void onSuccess(Account account);

        void onFailure(String msg);
    }

    interface ILiveDetail {
        /**
         * Passes four values at once, and the two ProductListBean lists share an element type.
         * Swapping productList and productSpreadList at a call site still compiles, so the mistake
         * only shows at run time.
         */
        void onSuccess(LiveDetail liveDetail, List<ProductListBean> productList, List<ProductListBean> productSpreadList, List<LiveDraw> liveDrawList);

        void onFailure(String msg);
    }

    interface ILiveDetail1 {
        void onSuccess(LiveDetail1 liveDetail1);

        void onFailure(String msg);
    }

    interface UnFan {
        void onSuccess(UnFans unFans);

        void onFailure(String msg);
    }

    interface ILivePro {
        void onSuccess(LivePro livePro);

        void onFailure(String msg);
    }

    /**
     * Carries a single LiveCoupon, while ILiveCoupon just below carries a LiveCouponList and
     * ICoupon carries a Coupon. The names are close but the three payload types differ.
     */
    interface ISubscribeCoupon {
        void onSuccess(LiveCoupon liveCoupon);

        void onFailure(String msg);
    }

    interface ILiveCoupon {
        void onSuccess(LiveCouponList liveCouponList);

        void onFailure(String msg);
    }

    interface IReceiveCoupon {
        /**
         * Success carries no data, and the failure method is named error rather than onFailure.
         * Its methods therefore do not line up with the onSuccess/onFailure pairs used elsewhere.
         */
        void start();

        void onSuccess();

        void error(String msg);
    }

    interface IShowShoppingView {
        /**
         * start takes a flag, and showCartView gets num as a String together with the
         * BuyProductVo. Integer.parseInt(num) throws NumberFormatException on empty or non-numeric
         * text, so a count needs checking before use.
         */
        void start(boolean show);

        void onFailure(String msg);

        void showCartView(String num, BuyProductVo vo);
    }

    interface IShowCartBtn {
        /**
         * showCartBtn is the only positive outcome and carries nothing; only the failure side
         * passes text.
         */
        void onFailure(String msg);

        void showCartBtn();
    }

    interface ICoupon {
        void onSuccess(Coupon coupon);

        void onFailure(String msg);
    }

    interface IMainMsg {
        /**
         * Hands over a raw Gson JsonObject instead of a bean, so the implementation reads the
         * fields itself. JsonObject.get returns null for an absent member, so each lookup needs a
         * null check before getAsString or similar. IAreaList, IGiftMicroAgent and IForotherDetail
         * pass the same raw type.
         */
        void onSuccess(JsonObject jsonObject);

        void onFailure(String msg);
    }

    interface IMainTab {
        void onSuccess(HomeNav homeNav);

        void onFailure(String msg);
    }

    interface IGetfans {
        void onSuccess(Myfans myfans);

        void onFailure(String msg);
    }

    interface IPersonalMsg {
        void onSuccess(PersonalCenterMsg msg);

        void onFailure(String msg);
    }

    interface ICashNum {
        void onSuccess(CashWithdrawal msg);

        void onFailure(String msg);
    }

    interface ICashMoney {
        void onSuccess(CashMoney msg);

        void onFailure(String msg);
    }

    interface IDrawlCash {
        void onSuccess(DrawlCashList msg);

        void onFailure(String msg);
    }

    interface IString {
        void success(String data);

        void faied(String errorMsg);
    }

    interface IJson {
        void success(JsonObject data);

        void faied(String errorMsg);
    }

    interface IHxCode {
        /**
         * IForotherDetail2 further down receives the same HxCode type but through onSuccess and
         * onFailure, so neither interface can stand in for the other.
         */
        void success(HxCode code);

        void faied(String msg);
    }

    interface IQrCode {
        void success(QrCode code);

        void faied(String errorMsg);
    }

    interface IBarginDetail {
        /**
         * Success delivers two objects together, the BarginDetailModal first and the OrderBean
         * second.
         */
        void onSuccess(BarginDetailModal barginDetailModal, OrderBean orderBean);

        void onFailure(String msg);
    }

    interface ISeckillDetail {
        void onSuccess(SeckillModal seckillModal);

        void onFailure(String msg);
    }

    interface ITuanDetail {
        void onSuccess(TuanModal tuanModal);

        void onFailure(String msg);
    }

    interface IPresaleDetail {
        void onSuccess(PresaleDetail presaleDetail);

        void onFailure(String msg);
    }

    interface IAccountOverview {
        void onSuccess(AccountOverview accountOverview);

        void onFailure(String msg);
    }

    interface IOpenVip {
        void onSuccess(OpenVip vip);

        void onFailure(String msg);
    }

    interface ICalculator {
        void onSuccess(OpenVipCalculator calculator);

        void onFailure(String msg);
    }

    interface IGetVip {
        /**
         * Pairs success with faild, a name that matches neither onFailure nor the faied used by
         * IString, so an implementation must use this exact spelling.
         */
        void success(OpenVipGet openVipGet);

        void faild(String errorMsg);
    }

    interface IVipNotice {
        void onSuccess(OpenVipNotice openVipNotice);

        void onFailure(String msg);
    }

    interface INewGuide {
        void onSuccess(NewGuide newGuide);

        /**
         * Failure takes no argument, so no message reaches the implementation. ICollcet,
         * IMySubscribeList, ITagSocietyList and IVideoSociety behave the same way.
         */
        void onFailure();
    }

    interface INewSpecial {
        void onSuccess(NewSpecial newSpecial);

        void onFailure(String msg);
    }

    interface IIsMember {
        void onSuccess(MainShareIsMember mainShareIsMember);

        void onFailure(String msg);
    }

    interface ISharePosterMsg {
        void onSuccess(SharePosterMsg sharePosterMsg);

        void onFailure(String msg);
    }

    interface IWholeList {
        void onSuccess(WholesaleListBean wholesaleListBean);

        void onFailure(String msg);
    }

    /**
     * One of several bargaining contracts with different payloads. This one carries BargainFirst,
     * IBargaining carries BargainingBean, IBargainList carries BargainListBean and
     * IStartBargaining carries only text.
     */
    interface IBargainFirst {
        void onSuccess(BargainFirst bargainFirst);

        void onFailure(String msg);
    }

    interface IShoppingCart {
        void onSuccess(ShoppingCartVo shoppingCartVo);

        void onFailure(String msg);
    }

    interface IGetPoiAddrs {
        /**
         * Gets a single BaiduAddressBean.ResultBean, whereas IGetAddrsByWord below gets a List of
         * BaiduAddress.ResultsBean. The two come from different outer classes and cannot be
         * swapped.
         */
        void onSuccess(BaiduAddressBean.ResultBean addrs);

        void onFailure(String msg);
    }

    interface IGetAddrsByWord {
        /**
         * A List can be empty, and get(0) on an empty list throws IndexOutOfBoundsException, so
         * the size must be checked before taking a first entry.
         */
        void onSuccess(List<BaiduAddress.ResultsBean> addrs);

        void onFailure(String msg);
    }

    interface IProList {
        void onSuccess(ProList proList);

        void onFailure(String msg);
    }

    interface IGetDrawDetail {
        void onSuccess(WinDetailsModel winDetailsModel);

        void onFailure(String msg);
    }

    interface IGetTitleTag {
        void onSuccess(TitleTagBean titleTagBean);

        void onFailure(String msg);
    }

    interface iGetTalkTag {
        void onSuccess(TalkListBean talkListBean);

        void onFailure(String msg);
    }

    interface ISocietyList {
        void onSuccess(SocietyListVo societyListVo);

        void onFailure(String msg);
    }

    interface ISocietyDetail {
        void onSuccess(SocietyDetailBean societyDetailBean);

        void onFailure(String msg);
    }

    interface IPoc {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface ISocietyLike {
        void onSuccess(SocietyLikeBean societyLikeBean);

        void onFailure(String msg);
    }

    interface ISocietyComment {
        void onSuccess(SocietyCommentBean societyCommentBean);

        void onFailure(String msg);
    }

    interface ISocietyConfig {
        void onSuccess(SocialConfigBean socialConfigBean);

        void onFailure(String msg);
    }

    interface ISocietySubscribe {
        /**
         * Carries the same SocietyListVo as ISocietyList but is a separate type. One listing class
         * can implement both and share a single onSuccess body.
         */
        void onSuccess(SocietyListVo societyListVo);

        void onFailure(String msg);
    }

    interface ICollcet {
        void onSuccess(CollectBean collectBean);

        void onFailure();
    }

    interface ISocietyPush {
        /**
         * Success carries nothing; only the failure side passes text.
         */
        void onSuccess();

        void onFailure(String msg);
    }

    interface IFlieUpload {
        void onSuccess(FileUploadBean fileUploadBean);

        void onFailure(String msg);
    }

    interface RewardList {
        void onSuccess(FSBBean fsbBean);

        void onFailure(String msg);
    }

    /**
     * Carries a CommentLikeBean, a different type from the SocietyLikeBean of ISocietyLike, so the
     * two like callbacks are not interchangeable.
     */
    interface ICommentLike {
        void onSuccess(CommentLikeBean commentLikeBean);

        void onFailure(String msg);
    }

    interface LiveReward {
        void onSuccess(LiveRewardBean liveRewardBean);

        void onFailure(String msg);
    }

    interface IAddComment {
        void onSuccess(AddCommentBean addCommentBean);

        void onFailure(String msg);
    }

    interface AddFans {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IGetAnchorInfo {
        /**
         * Receives AnchorInfo from the zc package, which is a different type from the
         * AnchorEditInfo delivered by IAnchorInfo at the end of this interface.
         */
        void onSuccess(AnchorInfo info);

        void onFailure(String msg);
    }

    interface FansLists {
        void onSuccess(FansList fansList);

        void onFailure(String msg);
    }

    interface IGetMyList {
        void onSuccess(ZcMyListBean zcMyListBean);

        void onFailure(String msg);
    }

    /**
     * Carries a Fans object, unlike FansLists, which carries a FansList, and IGetfans, which
     * carries a Myfans.
     */
    interface IsFans {
        void onSuccess(Fans fans);

        void onFailure(String msg);
    }

    interface IsendGif {
        void onSuccess(SendGif gif);

        void onFailure(String msg);
    }

    interface IRecordList {
        void onSuccess(RecordBean recordBean);

        void onFailure(String msg);
    }

    interface IZcLikeList {
        void onSuccess(ZcMyLikeListBean zcMyLikeListBean);

        void onFailure(String msg);
    }

    interface IMySubscribeList {
        void onSuccess(MySubscribeListBean listBean);

        void onFailure();
    }

    interface ITagSocietyList {
        void onSuccess(TagSocietyListBean tagSocietyListBean);

        void onFailure();
    }

    interface IVideoSociety {
        void onSuccess(VedioSocietyBean vedioSocietyBean);

        void onFailure();
    }

    interface ISubstores {
        void onSuccess(SubstoresBean substoresBean);

        void onFailure(String msg);
    }

    interface ICity {
        void onSuccess(CityBean cityBean);

        void onFailure(String msg);
    }

    interface IPhysical {
        void onSuccess(PhysicalListBean physicalListBean);

        void onFailure(String msg);
    }

    interface ICheckCode {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IStoreConfig {
        void onSuccess(StoreConfigBean storeConfigBean);

        void onFailure(String msg);
    }

    interface Irecave {
        void onSuccess(Recave recave);

        void onFailure(String msg);
    }

    interface IJfen {
        void onSuccess(JFShopBean jfShopBean);

        void onFailure(String msg);
    }

    interface IJfenDetail {
        void onSuccess(JFDetailBean jfDetailBean);

        void onFailure(String msg);
    }

    interface IAppConfig {
        void onSuccess(ConfigBean configBean);

        void onFailure(String msg);
    }

    interface IgetCarNull {
        void onSuccess(ProductCar productCar);

        void onFailure(String msg);
    }

    interface IPTDetail {
        void onSuccess(PinTuanDetailBean pinTuanDetailBean);

        void onFailure(String msg);
    }

    interface IMTList {
        void onSuccess(MyTuanModel myTuanModel);

        void onFailure(String msg);
    }

    interface IStartBargaining {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IBargaining {
        void onSuccess(BargainingBean bargainingBean);

        void onFailure(String msg);
    }

    interface IBargainList {
        void onSuccess(BargainListBean bargainListBean);

        void onFailure(String msg);
    }

    interface IJXSQG {
        void onSuccess(XSQGGoodsModel bean);

        void onFailure(String msg);
    }

    interface IReser {
        void onSuccess(ReservationBean bean);

        void onFailure(String msg);
    }

    interface ITeamInfo {
        void onSuccess(TeamInfoBean bean);

        void onFailure(String msg);
    }

    interface ITeamList {
        void onSuccess(TeamListInfoBean bean);

        void onFailure(String msg);
    }

    interface ITeamUser {
        void onSuccess(TeamUserInfoBean bean);

        void onFailure(String msg);
    }

    interface IShareCoupon {
        void onSuccess(ShareCouponBean bean);

        void onFailure(String msg);
    }

    interface ILiveRe {
        void onSuccess(LiveRecommendBean bean);

        void onFailure(String msg);
    }

    /******************************************社群代码开始********************************************************/

    interface ITuanzStatus {
        void onSuccess(TuanzStatusBean tuanzStatusBean);

        void onFailure(String msg);
    }

    interface ITuanzApplyInfo {
        void onSuccess(TuanzApplyInfoBean tuanzApplyInfoBean);

        void onFailure(String msg);
    }

    interface ISelffetch {
        void onSuccess(SelffetchOrderBean selffetchOrderBean);

        void onFailure(String msg);
    }

    interface IGroupDD {
        void onSuccess(GroupDdBean groupDdBean);

        void onFailure(String msg);
    }

    interface IGroupComLeader {
        void onSuccess(ComLeaderBean comLeaderBean);

        void onFailure(String msg);
    }

    interface ILeaderSwitch {
        void onSuccess(LeaderSwitchBean leaderSwitchBean);

        void onFailure(String msg);
    }

    interface ILeaderConfig {
        void onSuccess(LeadConfigBean leadConfigBean);

        void onFailure(String msg);
    }

    interface ICommunityLeaderShare {
        void onSuccess(CommunityLeaderShareBean communityLeaderShareBean);

        void onFailure(String msg);
    }

    interface IAreaList {
        void onSuccess(JsonObject jsonObject);

        void onFailure(String msg);
    }

    interface ITxMsg {
        void onSuccess(TxMsgBean txMsgBean);

        void onFailure(String msg);
    }

    interface IServiceList {
        void onSuccess(ServiceListBean serviceListBean);

        void onFailure(String msg);
    }

    interface ILiveConfig {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IGiftMicroAgent {
        void onSuccess(JsonObject jsonObject);

        void onFailure(String msg);
    }

    interface IUpdateOrder {
        void onSuccess(UpdateOrderBean updateOrderBean);

        void onFailure(String msg);
    }

    interface ILogisticsTrace {
        void onSuccess(LogisticsTraceBean logisticsTraceBean);

        void onFailure(String msg);
    }

    interface IForotherLists {
        void onSuccess(ForotherListsBean forotherListsBean);

        void onFailure(String msg);
    }

    interface IForotherDelete {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    interface IForotherPay {
        void onSuccess(ForotherPayBean forotherPayBean);

        void onFailure(String msg);
    }

    interface IForotherDetail {
        void onSuccess(JsonObject jsonObject);

        void onFailure(String msg);
    }

    interface IForotherDetail2 {
        void onSuccess(HxCode hxCode);

        void onFailure(String msg);
    }

    interface IForotherMain {
        void onSuccess(ForotherMainBean forotherMainBean);

        void onFailure(String msg);
    }

    interface IForotherProduct {
        /**
         * Receives a class nested two levels deep, so this signature depends on ForotherMainBean
         * keeping both DataBeanX and its inner ProductListBean. It is unrelated to the entity
         * ProductListBean used by ILiveDetail, despite the shared simple name.
         */
        void onSuccess(ForotherMainBean.DataBeanX.ProductListBean productList);

        void onFailure(String msg);
    }

    interface ICopyLink {
        /**
         * Both arguments are Strings, with the link first and the product id second. Swapping them
         * at a call site compiles without any error.
         */
        void onSuccess(String link, String productId);

        void onFailure(String msg);
    }

    interface IUserArrive {
        void onSuccess(UserArriveBean userArriveBean);

        /**
         * The only failure method here with two arguments, and the code comes first. Comparing
         * with "value".equals(code) keeps the branch from throwing NullPointerException when code
         * is null.
         */
        void onFailure(String code, String msg);
    }
 // 批量设置团长
    interface IBatchSetCommunity {
        /**
         * Reuses UserArriveBean from IUserArrive, but its failure method gets only a message. An
         * IUserArrive implementation therefore does not satisfy this type unless the class
         * implements both.
         */
        void onSuccess(UserArriveBean userArriveBean);
        void onFailure(String msg);
    }
    /*****************************************社群代码结束*********************************************************/

    /*****************************************认证代码*********************************************************/
      interface ICheckRole {
        /**
         * Has the same shape and method names as IString, with both methods taking a String. A
         * class implementing both would have one success and one faied body serving the two
         * contracts.
         */
        void success(String message);
        void faied(String message);
    }
     interface IAnchorInfo {
         /**
          * Loads an AnchorEditInfo for editing, while IAnchorInfoMdfy below reports only text on
          * success.
          */
         void onSuccess(AnchorEditInfo anchorEditInfo);
         void onFailure(String msg);
     }
     interface IAnchorInfoMdfy {
         void onSuccess(String message);
         void onFailure(String msg);
     }
}
