// Stand-in for App Inventor's arrangements (see README, stubs/): a LinearLayout that holds the
// components made in it, with their alignment.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Builds a LinearLayout of the given orientation, wrapped in a HorizontalScrollView when
 * scrollable, adds itself to its container on creation, and gives each child wrap-content size,
 * with alignment codes mapped to Gravity flags.
 */
public abstract class Arrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private final View view;
    private int horizontalGravity = Gravity.LEFT;
    private int verticalGravity = Gravity.TOP;

    protected Arrangement(ComponentContainer container, int orientation, boolean scrollable) {
        super(container);
        layout = new LinearLayout(form);
        layout.setOrientation(orientation);
        if (scrollable) {
            HorizontalScrollView scroller = new HorizontalScrollView(form);
            scroller.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view = scroller;
        } else {
            view = layout;
        }
        container.$add(this);
    }

    /** 1 left, 2 right, 3 centre. */
    static int horizontalGravity(int alignment) {
        return alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return form;
    }

    /** Added at the automatic size, which Width and Height change. */
    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void AlignHorizontal(int alignment) {
        horizontalGravity = horizontalGravity(alignment);
        layout.setGravity(horizontalGravity | verticalGravity);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
        layout.setGravity(horizontalGravity | verticalGravity);
    }
}
