/*
 * Wraps Firebase Analytics, Remote Config and Cloud Messaging behind one lazily created instance.
 * onMaxCreate must run first: it gets the analytics and remote config objects, sets a one-hour
 * minimum fetch interval, and asks for the FCM token, which is only logged. If any step throws,
 * both stored fields are cleared, so postEvent and the revenue report then do nothing. Events
 * reach Firebase through logEvent or directly in postEvnetByRevenuePard.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseMgr {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Both fields stay null until onMaxCreate succeeds and are cleared together if it throws.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig ;
    private static FirebaseMgr instance;
    public static FirebaseMgr getInstance(){
        if(instance == null){
            instance = new FirebaseMgr();
        }
        return instance;
    }

    // Obtain the FirebaseAnalytics instance.
    public void onMaxCreate(Context context_){

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context_);
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // 3600 seconds means cached remote values are fetched from the server at most once an
            // hour.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600) // 最多1小时拉一次配置，单位：秒
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            // Fetch the FCM registration token
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        // Runs later, when the token request finishes, not during onMaxCreate; on
                        // failure it logs the exception and returns before reading the result.
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                LogUtils.getInstance().Log_Push(" Fetching FCM registration token failed = " + task.getException());
                                return;
                            }
                            String token = task.getResult();
                            LogUtils.getInstance().Log_Push(" firebase "+ " token = " + token );

                        }
                    });

        }catch (Exception ignored){
            // Both are cleared even if only the remote config step failed, so a partly set up
            // state is never kept.
            mFirebaseAnalytics = null;
            mFirebaseRemoteConfig = null;
        }

    }
    public void initRemoteConfig(){

    }

    public void  getUserToken(){
    }
    public void setMessagainEnabled(boolean is_able) {
        // Calls FirebaseMessaging directly, so it does not depend on onMaxCreate having succeeded.
        FirebaseMessaging.getInstance().setNotificationDelegationEnabled(is_able);
    }

    public void  registerForRemoteNotifications(){


    }
    private void testCrash(){
    }
    public String getRemoteConfig(String key){
        return "";
    }
    public void eventLevelUp(String level){

    }
    public void eventEarnVirtualCurrency(String num,String type){

    }
    public void eventSpendVirtualCurrency(String num,String type){

    }
    /**
     * Goes through logEvent, which drops the event unless both the remote config and the analytics
     * objects are set.
     */
    public void postEvent(String event_keyword, Bundle value){
        logEvent(event_keyword, value);
    }
    /*
        Revenue
     */
    public void  postEvnetByRevenuePard(String utm , String network, String type , String source ,double amount , String currency ) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, utm);
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, network);
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, type);
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME , source);
        params.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // Only the analytics object is checked here, so the ad_impression event is still sent when
        // remote config is missing.
        if(mFirebaseAnalytics != null)
            mFirebaseAnalytics.logEvent("ad_impression",params);

    }
    /**
     * Exceptions from Firebase are swallowed, so a failed event is lost without any sign to the
     * caller.
     */
    private void logEvent(String event_keyword,  Bundle params){
        try {
            if(mFirebaseRemoteConfig == null){
                return;
            }
            if(mFirebaseAnalytics != null)
                mFirebaseAnalytics.logEvent(event_keyword, params);
        }catch (Exception ignored){

        }
    }
}
