package com.taltalix.m.constants;

import androidx.core.content.ContextCompat;

import com.taltalix.m.R;
import com.taltalix.m.application.MyApplication;

import java.util.Arrays;
import java.util.List;

/** The app's shared state: who is signed in, the store, the screen and the pay settings. */
public class Constant {

    public static boolean isLogin;
    public static boolean newLogin;
    public static boolean wxAuthed;
    public static String StoreId;
    public static String user_id;
    public static String store_name;
    public static String store_icon;
    public static int width;
    public static int storeType;
    public static int is_gift;
    public static double lontitude;
    public static double latitude;
    public static String isVedioFullScreen;
    /** The activity kinds the store runs: seckill, group buy, bargain, presale and the fifth kind. */
    public static List<String> mlist = Arrays.asList("0", "1", "2", "4", "5");

    public static String WxAppID = "wx_app_id";
    public static String WxMchID;
    public static String WxAppPrivate;
    public static String payReturnUrl;
    public static String pay_cancel_order_no;
    public static int payFromType;

    public static final int RESULT_OK = 100;
    public static final String CODE_SHOPKEEPER_INDEX = "pages/index/index";

    public static int getMaincolor() {
        return ContextCompat.getColor(MyApplication.getInstance(), R.color.main_color);
    }
}
