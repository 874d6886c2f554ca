// Stand-in for App Inventor's Image (see README, stubs/): a picture.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(form);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** An image file among the assets. */
    public void Picture(String asset) throws IOException {
        view.setImageDrawable(Drawable.createFromStream(form.getAssets().open(asset), asset));
    }
}
