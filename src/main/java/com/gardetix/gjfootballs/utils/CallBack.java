package com.gardetix.gjfootballs.utils;

/**
 * Receives either the raw response bytes of a request or the failure bytes together with their
 * cause.
 */
public interface CallBack {
    void onSuccess(byte[] bytes);
    void onFailure(byte[] bytes, Throwable throwable);
}
