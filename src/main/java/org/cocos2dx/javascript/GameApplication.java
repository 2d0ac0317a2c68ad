/*
 * Android entry point that sets up the app's Adjust and Firebase managers once per process.
 */
package org.cocos2dx.javascript;

import android.app.Application;

/**
 * The app's Application: it makes itself reachable to the helpers, then starts Adjust and Firebase.
 */
public class GameApplication extends Application {
    public static GameApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers start, because Utility.getInfoString reads through instance and
        // throws while it is still null.
        instance = this;
        AdjustMgr.getInstance().ApplicationonCreate(this);
        FirebaseMgr.getInstance().onMaxCreate(this);
    }
}
