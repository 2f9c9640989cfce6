/* Stand-in for androidx.appcompat.app.ActionBar: handed on to the framework ActionBar. */
package androidx.appcompat.app;

/**
 * The activity's action bar.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up button. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
