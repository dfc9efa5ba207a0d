/*
 * Stand-in for Google Analytics (Google Play services), which no registry here serves. Trackers
 * queue their screen views here; dispatchLocalHits writes the queued hits to the log. No network.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final List<String> hits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    synchronized void queue(String hit) {
        hits.add(hit);
    }

    public synchronized void dispatchLocalHits() {
        for (String hit : hits) {
            Log.i("GoogleAnalytics", hit);
        }
        hits.clear();
    }
}
