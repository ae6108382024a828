package com.facebook.ads;

/** Stand-in for Meta Audience Network (not available here): an ad error. */
public class AdError {
}
