/*
 * Gives the tests one way to start the app and observe it. The application is created only when
 * start asks for it, so a test can call the managers or write files before the app exists. Results
 * are then polled for in Adjust's serialized package queue in the app's files dir, or in the log
 * lines Robolectric captures, while the main looper is pumped so callbacks posted to it can run.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityThread;
import android.content.ContextWrapper;
import android.os.Looper;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

/** Each test class runs in its own JVM (see the pom), so the app's and Adjust's singletons start afresh. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    /** Grants INTERNET as Android's installer does, then lets Robolectric create the app from the manifest. */
    static GameApplication start() {
        // Must happen before getApplication, which creates the app and so runs the managers'
        // startup.
        shadowOf(new ContextWrapper(ActivityThread.currentActivityThread().getSystemContext()))
                .grantPermissions(Manifest.permission.INTERNET);
        return (GameApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper while Adjust's threads work, until done holds (60 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 600 rounds of about 100 ms give the 60 s cap; idle runs what has been posted to the main
        // looper, which the test thread has to do itself under Robolectric.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The parameters of the first package of that kind in Adjust's queue, once Adjust has written it. */
    @SuppressWarnings("unchecked")
    static Map<String, String> queued(ActivityKind kind) throws InterruptedException {
        // Needs GameApplication.instance, so start must have run before queued is called.
        File file = new File(GameApplication.instance.getFilesDir(), "AdjustIoPackageQueue");
        List<ActivityPackage> found = new ArrayList<>();
        await(() -> {
            // The file holds one serialized List, so the whole list is read again on each poll.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                for (ActivityPackage p : (List<ActivityPackage>) in.readObject()) {
                    if (p.getActivityKind() == kind) found.add(p);
                }
            } catch (Exception notWrittenYet) {
            }
            // A missing or half-written file throws inside the try and simply counts as not found
            // yet.
            return !found.isEmpty();
        });
        return found.get(0).getParameters();
    }

    /**
     * True if any captured line under tag contains text; lines logged earlier in the same test
     * count too.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
