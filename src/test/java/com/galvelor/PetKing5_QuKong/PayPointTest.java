/*
 * Drives the activity's billing handler and listener with the Purchase stub, then checks the
 * game's pay flags and the progress dialog. Each test launches a fresh activity. The first test
 * captures System.out to read the printed order result and restores it in finally. The stub
 * answers on the main looper after a post, so that test must idle the looper before asserting.
 */
package com.galvelor.PetKing5_QuKong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import main.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(J2meTestRunner.class)
public class PayPointTest {

    @Test
    public void everyPayPointIsAnsweredUnpaid() throws Exception {
        PetKing5 activity = J2meTestRunner.launch();
        PrintStream out = System.out;
        try {
            // 9 is no pay point: as the run's first order it orders an empty pay code
            for (int what : new int[] {9, 0, 3, 4, 5, 6, 7}) {
                ByteArrayOutputStream printed = new ByteArrayOutputStream();
                System.setOut(new PrintStream(printed, true, "UTF-8"));
                // Both flags start opposite to the expected outcome, so each assertion proves the
                // answer changed them.
                GameRun.zhifu = false;
                GameRun.zhifu_chenggong = true;
                PetKing5.MM_Handler.sendEmptyMessage(what);
                // Runs everything posted to the main looper, including the stub's delayed order
                // answer, before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(GameRun.zhifu);
                assertFalse(GameRun.zhifu_chenggong);
                assertFalse(activity.getProgressDialog().isShowing());
                // Matches Purchase.getReason: code 403 gives the empty pay code text, code 404 the
                // unpaid text.
                assertTrue(printed.toString("UTF-8").contains(what == 9 ? "订购结果：计费代码为空" : "订购结果：未支付"));
            }
        } finally {
            // Restored even when an assertion fails, so later tests print to the real stream.
            System.setOut(out);
        }
    }

    @Test
    public void paidAnswerReachesTheGame() throws Exception {
        PetKing5 activity = J2meTestRunner.launch();
        HashMap<String, String> info = new HashMap<>();
        info.put("OrderId", "1");
        info.put("Paycode", "YOUR_PAYCODE_01");
        info.put("TradeID", "2");
        // The loop runs twice: first with order info, then with null info.
        for (HashMap<String, String> answer : Arrays.asList(info, null)) {
            GameRun.zhifu_chenggong = false;
            activity.getProgressDialog().show();
            // The listener is called directly, bypassing the stub; code 102 with info and 104 with
            // null info must both set the paid flag and close the dialog.
            activity.listener.onBillingFinish(answer == null ? 104 : 102, answer);
            assertTrue(GameRun.zhifu_chenggong);
            assertFalse(activity.getProgressDialog().isShowing());
        }
    }

    @Test
    public void queryAndUnsubscribeAnswersCloseTheDialog() throws Exception {
        PetKing5 activity = J2meTestRunner.launch();
        HashMap<String, String> info = new HashMap<>();
        info.put("OrderId", "1");
        activity.getProgressDialog().show();
        // Query and unsubscribe answers must close the dialog for success and failure codes alike,
        // including null info.
        activity.listener.onQueryFinish(101, info);
        assertFalse(activity.getProgressDialog().isShowing());
        activity.getProgressDialog().show();
        activity.listener.onQueryFinish(401, null);
        assertFalse(activity.getProgressDialog().isShowing());
        activity.getProgressDialog().show();
        activity.listener.onUnsubscribeFinish(401);
        assertFalse(activity.getProgressDialog().isShowing());
    }
}
