/*
 * Writes tagged info-level messages to the Android log from one shared, lazily created instance.
 * Each public method picks a fixed tag that starts with "Focus-" and passes the text through
 * unchanged, so messages can be filtered by area. The strategy group builds its tag from a shared
 * prefix plus a suffix.
 */
package org.cocos2dx.javascript;

import android.util.Log;

public class LogUtils {

    private static LogUtils instance;
    public static LogUtils getInstance(){
        if(instance == null){
            instance = new LogUtils();
        }
        return instance;
    }

    /**
     * Every public method ends here, so all output is at info level through android.util.Log.i.
     */
    private void   Log(String tag_ , String string){
        Log.i(tag_ , string);
    }
    public void   Log_Auth(String string){
        Log("Focus-Auth" ,  string);
    }
    public void   Log_Test(String string){
        Log("Focus-Test" ,  string);
    }
    /**
     * The tag is the prefix joined directly to the suffix; for example, Log_RATE gives the tag
     * "Focus-Strategy-RATE " with its trailing space.
     */
    public void   Log_Strategy(String tag , String string){
        Log("Focus-Strategy" + tag, string);
    }
    public void   Log_RATE(String string){
        Log_Strategy("-RATE ",  string);
    }
    public void   Log_SPLASH(String string){
        Log_Strategy("-Splash ",  string);
    }
    public void   Log_NGS(String string){
        Log_Strategy("-NGS ",  string);
    }
    public void   Log_VIDEO(String string){
        Log_Strategy("-VIDEO ",  string);
    }
    public void   Log_NATIVE(String string){
        Log_Strategy("-NATIVE ",  string);
    }
    public void   Log_IAP(String string){
        Log_Strategy("-IAP ",  string);
    }
    public void   Log_Promotion(String string){
        Log_Strategy("-Log_Promotion ",  string);
    }
    public void   Log_Event(String string){
        Log("Focus-EVENT" , string);
    }
    /*
       Time
     */
    public void   Log_Time(String string){
        Log("Focus-Time" , string);
    }
    public void   Log_Firebase(String string){
        Log("Focus-Firebase" , string);
    }
    public void   Log_DeepLink(String string){
        Log("Focus-DeepLink" , string);
    }
    public void   Log_Antiaddiction(String string){
        Log("Focus-Antiaddiction" , string);
    }

    public void   Log_EASPro(String string){
        Log("Focus-EASPro" , string);
    }

    public void   Log_Push(String string){
        Log("Focus-Push" , string);
    }
    public void   Log_Banner(String string){
        // This tag keeps a trailing space, so filters must match "Focus-Banner " exactly.
        Log("Focus-Banner " , string);
    }
    public void   Log_TopOn(String string){
        Log("Focus-TopOn" , string);
    }
    public void   Log_GameCode(String string){
        Log("Focus-GameCode" , string);
    }
    public void   Log_Max(String string){
        Log("Focus-Max" , string);
    }
    public void   Log_ADS (String string){
        Log("Focus-Ads" , string);
    }

}
