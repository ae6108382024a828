package com.google.android.play.core.review;

/** Stand-in for Play Core (not available here): permission to show one review flow. */
public class ReviewInfo {
}
