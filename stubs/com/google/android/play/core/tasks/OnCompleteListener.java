package com.google.android.play.core.tasks;

/** Stand-in for Play Core (not available here): called when a task completes. */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
