/*
 * Checks how AdjustMgr.getAttribution maps its keys to the fields of Adjust's attribution. Before
 * Adjust has an attribution, every key gives an empty string. Once Adjust restores one saved by an
 * earlier run, user_tracktoken, user_network, user_campaign and user_adgroup return the matching
 * fields, while an unset field or an unknown key still gives an empty string.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import mahjong.games.mahjong.classic.free.BuildConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AttributionTest extends AppTest {
    @Test
    public void readsEachKeyAndKeepsTheFirstAttribution() throws Exception {
        AdjustMgr mgr = AdjustMgr.getInstance();
        // Runs before start, with no app yet; even an empty key gives an empty string rather than
        // null.
        assertEquals("", mgr.getAttribution(""));
        assertEquals("", mgr.getAttribution("user_network"));

        // What an earlier run of Adjust stored, read back when it starts.
        AdjustAttribution stored = new AdjustAttribution();
        stored.trackerToken = "tk1234";
        stored.network = "Organic";
        stored.campaign = "spring";
        stored.adgroup = "group";
        // Robolectric makes the app's data dir under this name when it creates the app, or keeps it.
        File files = RuntimeEnvironment.getTempDirectory().createIfNotExists(BuildConfig.APPLICATION_ID + "-dataDir")
                .resolve("files").toFile();
        // The files dir may not exist yet, because the app has not been created.
        files.mkdirs();
        // Written under the file name Adjust reads at start, and before start, so it is there when
        // Adjust first looks.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(files, "AdjustAttribution")))) {
            out.writeObject(stored);
        }
        start();
        await(() -> !mgr.getAttribution("user_network").isEmpty());
        // The checks below run after teardown, so AdjustMgr must have kept the attribution it
        // received.
        Adjust.getDefaultInstance().teardown();

        assertEquals("tk1234", mgr.getAttribution("user_tracktoken"));
        assertEquals("Organic", mgr.getAttribution("user_network"));
        assertEquals("spring", mgr.getAttribution("user_campaign"));
        assertEquals("group", mgr.getAttribution("user_adgroup"));
        // creative was never set in the stored attribution, so it reads as an empty string, not
        // null.
        assertEquals("", mgr.getAttribution("user_creative"));
        assertEquals("", mgr.getAttribution("user_unknown"));
    }
}
