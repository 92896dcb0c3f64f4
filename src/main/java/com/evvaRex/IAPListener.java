/*
 * Receives the purchase SDK's callbacks for initialization, license queries, billing and
 * unsubscribing, and turns each status code and any returned order details into a readable result
 * string. Init results go to the IAPHandler as message 10000. The billing callback tells GameRun
 * whether the order counted as paid. The query, billing and unsubscribe callbacks close the
 * activity's progress dialog, which was opened when the request started.
 */
package com.evvaRex;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.galvelor.PetKing5_QuKong.PetKing5;

import java.util.HashMap;

import main.GameRun;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
    private final String TAG = "IAPListener";

    // Activity
    private PetKing5 context;

    // Handler
    private IAPHandler iapHandler;
    
    public IAPListener(Context context, IAPHandler handler) {
        // The cast means the passed context must be a PetKing5 instance; any other Context throws
        // ClassCastException here.
        this.context = (PetKing5) context;
        iapHandler = handler;
    }
    
    /* -------------------------------------license------------------------------------- */
    public void onQueryFinish(int code, HashMap info) {
        Log.d(TAG, "license finish, status code = " + code);
        Message msg = iapHandler.obtainMessage(10002);
        String message = "查询成功,该商品已购买";
        // Only code 101 counts as already purchased; any other code is replaced by the SDK's
        // reason text, so the info map is read only for 101.
        if (code != 101) {
            message = "查询结果：" + Purchase.getReason(code);
        } else {// 该商品已购买[101]
            String LeftDay = (String) info.get("LeftDay");
            // Each optional field is appended only when present and not blank, so a missing key or
            // whitespace-only value adds nothing.
            if (null != LeftDay && LeftDay.trim().length() != 0) {
                message += ",剩余时间 ： " + LeftDay;
            }

            String OrderId = (String) info.get("OrderId");
            if (null != OrderId && OrderId.trim().length() != 0) {
                message += ",OrderID ： " + OrderId;
            }

            String Paycode = (String) info.get("Paycode");
            if (null != Paycode && Paycode.trim().length() != 0) {
                message += ",Paycode:" + Paycode;
            }
        }
        
        System.out.println(message);
        context.dismissProgressDialog();
    }
    
    /* --------------------------------------init------------------------------------- */
    public void onInitFinish(int code) {
        Log.d(TAG, "Init finish, status code = " + code);
        Message msg = iapHandler.obtainMessage(10000);
        String message = "初始化结果：" + Purchase.getReason(code);
        // The text rides as msg.obj, and sendToTarget delivers it to the IAPHandler the message
        // was obtained from.
        msg.obj = message;
        msg.sendToTarget();
    }
    
    /* --------------------------------------billing------------------------------------- */
    public void onBillingFinish(int code, HashMap info) {
        Log.d(TAG, "billing finish, status code = " + code);
        String message = "订购结果：订购成功";
        Message msg = iapHandler.obtainMessage(10001);

        // Codes 102 and 104 both count as a successful order; if info is null the message stays
        // the bare success text.
        if (code == 102 || code == 104) {
            if (null != info) {
                String LeftDay = (String) info.get("LeftDay");
                if (null != LeftDay && LeftDay.trim().length() != 0) {
                    message += ",剩余时间 ： " + LeftDay;
                }

                String OrderId = (String) info.get("OrderId");
                if (null != OrderId && OrderId.trim().length() != 0) {
                    message += ",OrderID ： " + OrderId;
                }

                String Paycode = (String) info.get("Paycode");
                if (null != Paycode && Paycode.trim().length() != 0) {
                    message += ",Paycode:" + Paycode;
                }

                String TradeID = (String) info.get("TradeID");
                if (null != TradeID && TradeID.trim().length() != 0) {
                    message += ",tradeID:" + TradeID;
                }
                String OrderType = (String) info.get("OrderType");
                if (null != OrderType && OrderType.trim().length() != 0) {
                    message += ",ORDERTYPE:" + OrderType;
                }
            }
            // GameRun is told the outcome before the dialog closes: true on success, false for
            // every other code.
            GameRun.gr.Tom_pk_zhifu(true);
        } 
        else {
            GameRun.gr.Tom_pk_zhifu(false);
            message = "订购结果：" + Purchase.getReason(code);
        }
        context.dismissProgressDialog();
        System.out.println(message);
    }
    
    /*----------------------------------unsubscribe------------------------------------*/
    public void onUnsubscribeFinish(int code) {
        String message = "退订结果：" + Purchase.getReason(code);
        System.out.println(message);
        context.dismissProgressDialog();
    }
    
    /**
     * The download and apply lifecycle callbacks need no handling here and are left empty.
     */
    public void onAfterApply() {
    }
    public void onAfterDownload() {
    }
    public void onBeforeApply() {
    }
    public void onBeforeDownload() {
    }
}
