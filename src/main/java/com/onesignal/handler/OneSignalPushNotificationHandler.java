/*
 * Handles a push notification the user has opened, for the activity that MainActivity passes in at
 * OneSignal.init. When additional data is present, it posts a local system notification and also
 * shows a dialog. Both use the data's "title" value as title and the message as text, and either
 * falls back to an empty string when missing.
 */
package com.onesignal.handler;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.NotificationCompat;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalPushNotificationHandler implements OneSignal.NotificationOpenedHandler{


    private AppCompatActivity activity;
    public OneSignalPushNotificationHandler(AppCompatActivity activity){
        this.activity = activity;
    }

    @Override
    public void notificationOpened(String message, JSONObject additionalData, boolean isActive) {

        // A JSONException from reading "title" is swallowed, so no notification or dialog is
        // shown.
        try {
            String title = "";
            String content = "";
            // Without additional data nothing is shown, even when a message exists.
            if(additionalData != null){
                if(additionalData.has("title")) {
                    title = additionalData.getString("title");
                }
                if (message != null) {
                    content = message;
                }

                NotificationCompat.Builder mNotificacao = new NotificationCompat.Builder(this.activity);
                mNotificacao.setSmallIcon(android.R.drawable.ic_dialog_info);
                mNotificacao.setContentTitle(title);
                mNotificacao.setContentText(content);

                NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 1 makes each new notification replace the previous one instead of
                // stacking.
                mNotificationManager.notify(1, mNotificacao.build());

                new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .show();
            }
        } catch (JSONException e) {

        }
    }
}
