// Stand-in for App Inventor's Clock (see README, stubs/): a component without a view; the form
// only makes one.
package com.google.appinventor.components.runtime;

public class Clock implements Component {
    private final Form form;

    public Clock(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
