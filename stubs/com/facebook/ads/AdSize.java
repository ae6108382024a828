package com.facebook.ads;

/** Stand-in for Meta Audience Network (not available here): a banner height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
