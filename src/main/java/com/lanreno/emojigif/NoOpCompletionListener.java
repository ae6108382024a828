/*
 * Completion listener for the in-app review launch that does nothing with the finished task; its
 * constructor argument is accepted but not kept.
 */
package com.lanreno.emojigif;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class NoOpCompletionListener implements OnCompleteListener<Void> {

    public NoOpCompletionListener(OnCompleteListener<ReviewInfo> requestListener) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        /* no-op */
    }

}
