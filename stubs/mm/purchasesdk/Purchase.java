/*
 * Stand-in for the carrier billing SDK, a billing service that is not rebuilt.
 * It answers as the remote service does: later, on the main thread. Init succeeds
 * once app info is set; an order is always answered unpaid.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {
    private static final int INIT_OK = 100;
    private static final int NO_APP_INFO = 401;
    private static final int NOT_INIT = 402;
    private static final int NO_PAYCODE = 403;
    private static final int NOT_PAID = 404;

    private static Purchase instance;
    private String appId;
    private boolean ready;

    public static Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public static String getReason(int code) {
        switch (code) {
        case INIT_OK:
            return "初始化成功";
        case NO_APP_INFO:
            return "应用信息未设置";
        case NOT_INIT:
            return "尚未初始化";
        case NO_PAYCODE:
            return "计费代码为空";
        case NOT_PAID:
            return "未支付";
        default:
            return "未知错误[" + code + "]";
        }
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void setTimeout(int connectTimeout, int readTimeout) {
    }

    public void init(Context context, final OnPurchaseListener listener) {
        ready = appId != null;
        final int code = ready ? INIT_OK : NO_APP_INFO;
        later(new Runnable() {
            public void run() {
                listener.onInitFinish(code);
            }
        });
    }

    public void order(Context context, String paycode, final OnPurchaseListener listener) {
        final int code = !ready ? NOT_INIT : paycode == null || paycode.length() == 0 ? NO_PAYCODE : NOT_PAID;
        later(new Runnable() {
            public void run() {
                listener.onBillingFinish(code, null);
            }
        });
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
