package com.applovin.mediation;

/** Stand-in for AppLovin MAX (not available here): a loaded ad. */
public interface MaxAd {
}
