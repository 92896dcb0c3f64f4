/*
 * Stand-in for the J2ME-on-Android porting layer's activity, which no registry serves.
 * Its runtime and renderer are not rebuilt: it keeps the MIDlet, shows a plain view
 * where the J2ME screen would draw, and starts the MIDlet.
 */
package javax.microedition.lcdui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import org.microemu.MIDletBridge;

public class CwaActivity extends Activity {
    private MIDlet midlet;

    public void setFullWindow(boolean full) {
        if (full) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setMIDlet(MIDlet midlet) {
        this.midlet = midlet;
    }

    public void setContentView() {
        setContentView(new View(this));
        try {
            MIDletBridge.getMIDletAccess(midlet).startApp();
        } catch (MIDletStateChangeException e) {
            throw new RuntimeException(e);
        }
    }
}
