package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;

/** What the boss's screen tests share: logging in as the boss and driving lists, grids, pickers and the calendar. */
public abstract class BossScreens extends AppTestBase {

    static MainActivity boss() {
        LoginActivity l = open(LoginActivity.class);
        type(l, R.id.et_phoneNum, "13800000001");
        type(l, R.id.et_lockNum, "123456");
        click(l, R.id.btn_login);
        return next(l, MainActivity.class);
    }

    static <T extends Activity> T grid(MainActivity main, int pos, Class<T> type) {
        tap(main.findViewById(R.id.rv_bossHome), pos);
        return next(main, type);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = started(from);
        while (i != null && i.getComponent() == null) i = started(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    static String t(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Today plus n days as yyyy-MM-dd. */
    static String plus(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return String.format("%tF", c);
    }

    /** Taps row pos of a RecyclerView, bound to a fresh holder when it is off screen. */
    @SuppressWarnings("unchecked")
    static View tap(RecyclerView rv, int pos) {
        RecyclerView.Adapter ad = rv.getAdapter();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            h = ad.createViewHolder(rv, ad.getItemViewType(pos));
            ad.bindViewHolder(h, pos);
        }
        h.itemView.performClick();
        idle();
        return h.itemView;
    }

    static void check(Activity a, int i) {
        check(a, R.id.lv_bossEmployeeList, i);
    }

    static void check(Activity a, int id, int i) {
        ListView lv = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
        lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv).findViewById(R.id.cb_bossEmployeeListItemCheck).performClick();
        idle();
    }

    static void row(Activity a, int id, int i) {
        ListView lv = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
        int p = i + lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, p);
        idle();
    }

    /** Drags the list down from its top (or up from its bottom) past the loading header and lets go. */
    static void pull(Activity a, int id, boolean up) {
        View v = a.findViewById(id);
        float x = v.getWidth() / 2f, y = up ? v.getHeight() - 5 : 5, d = up ? -40 : 40;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + i * d, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, x, y + 30 * d, 0));
        idle();
    }

    static List<String> rows(Activity a, int id) {
        ListView lv = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            out.add(String.join(" ", texts(lv.getAdapter().getView(i, null, lv))));
        }
        return out;
    }

    /** Taps today plus n days on the calendar page shown (n keeps the day in this month where it can). */
    static void day(MaterialCalendarView mcv, int n) {
        Calendar c = Calendar.getInstance();
        int d = c.get(Calendar.DAY_OF_MONTH) + n;
        if (d < 1 || d > c.getActualMaximum(Calendar.DAY_OF_MONTH)) d = c.get(Calendar.DAY_OF_MONTH) - n;
        ViewPager vp = (ViewPager) find(mcv, ViewPager.class).get(0);
        for (View page : find(vp, ViewGroup.class)) {
            if (page.getParent() != vp || page.getLeft() != vp.getScrollX()) continue;
            for (CheckedTextView v : find(page, CheckedTextView.class)) {
                if (v.getText().toString().equals("" + d) && v.getVisibility() == View.VISIBLE && v.isEnabled()) {
                    v.performClick();
                    idle();
                    return;
                }
            }
        }
        fail("day " + d + " not shown");
    }

    /** Sets the wheels of the picker dialog shown last, in order, and confirms. */
    static void pick(int... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        root.findViewWithTag("submit").performClick();
        idle();
    }

    static <V> List<V> find(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(v, TextView.class)) {
            if (t.getVisibility() == View.VISIBLE && t.getText().length() > 0 && !(t instanceof CheckedTextView)) out.add(t.getText().toString());
        }
        return out;
    }
}
