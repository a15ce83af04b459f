/*
 * Stand-in for the support library's page change listener (android.support.v4.view.dp), called
 * by its shrunk name: a(int) scroll state, a(int, float, int) scrolled, b(int) page selected.
 */
package android.support.v4.view;

public interface dp {

    void a(int state);

    void a(int position, float offset, int offsetPixels);

    void b(int position);
}
