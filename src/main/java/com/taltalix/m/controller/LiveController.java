package com.taltalix.m.controller;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.utils.service.APPRestClient;

import java.util.List;

/**
 * Live-room and anchor calls to the shop server.
 */
public class LiveController extends BaseController {

    /** What the last loaded live room shows; the share poster reads them. */
    public static String cover_img = "", anchor_icon = "", anchor_name = "", live_title = "", live_time = "", live_description = "";

    // task 2 methods
    // task 3 methods
    // task 4 methods
    // task 5 methods
    // task 6 methods
    // task 7 methods
    // task 8 methods
    // task 9 methods
}
