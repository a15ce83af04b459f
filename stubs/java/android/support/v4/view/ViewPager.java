/*
 * Stand-in for the support library's ViewPager: a plain pager that shows the adapter's page at
 * the current item; a horizontal swipe moves to the next or previous page and tells the
 * listeners.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    private final List<dp> listeners = new ArrayList<>();
    private final int touchSlop;
    private bq adapter;
    private int currentItem;
    private Object currentPage;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(bq adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= adapter.a() || item == currentItem) {
            return;
        }
        showPage(item);
        for (dp listener : listeners) {
            listener.b(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void a(dp listener) {
        listeners.add(listener);
    }

    private void showPage(int item) {
        if (currentPage != null) {
            adapter.a(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = item < adapter.a() ? adapter.a(this, item) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
