/*
 * Checks that resuming an activity makes Adjust queue a session package, that the failed session
 * tracking is reported under Focus-EASPro, and that a pause afterwards runs without an exception.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.adjust.sdk.ActivityKind;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SessionTest extends AppTest {
    @Test
    public void resumeQueuesASessionAndPauseForwards() throws Exception {
        start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        queued(ActivityKind.SESSION);
        // Waits for the failure callback, the outcome this test expects for the queued session.
        await(() -> logged("Focus-EASPro", "onFinishedSessionTrackingFailed"));
        activity.pause();
    }
}
