package com.taltalix.m.wxapi;

import android.app.Activity;

import com.taltalix.m.constants.Constant;
import com.taltalix.m.utils.ToastTools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Hands an order that the server signed for WeChat app pay to the WeChat app. */
public class WXPay {

    private final Activity activity;

    public WXPay(Activity activity) {
        this.activity = activity;
    }

    /** Sends the signed pay request; tells the user when WeChat cannot take it (not installed). */
    public boolean weiXinPayNew(String appid, String partnerid, String prepayid, String packageval,
                                String noncestr, String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appid);
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = packageval;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        boolean sent = api.sendReq(req);
        if (!sent) {
            ToastTools.showShort("请先安装微信");
        }
        return sent;
    }

    /**
     * The older flow: the reply carried only the order's fee and number, without a server-signed
     * app pay config. The app cannot sign a request itself, so the payment cannot start.
     */
    public boolean weiXinPay(String total_fee, String out_trade_no, String body, String notify_url, String type) {
        ToastTools.showShort("微信支付配置缺失");
        return false;
    }
}
