// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.base;

/** A second activity stack, kept apart from BaseAppManager's. */
public class SpecialAppManager extends BaseAppManager {
    private static SpecialAppManager sInstance;

    public static synchronized SpecialAppManager getInstance() {
        if (sInstance == null) {
            sInstance = new SpecialAppManager();
        }
        return sInstance;
    }
}
