/*
 * Sets up Adjust attribution tracking once at application start and then relays game events, ad
 * revenue and attribution lookups to the Adjust SDK. ApplicationonCreate builds the config from an
 * app token read through Utility, attaches listeners that only log SDK results under the EASPro
 * tag, starts the SDK, and registers lifecycle callbacks on GameApplication.instance, so that
 * field must already be set. After that, trackEvent, postEvnetByRevenuePard and getAttribution
 * talk to the SDK through its static methods, and getAttribution keeps the first non-null
 * attribution in the shared info field.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public class AdjustMgr {

    /**
     * Created lazily on the first getInstance call, and the same instance is returned after that.
     */
    private static AdjustMgr instance;
    public static AdjustMgr getInstance(){
        if(instance == null){
            instance = new AdjustMgr();
        }
        return instance;
    }

    /**
     * The first non-null attribution fetched by getAttribution is kept here and is never
     * refreshed, so later attribution changes reported to the listener do not reach callers.
     */
    private AdjustAttribution info = null;

    /**
     * The same token read from the STRING_AJ_ID entry is used as both the app token and the
     * default tracker, and the environment is always production.
     */
    public void ApplicationonCreate(Context context_){
        String  app_id_ = Utility.getInfoString("STRING_AJ_ID");
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        AdjustConfig config = new AdjustConfig(context_, app_id_, environment);
        config.setLogLevel(LogLevel.VERBOSE);
        config.setDefaultTracker(app_id_);
        // Set up the Attribution Callback
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                if(attribution != null){
                    LogUtils.getInstance().Log_EASPro(" adjust "+"onAttributionChanged "+ " ==== " + attribution.toString());
                }
            }
        });


        // Set up the Event Tracking Success & Failure Callbacks
        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                if(eventSuccessResponseData != null) {
                    LogUtils.getInstance().Log_EASPro(" adjust "+"onFinishedEventTrackingSucceeded "+ " ==== " + eventSuccessResponseData.toString());
                }
            }
        });
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                    if(eventFailureResponseData != null) {
                        LogUtils.getInstance().Log_EASPro(" adjust "+"onFinishedEventTrackingFailed "+ " ==== " + eventFailureResponseData.toString());
                    }
            }
        });

        // Set up the Session Tracking Success & Failure Callbacks
        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
                if(sessionSuccessResponseData != null) {
                    LogUtils.getInstance().Log_EASPro(" adjust "+"onFinishedSessionTrackingSucceeded "+ " ==== " + sessionSuccessResponseData.toString());
                }
            }
        });
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
                if(sessionFailureResponseData != null) {
                    LogUtils.getInstance().Log_EASPro(" adjust "+"onFinishedSessionTrackingFailed "+ " ==== " + sessionFailureResponseData.toString());
                }
            }
        });

        // Set up the Deferred Deep Link Callback
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            // Returning true lets the SDK go on to open the deferred deep link after it has been
            // logged.
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                if(deeplink != null) {
                    LogUtils.getInstance().Log_EASPro(" adjust "+"launchReceivedDeeplink "+ " ==== " + deeplink);
                }
                return true;
            }
        });
        // Lets the SDK keep sending queued events and sessions while the app is in the background.
        config.setSendInBackground(true);

        Adjust.onCreate(config);
        // Adjust.onCreate runs before the callbacks are registered, so any activity resumed after
        // this point is reported to an SDK that is already started.
        GameApplication.instance.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }
    /**
     * Only resume and pause are forwarded, once for each activity that passes through them, and
     * SDK exceptions are swallowed so they cannot break the activity lifecycle; the other
     * callbacks do nothing.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            try {
                Adjust.onResume();
            }catch (Exception ignored){
            }
        }
        @Override
        public void onActivityPaused(Activity activity) {
            try {
                Adjust.onPause();
            }catch (Exception ignored){
            }
        }
        @Override
        public void onActivityStopped(Activity activity) {
        }
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
        @Override
        public void onActivityStarted(Activity activity) {
        }
    }
    public void GetGPID(){
    }
    /**
     * Sends a plain event identified only by the token, with no revenue or extra parameters.
     */
    public void  trackEvent(String token){
        AdjustEvent event = new AdjustEvent(token);
        Adjust.trackEvent(event);
    }
    /*
     *  获取平台渠道信息
     */
    public String  getAttribution(String key){
        // An empty key returns "" without touching the SDK, while a null key throws
        // NullPointerException here.
        if(key.isEmpty()){
            return "";
        }
        // When no attribution is cached yet, the SDK is asked again on every call; if the lookup
        // throws or still gives null, the caller gets "" and the next call tries again.
        if(info == null){
            try{
                info = Adjust.getAttribution();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            if(info == null){
                return "";
            }
        }
        // Each of the five known keys maps to one attribution field, and a null field becomes "".
        // For example, "user_network" with no network set returns "", and an unrecognised key such
        // as "user_country" falls through to "".
        switch (key){
            case "user_tracktoken":
                return  info.trackerToken != null? info.trackerToken : "";
            case "user_network":
                return  info.network != null? info.network : "";
            case "user_campaign":
                return  info.campaign != null? info.campaign : "";
            case "user_adgroup":
                return  info.adgroup != null? info.adgroup : "";
            case "user_creative":
                return  info.creative != null? info.creative : "";
        }
        return "";
    }
    // Tracking Ad Revenue
    public void  postEvnetByRevenuePard(Double amount_ ,  String adNetworkSource , String  adValueType, String PlacementUnitId) {

        // The revenue source is fixed to the AppLovin MAX label and the currency to USD, so
        // amount_ must already be in US dollars; for example, 0.0021 is reported as 0.0021 USD for
        // the given network, unit and placement.
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(amount_, "USD");
        adRevenue.setAdRevenueNetwork(adNetworkSource);
        adRevenue.setAdRevenueUnit(adValueType);
        adRevenue.setAdRevenuePlacement(PlacementUnitId);
        Adjust.trackAdRevenue(adRevenue);
    }
}
