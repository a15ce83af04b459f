/*
 * Stand-in for the support library's alert dialog builder (android.support.v7.a.t), called by
 * its shrunk name. It hands on to the framework's AlertDialog.Builder.
 */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class t extends AlertDialog.Builder {

    public t(Context context) {
        super(context);
    }

    public t b(CharSequence message) {
        setMessage(message);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public t a(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    public AlertDialog b() {
        return create();
    }
}
