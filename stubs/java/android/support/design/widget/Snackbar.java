/*
 * Stand-in for the design library's Snackbar, called by shrunk names: a(View, CharSequence, int)
 * makes one, a(CharSequence, OnClickListener) sets its action, a() shows the text as a toast.
 */
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {

    private final View view;
    private final CharSequence text;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public Snackbar a(CharSequence actionText, View.OnClickListener listener) {
        return this;
    }

    public void a() {
        Toast.makeText(view.getContext(), text, duration == 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
