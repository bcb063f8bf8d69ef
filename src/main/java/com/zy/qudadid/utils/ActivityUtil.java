package com.zy.qudadid.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds activities so that a flow (sign-up, logout) can close them all at once.
 */
public class ActivityUtil {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishActivitys() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes and lets go of the held activities of these classes; the others stay held. */
    public static void finishActivitys(Class<?>... classes) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (Arrays.asList(classes).contains(activity.getClass())) {
                activity.finish();
                it.remove();
            }
        }
    }
}
