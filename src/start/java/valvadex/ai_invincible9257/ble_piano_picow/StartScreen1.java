/*
 * Runs the launcher activity under Robolectric and prints a report to standard output. The report
 * gives the title, the requested orientation and the action bar, then the view tree, then the
 * number of running BLE scans, then the first options-menu item and the dialog it opens. Nothing
 * is asserted; the JUnit test only serves to run the app in the simulated runtime.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app. Robolectric is the host: it plays Android, which starts the package's launcher
 * activity, Screen1, and the Bluetooth radio. Prints what the screen shows. README: how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher activity from the manifest instead of naming Screen1. A package with
        // no launcher activity gives a null intent, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so the form has built its
        // layout and finished start-up before anything is read.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Title: " + screen.getTitle() + ", orientation requested: "
                + (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : screen.getRequestedOrientation())
                + ", action bar: " + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
        // android.R.id.content is the frame that holds the activity's content view, so the walk
        // starts at the form's top-level layout.
        show(screen.findViewById(android.R.id.content), "");
        // Counts the callbacks registered with the shadow scanner; BluetoothTest expects exactly
        // one after start-up.
        System.out.println("Bluetooth LE scans running: " + shadowOf(context.getSystemService(BluetoothManager.class)
                .getAdapter().getBluetoothLeScanner()).getScanCallbacks().size());
        // The activity fills the RoboMenu through its own onCreateOptionsMenu. Selecting the first
        // item opens the About dialog, which getLatestAlertDialog then returns.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.getItem(0));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Options menu: " + menu.getItem(0).getTitle() + " shows \"" + shadowOf(about).getTitle()
                + "\":\n" + shadowOf(about).getMessage());
    }

    /** Each view under group, indented by its depth; text with its colours. */
    private static void show(ViewGroup group, String indent) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            String line = indent + view.getClass().getSimpleName();
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Colours print as unpadded lowercase ARGB hex, e.g. white prints as ffffffff. The
                // bold mark needs style exactly BOLD, so BOLD_ITALIC prints without it. The font
                // and the background appear only when present, and the background only when it is
                // a plain ColorDrawable.
                line += " \"" + text.getText() + "\" text #" + Integer.toHexString(text.getCurrentTextColor())
                        + (text.getTypeface() != null && text.getTypeface().getStyle() == Typeface.BOLD ? " bold" : "")
                        + (text.getTypeface() != null ? " in " + shadowOf(text.getTypeface()).getFontDescription()
                        .getFamilyName() : "")
                        + (view.getBackground() instanceof ColorDrawable
                        ? " on #" + Integer.toHexString(((ColorDrawable) view.getBackground()).getColor()) : "");
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                // Intrinsic sizes are the drawable's own pixel size; drawables without one report
                // -1.
                line += " showing a " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x"
                        + ((ImageView) view).getDrawable().getIntrinsicHeight() + " picture";
            }
            System.out.println(line);
            // Only ViewGroups recurse, each level indented two spaces deeper than its parent.
            if (view instanceof ViewGroup) {
                show((ViewGroup) view, indent + "  ");
            }
        }
    }
}
