// Stand-in for Ping++'s com.pingplusplus.android.PaymentActivity, the payment screen
// (Ping++ Android SDK, not served by any registry). No payment channel (Alipay, WeChat Pay) can
// be reached from this host, so nothing is paid: the screen answers at once with RESULT_OK and
// pay_result "fail". Billing stays in force: only a test may make it answer otherwise, through
// testResult (package-private; nothing in the app sets it).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    /** For tests only: the pay_result to answer ("success", "cancel", ...); null answers unpaid. */
    static String testResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        if (testResult == null) {
            data.putExtra("pay_result", "fail");
            data.putExtra("error_msg", "channel_returns_fail");
            data.putExtra("extra_msg", "no payment channel on this device");
        } else {
            data.putExtra("pay_result", testResult);
            data.putExtra("error_msg", "");
            data.putExtra("extra_msg", "");
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
