/*
 * Stand-in for the support library's activity base (android.support.v7.a.u), called by its
 * shrunk name. A framework Activity; a(Toolbar) makes the toolbar the action bar.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class u extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
