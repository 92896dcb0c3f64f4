/*
 * Handles main-thread messages for the PetKing5 activity: message 10000 carries an init result,
 * which it prints before closing the activity's progress dialog, and other codes are ignored.
 */
package com.evvaRex;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galvelor.PetKing5_QuKong.PetKing5;

public class IAPHandler extends Handler {
    // Activity
    private PetKing5 context;

    public IAPHandler(Context context) {
        // The cast throws ClassCastException unless the context given is a PetKing5.
        this.context = (PetKing5) context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 10000:// 初始化结果
            System.out.println(msg.obj);
            context.dismissProgressDialog();
            break;
        }
    }
}
