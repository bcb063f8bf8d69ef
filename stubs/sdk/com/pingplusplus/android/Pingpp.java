// Stand-in for Ping++'s com.pingplusplus.android.Pingpp (Ping++ Android SDK, not served by any registry).
// createPayment opens the stand-in's PaymentActivity, whose answer comes back to the caller's
// onActivityResult under REQUEST_CODE_PAYMENT.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 1;

    /** Starts paying the charge (the JSON the app's server made); the stand-in's screen cannot pay it. */
    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class), REQUEST_CODE_PAYMENT);
    }
}
