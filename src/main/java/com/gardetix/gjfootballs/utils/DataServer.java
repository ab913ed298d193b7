/*
 * Wraps one shared AsyncHttpClient for GET requests and forwards its success and failure results
 * to the caller's CallBack unchanged.
 */
package com.gardetix.gjfootballs.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Requests to the app's data server; results reach the CallBack on the calling (main) thread.
 * The system property gjfootballs.host replaces the server's host, e.g. http://127.0.0.1:8000.
 */
public class DataServer {
    public static final String HOST = "https://api.qiuduoduo.cn";
    private static final String NEWS_URL = "/data/news/list";
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * page is appended directly with no separator, so an empty page requests the list path itself.
     */
    public static void getFootballData(String page, CallBack callBack) {
        get(HOST + NEWS_URL + page, callBack);
    }

    /**
     * Takes a full URL; the host swap below applies only when the URL contains HOST.
     */
    public static void getScoreData(String url, CallBack callBack) {
        get(url, callBack);
    }

    private static void get(String url, final CallBack callBack) {
        client.get(url.replace(HOST, System.getProperty("gjfootballs.host", HOST)), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                callBack.onSuccess(responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // responseBody may be null, e.g. when no connection is made, so callbacks must
                // allow for it.
                callBack.onFailure(responseBody, error);
            }
        });
    }
}
