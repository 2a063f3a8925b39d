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
 * Share and poster calls to the shop server.
 */
public class NewGuideController extends BaseController {

    // task 2 methods
    // task 3 methods
    // task 4 methods
    // task 5 methods
    // task 6 methods
    // task 7 methods
    // task 8 methods
    // task 9 methods
}
