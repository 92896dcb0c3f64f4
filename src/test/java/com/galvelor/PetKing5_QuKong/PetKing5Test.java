/*
 * Checks that a launch through the launcher intent wires the activity's static references, and
 * that resuming resets sendSms from 2 but leaves 1 alone.
 */
package com.galvelor.PetKing5_QuKong;

import static org.junit.Assert.*;

import main.GameRun;
import main.SMSSender;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(J2meTestRunner.class)
public class PetKing5Test {

    @Test
    public void launcherStartsGameAndBilling() throws Exception {
        // Cleared first so the assertion shows that this launch created a GameRun, not an earlier
        // test.
        GameRun.gr = null;
        PetKing5 activity = J2meTestRunner.launch();
        assertSame(activity, PetKing5.PetKing5_Activity);
        assertNotNull(GameRun.gr);
        assertNotNull(PetKing5.purchase);
        assertNotNull(PetKing5.MM_Handler);
        assertFalse(activity.getProgressDialog().isShowing());
    }

    @Test
    public void resumeResetsSentSmsOnly() throws Exception {
        SMSSender.getInstance().setSendSms(2);
        J2meTestRunner.launch();
        assertEquals(-1, SMSSender.getInstance().getSendSms());
        // A value of 1 must survive a launch, unlike 2.
        SMSSender.getInstance().setSendSms(1);
        J2meTestRunner.launch();
        assertEquals(1, SMSSender.getInstance().getSendSms());
    }
}
