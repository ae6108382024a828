package com.facebook.ads;

/** Stand-in for Meta Audience Network (not available here): any ad. */
public interface Ad {
}
