/*
 * Keeps a process-wide list of live activities so all of them can be finished at once. Callers add
 * an activity when it starts and remove it when it ends; killAllActivity finishes every tracked
 * activity and empties the list.
 */
package com.ixvera.hanchengeducation.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    /**
     * A plain ArrayList without synchronization, so it is meant to be used from the main thread
     * only.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry; an activity added twice needs two removes.
        activities.remove(activity);
    }

    public int getActivityNum() {
        return activities.size();
    }

    public void killAllActivity() {
        // Looping over a copy keeps iteration valid even if finishing leads to removeActivity
        // changing this list mid-loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing afterwards drops all references, even for activities whose removeActivity never
        // ran.
        activities.clear();
    }
}
