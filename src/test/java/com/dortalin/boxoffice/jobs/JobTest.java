package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.server.BoxOfficeServer;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;

import com.dortalin.boxoffice.NewProcess;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The jobs' tests: the manifest's application, the box office stand-in on a free port, and the app's own
 * screens, each started from the intent that the screen before it sent.
 */
public abstract class JobTest {
    static final String SITE = "riverside-theatre", ADMIN = "boxoffice@riverside.test", PASSWORD = "matinee42";
    /** Screens tall enough for the placeholder layouts to give every row of a list its room. */
    static final String PHONE = "w360dp-h3000dp", TABLET = "w4000dp-h3000dp-land";
    static BoxOfficeServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = BoxOfficeServer.start(0, BoxOfficeServer.defaultData());
        System.setProperty("boxoffice.base.url", server.baseUrl());
        System.setProperty("boxoffice.stripe.url", server.stripeUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void endProcess() throws Exception {
        NewProcess.endSdks();
    }

    /** A fresh stand-in, and the manifest's content providers created as the process start creates them (Firebase's). */
    @Before
    @SuppressWarnings("unchecked")
    public void freshServer() throws Exception {
        server.reset();
        // A new process: the app's process-wide state starts over, and the snackbar queue (a library singleton).
        Utility.isAdmitted = false;
        HomeViewModel.Position = -1;
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(p.name), p.authority);
        }
    }

    /** Runs the main looper (and the stand-in's answers posted to it) until done holds. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that activity started, of type expected, created and shown. */
    static Activity next(Activity activity, Class<? extends Activity> expected) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Activity start(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        assertNotNull(a.findViewById(id));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Signs in on the login screen of the form factor that opens home. */
    static Activity signIn(Class<? extends Activity> home) {
        return signIn(home.getSimpleName().endsWith("Tab") ? LoginActivityTab.class : LoginActivity.class, home);
    }

    /** The events list's rows (their views), laid out. */
    static List<View> rows(Activity home) {
        RecyclerView list = home.findViewById(R.id.rcvEventListRecycler);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static View row(Activity home, int index) {
        return rows(home).get(index).findViewById(R.id.llMainAdapterEvents);
    }

    static List<String> titles(Activity home) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(home)) titles.add(((TextView) row.findViewById(R.id.tv_ticket_name)).getText().toString());
        return titles;
    }

    /** The status the stand-in answers a call with (the app's own RestClient call, run here). */
    static int status(retrofit2.Call<?> call) {
        try {
            return call.execute().code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The body the stand-in answers a call with. */
    static <T> T body(retrofit2.Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the screen shows. */
    static List<String> texts(Activity a) {
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The text of the snackbar that activity shows, once one is up. */
    static String snackbar(Activity a) {
        await(() -> a.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return text(a, com.google.android.material.R.id.snackbar_text);
    }

    /** The message of the alert dialog shown last, once one is up; the dialog is then closed. */
    static String alert() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }

    /** Signs in on the login screen of the form factor (good credentials) and returns the screen it opens. */
    static Activity signIn(Class<? extends Activity> login, Class<? extends Activity> home) {
        Activity screen = start(login);
        type(screen, R.id.autocompleteEnterEmail, ADMIN);
        type(screen, R.id.edtPassword, PASSWORD);
        type(screen, R.id.autocompleteEditTextView, SITE);
        click(screen, R.id.btnLogin);
        return next(screen, home);
    }
}
