// Stand-in for App Inventor's AndroidViewComponent (see README, stubs/): a component shown as an
// Android view, added to its container when it is made.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private int width = -1;
    private int height = -1;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** -1 automatic, -2 fill parent, -1000 - p is p percent of the screen's width, else dp. */
    public void Width(int width) {
        this.width = width;
        resize();
    }

    /** As Width, of the screen's height. */
    public void Height(int height) {
        this.height = height;
        resize();
    }

    /** Fill parent along the container's row or column shares out the room that is left. */
    private void resize() {
        DisplayMetrics screen = form.getResources().getDisplayMetrics();
        boolean inRow = ((LinearLayout) getView().getParent()).getOrientation() == LinearLayout.HORIZONTAL;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                pixels(width, screen.widthPixels, screen.density), pixels(height, screen.heightPixels, screen.density));
        if (inRow && width == -2) {
            params.width = 0;
            params.weight = 1;
        } else if (!inRow && height == -2) {
            params.height = 0;
            params.weight = 1;
        }
        getView().setLayoutParams(params);
    }

    private static int pixels(int size, int screenPixels, float density) {
        if (size <= -1000) {
            return screenPixels * (-1000 - size) / 100;
        }
        return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(size * density);
    }
}
