// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SpecialAppManager {
    private static SpecialAppManager sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized SpecialAppManager getInstance() {
        if (sInstance == null) {
            sInstance = new SpecialAppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every tracked activity. */
    public void clear() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
