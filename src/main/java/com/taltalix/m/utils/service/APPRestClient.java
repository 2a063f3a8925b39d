package com.taltalix.m.utils.service;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.taltalix.m.constants.Constant;

/** Builds the requests to the shop server: the common parameters and the one HTTP client. */
public class APPRestClient {

    private static final HttpUtils httpUtils = new HttpUtils();

    /** A new parameter set with the common parameters: the store the app is on. */
    public static RequestParams getRequestParams() {
        RequestParams params = new RequestParams();
        if (Constant.StoreId != null) {
            params.addBodyParameter("store_id", Constant.StoreId);
        }
        return params;
    }

    public HttpUtils getHttpClient() {
        return httpUtils;
    }
}
