/*
 * Checks that trackEvent queues an Adjust event package whose event_token is the token passed in.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.adjust.sdk.ActivityKind;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TrackEventTest extends AppTest {
    @Test
    public void queuesTheEvent() throws Exception {
        start();
        Robolectric.buildActivity(Activity.class).setup();
        AdjustMgr.getInstance().trackEvent("abc123");
        // queued polls until Adjust writes the package, so this can take up to 60 s.
        assertEquals("abc123", queued(ActivityKind.EVENT).get("event_token"));
    }
}
