/*
 * Stand-in for the support library's pager adapter (android.support.v4.view.bq), called by its
 * shrunk name: a() the page count, a(ViewGroup, int) makes a page, a(ViewGroup, int, Object)
 * drops it.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class bq {

    public abstract int a();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object page);
}
