/*
 * Checks the form Screen1 builds at start. The checks cover the title, landscape orientation and
 * action bar, and a row of eight coloured keys beside a panel with a picture, a status label and a
 * Connect button. They also cover the About menu entry, the form environment lookup with and
 * without a default, and the globals present after start-up. Each test starts its own Screen1
 * through Host.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gnu.mapping.Procedure;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static void assertText(String text, int color, View view) {
        assertEquals(text, ((TextView) view).getText().toString());
        assertEquals(color, ((TextView) view).getCurrentTextColor());
        // The font is checked by the file name held in the shadow typeface's font description, so
        // every text passed in must use this bundled font.
        assertEquals("JetBrainsMono-Regular.ttf",
                shadowOf(((TextView) view).getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void opensTheScreen() throws Exception {
        Screen1 screen = Host.start();
        assertEquals("My piano", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertTrue(screen.getActionBar().isShowing());
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        LinearLayout row = (LinearLayout) screen.HorizontalArrangement1.getView();
        // The row's height is 80 percent of the screen height, rounded down by integer division;
        // e.g. a 1080-pixel-high display gives 864.
        assertEquals(display.heightPixels * 80 / 100, row.getLayoutParams().height);
        String[] keys = {"C", "D", "E", "F", "G", "A", "B", "C"};
        // One ARGB background per key, in key order, from the low C to the high C.
        int[] colors = {0xFF57EAD4, 0xFF57B7EA, 0xFF576DEA, 0xFF8B57EA, 0xFFD457EA, 0xFFEA57B7, 0xFFEA576D, 0xFFEA8B57};
        for (int i = 0; i < keys.length; i++) {
            TextView key = (TextView) row.getChildAt(i);
            assertText(keys[i], Color.WHITE, key);
            assertEquals(colors[i], ((ColorDrawable) key.getBackground()).getColor());
            assertEquals(Typeface.BOLD, key.getTypeface().getStyle());
            // Each key is 10 percent of the screen width, e.g. 192 pixels on a 1920-pixel-wide
            // display.
            assertEquals(display.widthPixels * 10 / 100, key.getLayoutParams().width);
            // 30 sp is converted to pixels with the display's scale and compared within 0.01,
            // since getTextSize returns a float.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, display), key.getTextSize(), 0.01);
        }
        // Child 8, after the eight keys, is the side panel: child 0 is the picture, child 2 the
        // status label and child 3 the Connect button.
        LinearLayout panel = (LinearLayout) row.getChildAt(8);
        assertNotNull(((ImageView) panel.getChildAt(0)).getDrawable());
        assertText("disconnected", Color.RED, panel.getChildAt(2));
        assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) panel.getChildAt(2)).getGravity() & Gravity.CENTER_HORIZONTAL);
        assertText("Connect", Color.WHITE, panel.getChildAt(3));
        assertEquals(Color.BLACK, ((ColorDrawable) panel.getChildAt(3).getBackground()).getColor());
        // WRAP_CONTENT width means the Connect button keeps its automatic size.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, panel.getChildAt(3).getLayoutParams().width);
    }

    @Test
    public void aboutShowsTheAboutScreenText() throws Exception {
        Screen1 screen = Host.start();
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals("About this Application", menu.getItem(0).getTitle().toString());
        screen.onOptionsItemSelected(menu.getItem(0));
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        // Only the start of the message is compared, so the rest of the About text can change
        // without breaking this test.
        assertTrue(shadowOf(about).getMessage().toString().startsWith("This application is used for learning"));
    }

    @Test
    public void lookupInFormEnvironmentGivesTheDefaultForAnUnboundName() throws Exception {
        Screen1 screen = Host.start();
        // A bound name gives the component object itself, so the check uses assertSame instead of
        // equality.
        assertSame(screen.ButtonC, screen.lookupInFormEnvironment(misc.string$To$Symbol("ButtonC")));
        // An unbound name gives Boolean.FALSE with the one-argument form and the caller's default
        // with the two-argument form.
        assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(misc.string$To$Symbol("ButtonZ")));
        assertEquals("none", screen.lookupInFormEnvironment(misc.string$To$Symbol("ButtonZ"), "none"));
    }

    @Test
    public void defineGivesEachGlobalTheValueOfItsThunk() throws Exception {
        Screen1 screen = Host.start();
        // $define has run by the time setup() returns, so procedures and globals sit in the global
        // environment under p$ and g$ symbols. g$device_mac starts empty, and BluetoothTest sees
        // it become the picked address.
        assertTrue(screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("p$sendNote")) instanceof Procedure);
        assertEquals("952cc3a7-1801-4c07-b141-e1e3964f54b5",
                screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$piano_service_uuid")));
        assertEquals("", screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$device_mac")));
    }
}
