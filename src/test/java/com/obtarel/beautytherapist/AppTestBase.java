package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.stubserver.StubServer;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server in-process with fresh data for each test (on a port that was free at
 * the first) and points the app at it. The app's Rx requests run on the calling thread and their
 * answers reach the screens through the main looper, as on a phone: idle() shows them.
 * Below, the screen helpers that the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** One port for the whole run: some app classes keep the client or the upload URL they first built. */
    private static int sPort;
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new LinkedHashMap<>();
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(sPort);
        sPort = server.port();
        System.setProperty("beautytherapist.api", "http://127.0.0.1:" + server.port() + "/");
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        AndroidSchedulers.reset();
    }

    /** Closes the test's screens, last opened first, as leaving the app does: their timers and threads stop with them. */
    @After
    public void stopServer() {
        List<ActivityController<?>> opened = new ArrayList<>(CONTROLLERS.values());
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        server.stop();
        RxJavaHooks.reset();
        CONTROLLERS.clear();
    }

    protected static ApiService api() {
        return RetrofitAPIManager.provideClientApi();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(c.get(), c);
        idle();
        return c.get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The user leaves the screen for good (onPause, onStop, onDestroy); what it still waits for stays queued. */
    protected static void leave(Activity a) {
        CONTROLLERS.remove(a).pause().stop().destroy();
    }

    /** The user comes back to the screen (onPause, onResume). */
    protected static void back(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets ms go by on the main looper, running what falls due. */
    protected static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets the looper and background work run until done holds (at most 5 s). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++, idle()) Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    /** The next activity that was started (by any screen), or null. */
    protected static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next screen that was started, permission requests skipped, or null. */
    protected static Intent screen(Activity a) {
        Intent i = started(a);
        while (i != null && i.getComponent() == null) i = started(a);
        return i;
    }

    /** Opens the next screen that was started; it must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = screen(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    /** Fills in the login screen and taps 登录; returns the login screen. */
    protected static LoginActivity signIn(String phone, String pass) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_phoneNum, phone);
        submit(a, R.id.et_lockNum, pass, R.id.btn_login);
        return a;
    }

    protected static MainActivity login(String phone, String pass) {
        return next(signIn(phone, pass), MainActivity.class);
    }

    protected static MainActivity login(String phone) {
        return login(phone, "123456");
    }

    /** Taps cell pos of the RecyclerView rv (a grid or menu) and opens the screen it starts. */
    protected static <T extends Activity> T cell(Activity a, int rv, int pos, Class<T> type) {
        tap((RecyclerView) a.findViewById(rv), pos);
        return next(a, type);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void submit(Activity a, int field, String text, int button) {
        type(a, field, text);
        click(a, button);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(root(a), id);
    }

    /** The views of the type in v, v included, that are not hidden below v, in screen order. */
    protected static <V> List<V> find(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** The first shown text view whose text contains text, or null. */
    protected static TextView find(View root, String text) {
        for (TextView t : find(root, TextView.class)) if (t.getText().toString().contains(text)) return t;
        return null;
    }

    /** The shown texts in v, empty ones left out. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(v, TextView.class)) if (t.length() > 0) out.add(t.getText().toString());
        return out;
    }

    /** The shown texts in v, joined by "|". */
    protected static String shown(View v) {
        return String.join("|", texts(v));
    }

    /** Asserts that the screen's texts, joined by "|", hold each part ("!part": do not hold it). */
    protected static void shows(Activity a, String... parts) {
        String screen = shown(root(a));
        for (String p : parts) assertTrue(p + " in " + screen, p.startsWith("!") != screen.contains(p.replaceFirst("^!", "")));
    }

    /** Taps the first shown text containing text as a finger would: its nearest clickable view or its list row. */
    protected static View tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
        idle();
        return v;
    }

    protected static View tap(Activity a, String text) {
        return tap(root(a), text);
    }

    /** Row pos of a RecyclerView, bound to a fresh holder when it is off screen. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter ad = rv.getAdapter();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            h = ad.createViewHolder(rv, ad.getItemViewType(pos));
            ad.bindViewHolder(h, pos);
        }
        return h.itemView;
    }

    protected static View tap(RecyclerView rv, int pos) {
        View v = row(rv, pos);
        v.performClick();
        idle();
        return v;
    }

    /** The list of the pull-to-refresh list that v is or holds first. */
    protected static ListView list(View v) {
        return find(v, PullToRefreshListView.class).get(0).getRefreshableView();
    }

    protected static ListView list(Activity a, int id) {
        return list(a.findViewById(id));
    }

    /** Lets the pull-to-refresh list around lv load its next page. */
    @SuppressWarnings("unchecked")
    protected static void pullUp(ListView lv) {
        PullToRefreshListView p = (PullToRefreshListView) lv.getParent().getParent();
        ((PullToRefreshBase.OnRefreshListener2<ListView>) ReflectionHelpers.getField(p, "mOnRefreshListener2")).onPullUpToRefresh(p);
        idle();
    }

    /** Pulls the swipe layout down as a finger does: it shows the spinner and calls the listener. */
    protected static void pullDown(SwipeRefreshLayout srl) {
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
        idle();
    }

    /** Row i of the list (headers not counted), bound afresh. */
    protected static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    protected static void tap(ListView lv, int i) {
        lv.performItemClick(row(lv, i), i + lv.getHeaderViewsCount(), 0);
        idle();
    }

    /** The texts of each row, joined by " ". */
    protected static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount(); i++) {
            out.add(String.join(" ", texts(row(lv, i))));
        }
        return out;
    }

    /** Turns the pager to page i and returns the page's fragment view. */
    protected static View page(FragmentActivity a, int pager, int i) {
        ViewPager vp = a.findViewById(pager);
        vp.setCurrentItem(i);
        idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, i)).getView();
    }

    /** Today plus offset days. */
    protected static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** Today plus offset days as yyyy-MM-dd. */
    protected static String ymd(int offset) {
        return String.format("%tF", day(offset));
    }

    /** Sets the wheels of the picker dialog shown last, in order, and confirms. */
    protected static void pick(int... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setMaxValue(Math.max(wheels.get(i).getMaxValue(), values[i]));
            wheels.get(i).setValue(values[i]);
        }
        root.findViewWithTag("submit").performClick();
        idle();
    }

    /** Sets the first wheels (year, month, day, hour, minute) of the picker dialog to c and confirms. */
    protected static void pick(Calendar c, int wheels) {
        pick(Arrays.copyOf(new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)}, wheels));
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the latest toast, also when it shows the app's own view (ToastUtils). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.tv_toastText);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps the day offset days from today on the calendar, as its day views do. */
    protected static void tapDay(MaterialCalendarView cv, int offset) {
        ReflectionHelpers.callInstanceMethod(cv, "onDateClicked",
                ClassParameter.from(CalendarDay.class, CalendarDay.from(day(offset))), ClassParameter.from(boolean.class, true));
        idle();
    }

    /** Puts a gallery that holds only the picture at path in place of the phone's media store. */
    protected static void gallery(String path) {
        Gallery.path = path;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Taps the view at id, takes 从相册选择 in the dialog and hands back the gallery's picture; returns the request. */
    protected static Intent choosePicture(Activity a, int id) {
        click(a, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chooseHeaderPhoto).performClick();
        Intent pick = started(a);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        return pick;
    }

    /** The media store of gallery(): one row with the path, or none for a null path. */
    public static class Gallery extends ContentProvider {
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (path != null) c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Uri insert(Uri u, ContentValues v) { return u; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
