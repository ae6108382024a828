package com.applovin.mediation;

/** Stand-in for AppLovin MAX (not available here): a load or display error. */
public interface MaxError {
    int getCode();

    String getMessage();
}
