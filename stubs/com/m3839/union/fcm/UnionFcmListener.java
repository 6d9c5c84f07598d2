package com.m3839.union.fcm;

/** Stand-in for the 4399 anti-addiction SDK's result listener (a sign-in service, not served here). */
public interface UnionFcmListener {
    void onFcm(int code, String msg);
}
