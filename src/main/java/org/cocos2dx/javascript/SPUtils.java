/*
 * Reads and writes typed values in the private "SHARE_DATA" SharedPreferences file through one
 * lazily created instance. Each getter returns the caller's default and each setter does nothing
 * while GameApplication.instance is still null. The ad flags are stored under fixed key constants
 * with their own defaults.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static final String IS_REMOVE_ADS = "IS_REMOVE_ADS";
    public static final String IS_LOAD_ADS = "IS_LOAD_ADS";
    public static final String  CS_STATUS = "CLOUD_STORAGE_STATUS";

    private static SPUtils instance;
    public static SPUtils getInstance(){
        if(instance == null){
            instance = new SPUtils();
        }
        return instance;
    }

    private SharedPreferences shareData = null;
    /**
     * The preferences object is only cached once it is obtained; while GameApplication.instance is
     * null this returns null and later calls try again.
     */
    private SharedPreferences getSharedPreferences() {
        if (shareData == null) {
            if (GameApplication.instance != null) {
                shareData = GameApplication.instance.getSharedPreferences("SHARE_DATA", Context.MODE_PRIVATE);
            }
        }
        return shareData;
    }

    public long getLong(String key,long l) {
        SharedPreferences sp = getSharedPreferences();
        if (sp==null) {
            return l;
        }
        return sp.getLong(key, l);
    }

    public void putLong(String key, long l) {
        SharedPreferences sp = getSharedPreferences();
        if (sp!=null) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after a put already sees the new value.
            sp.edit().putLong(key, l).apply();
        }
    }

    public String getString(String key,String s) {
        SharedPreferences sp = getSharedPreferences();
        if (sp == null) {
            return s;
        }
        return sp.getString(key,s);

    }
    public void putString(String key, String s) {
        SharedPreferences sp = getSharedPreferences();
        if (sp!=null) {
            sp.edit().putString(key, s).apply();
        }
    }

    public boolean getBoolean(String key,boolean b) {
        SharedPreferences sp = getSharedPreferences();
        if (sp==null){
            return b;
        }
        return sp.getBoolean(key, b);

    }
    public void putBoolean(String key, boolean b) {
        SharedPreferences sp = getSharedPreferences();
        if (sp!=null){
            sp.edit().putBoolean(key, b).apply();
        }
    }
    public float getFloat(String key,float f) {
        SharedPreferences sp = getSharedPreferences();
        if (sp==null){
            return f;
        }
        return sp.getFloat(key, f);
    }
    public void putFloat(String key, float f) {
        SharedPreferences sp = getSharedPreferences();
        if (sp!=null){
            sp.edit().putFloat(key, f).apply();
        }
    }

    public void setRemoveAds(boolean _ifRemoveAds) {
        SPUtils.getInstance().putBoolean(IS_REMOVE_ADS,_ifRemoveAds);
    }
    public boolean isRemoveAds() {
        // Defaults to false, so ads are shown until setRemoveAds(true) has been stored.
        return SPUtils.getInstance().getBoolean(IS_REMOVE_ADS,false);
    }
    public void setLoadAds(boolean _ifLoadAds) {
        SPUtils.getInstance().putBoolean(IS_LOAD_ADS,_ifLoadAds);
    }
    public boolean isLoadAds() {
        // Defaults to true, so loading ads stays on until setLoadAds(false) is stored.
        return SPUtils.getInstance().getBoolean(IS_LOAD_ADS,true);
    }

}
