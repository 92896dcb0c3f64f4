/*
 * A MIDlet whose start creates a GameRun, which registers itself as GameRun.gr; pausing and
 * destroying do nothing.
 */
package main;

import javax.microedition.midlet.MIDlet;

public class XConnection extends MIDlet {

    protected void startApp() {
        new GameRun();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
