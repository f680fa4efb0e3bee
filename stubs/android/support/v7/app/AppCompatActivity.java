// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7), with
// only the member that MainActivity calls, under the name it calls it by.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The support action bar: a wrapper over the platform action bar of the activity's theme. */
    public ActionBar g() {
        return new ActionBar(getActionBar());
    }
}
