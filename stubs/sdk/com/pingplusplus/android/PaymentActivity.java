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

    /** For tests only: the pay_result to answer ("success", "cancel", ...); null answers unpaid. */
    static String testResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", testResult == null ? "fail" : testResult));
        finish();
    }
}
