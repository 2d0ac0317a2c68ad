/*
 * Checks that an ad revenue report passed to AdjustMgr ends up in Adjust's package queue file with
 * its amount, network, unit and placement.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.adjust.sdk.ActivityKind;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdRevenueTest extends AppTest {
    @Test
    public void queuesTheRevenue() throws Exception {
        start();
        // setup takes the activity through create, start and resume before the revenue is
        // reported.
        Robolectric.buildActivity(Activity.class).setup();
        AdjustMgr.getInstance().postEvnetByRevenuePard(0.25, "AppLovin", "BANNER", "home");
        Map<String, String> p = queued(ActivityKind.AD_REVENUE);
        // source and currency are not arguments of the call, so AdjustMgr fills them in itself.
        assertEquals("applovin_max_sdk", p.get("source"));
        assertEquals("0.25", p.get("revenue"));
        assertEquals("USD", p.get("currency"));
        assertEquals("AppLovin", p.get("ad_revenue_network"));
        assertEquals("BANNER", p.get("ad_revenue_unit"));
        assertEquals("home", p.get("ad_revenue_placement"));
    }
}
