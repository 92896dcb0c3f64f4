/* Stand-in for the carrier billing SDK's listener: the callbacks that the Purchase stand-in calls. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onInitFinish(int code);

    void onBillingFinish(int code, HashMap info);
}
