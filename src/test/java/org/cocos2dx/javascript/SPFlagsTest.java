/*
 * Checks the two ad flags in SPUtils: remove-ads starts false and load-ads starts true, and each
 * setter's value reads back.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import org.junit.Test;

public class SPFlagsTest extends AppTest {
    @Test
    public void flagsDefaultAndReadBack() {
        start();
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.isRemoveAds());
        assertTrue(sp.isLoadAds());
        sp.setRemoveAds(true);
        sp.setLoadAds(false);
        assertTrue(sp.isRemoveAds());
        assertFalse(sp.isLoadAds());
    }
}
