// Stand-in for App Inventor's ComponentContainer (see README, stubs/): the form or an arrangement,
// which the components made in it are added to.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
