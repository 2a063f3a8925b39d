// Stand-in for xUtils 2's HttpHandler: what HttpUtils.send returns.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
