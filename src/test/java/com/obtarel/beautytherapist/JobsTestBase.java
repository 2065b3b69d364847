package com.obtarel.beautytherapist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screen helpers of MyJobsTest and AddNewJobsTest: log in, follow started screens, tap, read texts. */
@Config(qualifiers = "w360dp-h2000dp")
abstract class JobsTestBase extends AppTestBase {

    static MainActivity login(String phone, String pass) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_lockNum, pass);
        submit(login, R.id.et_phoneNum, phone, R.id.btn_login);
        return next(login, MainActivity.class);
    }

    /** The screen started last (by any screen), opened; it must be of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    static void submit(Activity a, int field, String text, int button) {
        type(a, field, text);
        click(a, button);
    }

    static void row(Activity a, int rv, int pos) {
        ((RecyclerView) a.findViewById(rv)).findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void tap(View root, String text) {
        View v = parentRow(root, text);
        assertNotNull(text, v);
        v.performClick();
        idle();
    }

    static View parentRow(View root, String text) {
        for (TextView t : find(root, TextView.class)) {
            if (!t.isShown() || !t.getText().toString().equals(text)) continue;
            for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        return null;
    }

    /** Sets the wheels of the date picker dialog and confirms. */
    static void pickDate(int y, int m, int d) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class);
        for (int i = 0; i < 3; i++) wheels.get(i).setValue(new int[]{y, m, d}[i]);
        root.findViewWithTag("submit").performClick();
        idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Lets the looper and background work run until done holds (at most 5 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++, idle()) Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The latest toast, also when it has the app's own view (ToastUtils). */
    static String said() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? toast() : text(t.getView(), R.id.tv_toastText);
    }

    /** Asserts the visible texts, joined by "|", hold each part ("!part": do not hold it). */
    static void shows(Activity a, String... parts) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(a.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString());
        }
        String screen = String.join("|", out);
        for (String p : parts) assertTrue(p + " in " + screen, p.startsWith("!") != screen.contains(p.replaceFirst("^!", "")));
    }

    @SuppressWarnings("unchecked")
    static <V extends View> List<V> find(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) out.add((V) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }
}
