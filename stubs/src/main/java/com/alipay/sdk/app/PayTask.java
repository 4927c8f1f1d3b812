// Stand-in for the Alipay SDK's PayTask (billing is not rebuilt): every payment answers unpaid, "user cancelled".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {
    /** Set only by a test's own call; nothing in the app or the start command sets it. */
    private static volatile String testResultStatus;

    /** The activity would host the SDK's cashier screen, which this stand-in does not show. */
    public PayTask(Activity activity) {
    }

    /** Test-only: makes payV2 answer this resultStatus (e.g. "9000"); null goes back to "6001". */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Answers as the SDK does when the user leaves the cashier ("6001"); no money moves, orderInfo goes nowhere. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Only resultStatus comes back; the SDK's map also carries result and memo.
        return Collections.singletonMap("resultStatus", testResultStatus != null ? testResultStatus : "6001");
    }
}
