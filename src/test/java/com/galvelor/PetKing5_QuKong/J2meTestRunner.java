/*
 * Runs tests in Robolectric with javax.microedition classes loaded inside the sandbox, and starts
 * the app's launcher activity for them. createClassLoaderConfig copies the default configuration
 * field by field and changes only shouldAcquire. launch asks the package manager for the launch
 * intent and builds that activity through Robolectric's lifecycle.
 */
package com.galvelor.PetKing5_QuKong;

import android.app.Activity;
import android.content.Intent;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric never loads javax.* in its sandbox; the J2ME classes must be, since CwaActivity is an Activity there. */
public class J2meTestRunner extends RobolectricTestRunner {
    public J2meTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // Names outside the J2ME package keep the default answer, so only
                // javax.microedition is added to what the sandbox loads.
                return name.startsWith("javax.microedition.") || super.shouldAcquire(name);
            }
        };
    }

    /** Starts PetKing5 as the launcher does: the manifest's MAIN/LAUNCHER intent names the activity. */
    public static PetKing5 launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvelor.PetKing5_QuKong");
        // getLaunchIntentForPackage gives null when the package has no launcher entry, which makes
        // this line throw NullPointerException; asSubclass throws ClassCastException if the named
        // class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so any onResume side effects
        // have happened when this returns; the cast fails unless the launcher activity is a
        // PetKing5.
        return (PetKing5) Robolectric.buildActivity(activity, intent).setup().get();
    }
}
