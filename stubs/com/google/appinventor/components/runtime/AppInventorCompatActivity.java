// Stand-in for App Inventor's AppInventorCompatActivity (see README, stubs/): the activity that
// forms are, on plain android.app.Activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /** The built app says whether it uses the classic theme; the manifest's theme is used here. */
    public static void setClassicModeFromYail(boolean classic) {
    }
}
