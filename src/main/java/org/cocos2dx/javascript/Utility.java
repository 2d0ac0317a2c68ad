/*
 * Resolves string resources by name at run time.
 */
package org.cocos2dx.javascript;

/**
 * Reads the app's own settings.
 */
public class Utility {
    /**
     * Returns the app's string resource named key.
     */
    public static String getInfoString(String key) {
        GameApplication app = GameApplication.instance;
        // An unknown key gives id 0, so getString throws Resources.NotFoundException.
        return app.getString(app.getResources().getIdentifier(key, "string", app.getPackageName()));
    }
}
