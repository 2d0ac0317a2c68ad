/*
 * Checks that FirebaseMgr forwards events, ad revenue and the notification delegation flag to
 * Firebase, using the lines the Firebase classes log as proof. A call made on a fresh FirebaseMgr
 * before the app starts must leave no log line.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.os.Bundle;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class FirebaseMgrTest extends AppTest {
    @Test
    public void postEventReachesAnalyticsOnceStarted() {
        Bundle params = new Bundle();
        params.putString("level", "3");
        // Made before start, on its own instance; with no application yet the event is dropped
        // rather than logged.
        new FirebaseMgr().postEvent("dropped", params);
        start();
        // The event is logged as its name followed by key=value pairs, so this bundle gives
        // level_up level=3.
        FirebaseMgr.getInstance().postEvent("level_up", params);
        assertTrue(logged("FirebaseAnalytics", "level_up level=3"));
        assertFalse(logged("FirebaseAnalytics", "dropped"));
    }

    @Test
    public void revenueIsAnAdImpression() {
        new FirebaseMgr().postEvnetByRevenuePard("appLovin", "AdMob", "BANNER", "home", 0.25, "USD");
        start();
        // get(0) below reads the first FirebaseAnalytics line, so the call made before start must
        // not have logged one.
        FirebaseMgr.getInstance().postEvnetByRevenuePard("appLovin", "AdMob", "BANNER", "home", 0.25, "USD");
        String event = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(event.startsWith("ad_impression "));
        for (String param : new String[] {"ad_platform=appLovin", "ad_source=AdMob", "ad_format=BANNER",
                "ad_unit_name=home", "value=0.25", "currency=USD"}) {
            // Each pair is matched with its leading space, so value=0.25 cannot match the tail of
            // a longer key.
            assertTrue(param, event.contains(" " + param));
        }
    }

    @Test
    public void notificationDelegationFollowsTheFlag() {
        FirebaseMgr.getInstance().setMessagainEnabled(true);
        assertTrue(logged("FirebaseMessaging", "enabled = true"));
        // Both values are checked, so the flag must be passed through as given rather than fixed.
        FirebaseMgr.getInstance().setMessagainEnabled(false);
        assertTrue(logged("FirebaseMessaging", "enabled = false"));
    }
}
