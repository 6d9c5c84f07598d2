package com.anythink.core.api;

/** Stand-in for TopOn's ad info (an ad service, not served here): the stand-in's ads carry none. */
public class ATAdInfo {
}
