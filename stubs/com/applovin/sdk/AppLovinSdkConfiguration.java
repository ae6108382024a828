package com.applovin.sdk;

/** Stand-in for the AppLovin SDK (not available here): the configuration handed over at start. */
public class AppLovinSdkConfiguration {
}
