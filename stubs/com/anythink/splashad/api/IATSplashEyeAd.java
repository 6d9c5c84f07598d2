package com.anythink.splashad.api;

/** Stand-in for TopOn's splash-eye ad (an ad service, not served here): the stand-in has none. */
public interface IATSplashEyeAd {
}
