package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.Installer;
import com.dortalin.boxoffice.NewProcess;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.ApplicationDetailResponseModel;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.RememberMeModel;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.server.BoxOfficeServer;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.CryptoHelper;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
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
 * What the jobs' tests share: the box office stand-in on a free port (the app pointed at it by its
 * settings), each test started as a new process would start, a sign-in on the login screen or one that
 * keeps in the session what the login screen keeps, and the steps a user takes between screens, each
 * screen started from the intent that the screen before it sent. The application is the manifest's
 * (BoxOfficeApp).
 */
public abstract class Screens {
    /** Screens tall enough for the placeholder layouts to give every row of a list its room. */
    static final String PHONE = "w360dp-h3000dp", TABLET = "w4000dp-h3000dp-land";
    static final String SITE = "riverside-theatre", ADMIN = "boxoffice@riverside.test", PASSWORD = "matinee42";
    static BoxOfficeServer server;
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * One stand-in for the run: the Stripe client reads its address once per process, so a later class keeps the
     * address (and port) that an earlier one set.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            String earlier = System.getProperty("boxoffice.stripe.url", "");
            int port = earlier.startsWith("http://127.0.0.1:") ? java.net.URI.create(earlier).getPort() : 0;
            try {
                server = BoxOfficeServer.start(port, BoxOfficeServer.defaultData());
            } catch (java.net.BindException busy) {
                server = BoxOfficeServer.start(0, BoxOfficeServer.defaultData());
            }
        }
        System.setProperty("boxoffice.base.url", server.baseUrl());
        System.setProperty("boxoffice.stripe.url", server.stripeUrl());
        System.setProperty("boxoffice.square.url", server.baseUrl());
        System.setProperty("payments.api.url", server.baseUrl());   // the card reader SDK's own servers
        System.setProperty("payments.connect.url", server.baseUrl());
    }

    @After
    public void endProcess() throws Exception {
        NewProcess.endSdks();
    }

    /** A fresh stand-in, and the manifest's content providers created as the process start creates them (Firebase's). */
    @Before
    @SuppressWarnings("unchecked")
    public void freshState() throws Exception {
        server.reset();
        Installer.sign(context);   // the app as installed: signed with the certificate the SDK's stand-in has registered
        // A new process: the app's process-wide state starts over (no printer link is kept from an earlier
        // test), and the snackbar queue (a library singleton).
        BoxOfficeApp.connected = false;
        BoxOfficeApp.selectedDevice = "";
        Utility.isAdmitted = false;
        HomeViewModel.Position = -1;
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(p.name), p.authority);
        }
    }

    /** Signs in on the login screen of the form factor (good credentials) and returns the screen it opens. */
    static Activity signIn(Class<? extends Activity> login, Class<? extends Activity> home) {
        return signIn(login, home, ADMIN, PASSWORD, SITE);
    }

    /** Signs in on the login screen with that account and returns the screen it opens. */
    static Activity signIn(Class<? extends Activity> login, Class<? extends Activity> home, String email, String password, String site) {
        Activity screen = start(login);
        type(screen, R.id.autocompleteEnterEmail, email);
        type(screen, R.id.edtPassword, password);
        type(screen, R.id.autocompleteEditTextView, site);
        click(screen, R.id.btnLogin);
        return next(screen, home);
    }

    /** Signs in on the login screen of the form factor that opens home. */
    static Activity signIn(Class<? extends Activity> home) {
        return signIn(home.getSimpleName().endsWith("Tab") ? LoginActivityTab.class : LoginActivity.class, home);
    }

    /** Signs in as the login screen does (remember me ticked) and keeps what it keeps; printer: the given setting. */
    void signIn(String email, String password, String website, SettingModel printer) throws IOException {
        SessionManager session = new SessionManager(context);
        new RestClient(context);
        LoginSignUpResponseModel user = RestClient.getApiInterface().login(email, password, website, "device", "1").execute().body();
        session.setLoginData(new Gson().toJson(user));
        RememberMeModel remember = new RememberMeModel();
        remember.setEmailId(email);
        remember.setRememberMe(true);
        session.setRememberMe(new Gson().toJson(remember));
        new RestClient(context, false);
        ApplicationDetailResponseModel app = RestClient.getApiInterface()
                .getApplicationDetails(user.getApplicationId(), user.getTokenType() + " " + user.getAccessToken()).execute().body();
        session.setApplicationData(new Gson().toJson(app));
        java.util.Currency currency = java.util.Currency.getInstance(new java.util.Locale("", app.getCulture().split("-")[1]));
        session.setCurrencyCode(currency.getSymbol(java.util.Locale.US));
        session.setCurrencyName(currency.getCurrencyCode());
        session.setPaymentMethod(app.getCreditCardSdk());
        if (!app.getStripePersonalAccessToken().isEmpty()) session.setStripeSecretKey(CryptoHelper.decrypt(app.getStripePersonalAccessToken()));
        if (!app.getSquarePersonalAccessToken().isEmpty()) {
            okhttp3.ResponseBody code = RestClient.getApiInterface().setSquareSDK(server.baseUrl() + "mobile/authorization-code",
                    "Bearer " + app.getSquarePersonalAccessToken(), new LocationIdModel(app.getSquareLocationId())).execute().body();
            session.setAutorizationCode(JsonParser.parseString(code.string()).getAsJsonObject().get("authorization_code").getAsString());
        }
        printer.setReaderSDK(app.getCreditCardSdk().equalsIgnoreCase("SquareReaderSdk"));
        printer.setPosApi(!printer.getReaderSDK());
        session.setSettingModel(new Gson().toJson(printer));
        session.setBocaAddress("");
    }

    static SettingModel printer(boolean star, boolean boca) {
        SettingModel setting = new SettingModel();
        setting.setStartPrinter(star);
        setting.setStartMcPrinter(false);
        setting.setBocaPrinter(boca);
        setting.setBocaPrinterLeft(false);
        setting.setNoPrinter(!star && !boca);
        return setting;
    }

    /** Lets the main thread run (and the stand-in answer) until the condition holds. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void await(BooleanSupplier condition) {
        await("the screen", condition);
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that from started, brought up as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(Activity from) {
        Intent intent;
        do {   // an intent that names no component opens no screen of the app here
            await("a screen started from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that from started, of type expected. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        Activity screen = next(from);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** The visible texts under view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (String text : texts(view, new ArrayList<>())) out.append(text).append('\n');
        return out.toString();
    }

    /** The texts the screen shows. */
    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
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

    /** From the events list, its ADMIT tab, the event and its show time (the row at index) to the event dashboard. */
    Activity openDashboard(String event, int index) {
        Class<? extends Activity> home = BoxOfficeApp.getTablet() ? HomeScreenActivityTab.class : HomeScreenActivity.class;
        Activity events = open(home, new Intent(context, home));
        ((TabLayout) events.findViewById(R.id.tlTicketTypes)).getTabAt(1).select();
        RecyclerView list = events.findViewById(R.id.rcvEventListRecycler);
        await("the events", () -> texts(list).contains(event));
        row(list, texts -> texts.startsWith(event)).findViewById(R.id.llMainAdapterEvents).performClick();
        Activity times = next(events);
        RecyclerView timeList = times.findViewById(R.id.rcvEventListRecycler);
        await("the show times", () -> timeList.getChildCount() > index);
        timeList.getChildAt(index).findViewById(R.id.llMainAdapterEvents).performClick();
        return next(times);
    }

    /** Taps a tab of the event dashboard (Overview, Attendees, Orders, Setting), in whichever tab bar the screen shows. */
    static void tab(Activity dashboard, String name) {
        for (String bar : new String[]{"_Horizontal", "_Vertical"}) {
            View tab = dashboard.findViewById(dashboard.getResources().getIdentifier("ll" + name + bar, "id", dashboard.getPackageName()));
            if (tab.isShown()) {
                tab.performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " tab shown");
    }

    /** From the dashboard's orders to the details of the buyer's order. */
    Activity openOrder(String buyer) {
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Orders");
        RecyclerView orders = dashboard.findViewById(R.id.rcvOrderHistory);
        await("the orders", () -> texts(orders).contains(buyer));
        row(orders, t -> t.startsWith(buyer)).performClick();
        Activity order = next(dashboard);
        await("the order", () -> texts(order.findViewById(R.id.llTicketList)).length() > 0);
        return order;
    }

    /** The texts of every row of a list, each scrolled into view in turn. */
    static List<String> allRows(RecyclerView list) {
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int at = i;
            await("row " + i, () -> list.findViewHolderForAdapterPosition(at) != null);
            rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    /** The sale's order as the checkout opens it when the payment is taken. */
    Activity saleCompleted(int sectionId, int tickets, String paidBy) throws Exception {
        CartIemJson.NewOrderItem item = new CartIemJson.NewOrderItem();
        item.setEventType(0);
        item.setSectionId(sectionId);
        item.setQuantity(tickets);
        CartIemJson cart = new CartIemJson();
        cart.setNewOrderItems(java.util.Collections.singletonList(item));
        new RestClient(context);
        String order = RestClient.getApiInterface().addToCart(cart).execute().body().getOrderIdentifier();
        JsonObject pay = new JsonObject();
        pay.addProperty("OrderIdentifier", order);
        pay.addProperty("TransactionType", paidBy);
        pay.addProperty("FirstName", "Kim");
        pay.addProperty("LastName", "Quist");
        RestClient.getApiInterface().completeCheckoutOrder(pay).execute();
        Class<? extends Activity> details = BoxOfficeApp.getTablet() ? OrdersDetailsActivityTab.class : OrdersDetailsActivity.class;
        Activity sale = open(details, new Intent(context, details).putExtra("order_id", order).putExtra("IS_FROM_CHECK_OUT", true));
        await("the sale", () -> OrdersTest.text(sale, R.id.tvBuyerName).equals("Kim Quist"));
        return sale;
    }

    /** The first row of a list whose texts match. */
    static View row(RecyclerView list, java.util.function.Predicate<String> match) {
        for (int i = 0; i < list.getChildCount(); i++) if (match.test(texts(list.getChildAt(i)))) return list.getChildAt(i);
        throw new AssertionError("no such row in " + texts(list));
    }

    /** Waits for the screen to show a snackbar with this text. */
    static void snack(Activity screen, String text) {
        await("the snackbar " + text, () -> {
            TextView shown = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && shown.getText().toString().equals(text);
        });
    }

    static JsonObject lastSent() {
        List<JsonObject> sent = server.outbox();
        return sent.get(sent.size() - 1);
    }
}
