/*
 * A process-wide holder of one int, sendSms, which starts at -1 and is read and set only through
 * the single instance.
 */
package main;

public class SMSSender {
    private static final SMSSender instance = new SMSSender();
    private int sendSms = -1;

    public static SMSSender getInstance() {
        return instance;
    }

    public int getSendSms() {
        return sendSms;
    }

    public void setSendSms(int sendSms) {
        this.sendSms = sendSms;
    }
}
