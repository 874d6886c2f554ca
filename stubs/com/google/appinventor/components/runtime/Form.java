// Stand-in for App Inventor's Form (see README, stubs/): a screen. onCreate lays it out as a
// vertical LinearLayout, makes it the active form, runs $define and raises Initialize.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static final int ABOUT_ITEM = Menu.FIRST;
    private static Form activeForm;
    private LinearLayout layout;
    private String aboutScreen = "";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** The form that is showing. */
    public static Form getActiveForm() {
        return activeForm;
    }

    /** Creates the form's components and applies its properties and handlers. */
    public abstract void $define();

    /** Runs the component's Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException none) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Raises the form's PermissionDenied event. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ABOUT_ITEM, Menu.NONE, "About this Application");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != ABOUT_ITEM) {
            return super.onOptionsItemSelected(item);
        }
        new AlertDialog.Builder(this).setTitle("About this Application").setMessage(aboutScreen)
                .setPositiveButton("OK", null).show();
        return true;
    }

    public void AboutScreen(String aboutScreen) {
        this.aboutScreen = aboutScreen;
    }

    public void ActionBar(boolean show) {
        if (show) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(Arrangement.horizontalGravity(alignment));
    }

    /** The app's name comes from the manifest. */
    public void AppName(String name) {
    }

    /** The action bar's icon: an asset. */
    public void Icon(String asset) throws IOException {
        getActionBar().setIcon(Drawable.createFromStream(getAssets().open(asset), asset));
        getActionBar().setDisplayShowHomeEnabled(true);
    }

    /** The action bar's colour. */
    public void PrimaryColor(int argb) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }

    /** The status bar's colour. */
    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    /** "landscape", "portrait", or anything else for the system's choice. */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation(orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Lists are shown as the runtime displays them. */
    public void ShowListsAsJson(boolean json) {
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Sizes are laid out as given. */
    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** The version comes from the manifest. */
    public void VersionName(String versionName) {
    }
}
