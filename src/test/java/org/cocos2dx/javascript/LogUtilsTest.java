/*
 * Checks that LogUtils's rate and push channels write each message unchanged at INFO level under
 * their own tags.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LogUtilsTest extends AppTest {
    @Test
    public void channelsLogAtInfoUnderTheirTags() {
        LogUtils.getInstance().Log_RATE("rate");
        LogUtils.getInstance().Log_Push("push");
        // The rate tag ends with a space, and the lookup must match it exactly.
        ShadowLog.LogItem rate = ShadowLog.getLogsForTag("Focus-Strategy-RATE ").get(0);
        ShadowLog.LogItem push = ShadowLog.getLogsForTag("Focus-Push").get(0);
        assertEquals(Log.INFO, rate.type);
        assertEquals("rate", rate.msg);
        assertEquals(Log.INFO, push.type);
        assertEquals("push", push.msg);
    }
}
