/*
 * Stand-in for the OneSignal push SDK, which no registry here serves. It holds only the members the
 * app calls: init keeps the handler that opened notifications go to; no push service is contacted.
 */
package com.onesignal;

import android.app.Activity;

import org.json.JSONObject;

public class OneSignal {

    private static NotificationOpenedHandler notificationOpenedHandler;

    public static void init(Activity context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler notificationOpenedHandler) {
        OneSignal.notificationOpenedHandler = notificationOpenedHandler;
    }

    public static void onPaused() {
    }

    public static void onResumed() {
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData, boolean isActive);
    }
}
