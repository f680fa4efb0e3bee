// Stand-in for the support library's ActionBar (com.android.support:appcompat-v7), passing the
// calls that MainActivity makes on to the platform action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the home icon (setDisplayShowHomeEnabled). */
    public void a(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    /** Sets the home icon (setIcon). */
    public void a(int resId) {
        bar.setIcon(resId);
    }
}
