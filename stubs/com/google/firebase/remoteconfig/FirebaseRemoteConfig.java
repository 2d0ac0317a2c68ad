package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config, which needs a Firebase project and Google's servers: it
 * keeps the settings it is given.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * This stub only stores the settings; the real call applies them to later fetches.
     */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }
}
