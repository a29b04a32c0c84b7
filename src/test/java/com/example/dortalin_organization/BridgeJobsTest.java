package com.example.dortalin_organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dortalin.boxoffice.NewProcess;
import com.dortalin.boxoffice.R;
import com.example.dortalin_organization.auth.AuthorizeActivity;
import com.example.dortalin_organization.payment.ChargeFragment;
import com.example.dortalin_organization.payment.ChargeViewModel;
import com.example.dortalin_organization.readers.ReadersFragment;
import com.example.dortalin_organization.server.PaymentsServer;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk;
import com.squareup.sdk.mobilepayments.core.Result;
import com.squareup.sdk.mobilepayments.mockreader.MockReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCardBehavior;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader;
import com.squareup.sdk.mobilepayments.payment.Card;
import com.squareup.sdk.mobilepayments.payment.Payment;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The bridge's jobs as the host example starts them: MainApplication starts the payments SDK (the sandbox
 * application id), MainActivity takes the front end's calls, and the SDK signs in and pays against the stand-in
 * (stubs/payments-server). No reader is found; the charge and payment jobs use the sandbox's mock reader, and a
 * mock card inserted as its floating menu would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BridgeJobsTest {
    private static final String SESSION_FLAGS = "POST /1.0/features/get-flags Bearer token";
    private static PaymentsServer server;
    private MainActivity activity;
    private BinaryMessenger messenger;

    @BeforeClass
    public static void startServer() {
        server = PaymentsServer.start(0);
        System.setProperty("payments.api.url", server.getBaseUrl());
        System.setProperty("payments.connect.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("payments.api.url");
        System.clearProperty("payments.connect.url");
    }

    @Before
    public void setUp() {
        server.getCalls().clear();
        connectedMachine();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /** The SDK starts once a process: what its start installs is let go, so the next test's MainApplication starts it again. */
    @After
    public void tearDown() throws Exception {
        NewProcess.endSdks();
    }

    @Test
    public void settingCall() {
        Reply reply = send(arguments("setting"));
        Intent settings = awaitStarted(activity);
        assertFalse(open(settings).isFinishing());
        assertTrue(server.getCalls().contains(SESSION_FLAGS));
        assertTrue(MobilePaymentsSdk.authorizationManager().getAuthorizationState().isAuthorized());
        assertEquals("com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity", settings.getComponent().getClassName());
        assertNull(reply.success);
        assertNull(reply.error);
    }

    @Test
    public void settingClosed() throws Exception {
        Reply reply = send(arguments("setting"));
        Intent settings = awaitStarted(activity);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(settings.getComponent().getClassName()).asSubclass(Activity.class), settings).setup();
        // The seller closes the settings (back): the call is answered, with no value.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        await(() -> reply.replied);
        assertNull(reply.success);
        assertNull(reply.error);
    }

    @Test
    public void checkoutCall() {
        Reply reply = pay("checkout", new MockCard());
        await(() -> reply.success != null);
        // The stand-in approved the card's payment (its id, the request's idempotency key) and completed it.
        assertEquals(200, reply.success.get("code"));
        String id = (String) reply.success.get("transactionID");
        assertTrue(server.getCalls().contains("POST /v2/payments/" + id + "/complete Bearer token"));
        assertEquals("Square", reply.success.get("firstName"));
    }

    @Test
    public void checkoutDeclined() {
        Reply reply = pay("checkout", new MockCard(MockCardBehavior.Failure.CardDeclined.INSTANCE, Card.Brand.VISA));
        // The SDK shows the decline until the seller dismisses it, or for 30 s; then the payment ends canceled.
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return reply.error != null;
        });
        assertEquals("CANCELED Payment canceled.", reply.error);
        assertEquals("Error,Payment canceled.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.getCalls().stream().anyMatch(call -> call.endsWith("/complete Bearer token")));
    }

    @Test
    public void checkoutWithoutLocationPermission() {
        connectMockReader();
        Reply reply = send(arguments("checkout"));
        // Without the location permission the SDK refuses the payment; the bridge answers with its code and message.
        await(() -> reply.error != null);
        assertTrue(reply.error, reply.error.startsWith("USAGE_ERROR ") && reply.error.contains("payment_no_permission_location"));
    }

    @Test
    public void giftCardCall() {
        Reply reply = pay("squareGiftCard", new MockCard());
        await(() -> reply.success != null);
        // Partial authorization, not completed: the card's EMV data goes to the approved payment, which stays open.
        String id = (String) reply.success.get("transactionID");
        assertTrue(server.getCalls().contains("POST /v2/payments/" + id + "/emv_data Bearer token"));
        assertFalse(server.getCalls().contains("POST /v2/payments/" + id + "/complete Bearer token"));
    }

    @Test
    public void authorizeScreen() {
        AuthorizeActivity authorize = authorize("setting");
        Fragment screen = await(authorize, ReadersFragment.class);
        assertTrue(server.getCalls().contains(SESSION_FLAGS));
        assertEquals("Readers: 0", ((TextView) screen.requireView().findViewById(R.id.total_label)).getText().toString());
    }

    @Test
    public void chargeScreen() {
        grantPermissions();
        connectMockReader();
        AuthorizeActivity authorize = authorize("checkout");
        Fragment screen = await(authorize, ChargeFragment.class);
        assertTrue(server.getCalls().contains(SESSION_FLAGS));
        assertEquals("$12.34", ((TextView) screen.requireView().findViewById(R.id.prompt_amount)).getText().toString());
        assertEquals("Insert or tap card", ((TextView) screen.requireView().findViewById(R.id.prompt_text)).getText().toString());
        Intent payment = awaitStarted(authorize);
        assertEquals("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity", payment.getComponent().getClassName());
        ChargeViewModel charge = new ViewModelProvider(screen).get(ChargeViewModel.class);
        open(payment);
        insert(new MockCard());
        await(authorize::isFinishing);
        // The charge screen ends with the payment that ChargeViewModel gives, completed at the stand-in.
        Payment paid = ((Result.Success<Payment, ?>) charge.getPaymentResult().getValue()).getValue();
        assertEquals(1234, paid.getTotalMoney().getAmount());
        assertTrue(server.getCalls().contains("POST /v2/payments/" + paid.getId() + "/complete Bearer token"));
    }

    /**
     * The machine as the host reports it: a validated network (Robolectric's default has none, and the SDK then
     * refuses payments as offline), and frames drawn only as the clock advances (the payment screens animate
     * without end, which a looper idling to the end would never leave).
     */
    static void connectedMachine() {
        ShadowChoreographer.setPaused(true);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** A payment call with the mock reader connected and the permissions granted: the card inserted at the SDK's payment screen. */
    private Reply pay(String type, MockCard card) {
        grantPermissions();
        connectMockReader();
        Reply reply = send(arguments(type));
        open(awaitStarted(activity));
        insert(card);
        return reply;
    }

    /** What the mock reader's floating menu does with a card. */
    private static void insert(MockCard card) {
        MockReaderManager.getContactlessAndChipReaderManager().insert(MockReader.ContactlessAndChipReader.INSTANCE, card);
    }

    /** The sandbox's mock contactless and chip reader, connected as its floating menu would. */
    private static void connectMockReader() {
        MockReaderManager.getContactlessAndChipReaderManager().connect(MockReader.ContactlessAndChipReader.INSTANCE);
        await(() -> !MobilePaymentsSdk.paymentManager().getAvailableCardEntryMethods().isEmpty());
    }

    /** What the seller grants at the permissions screen, and the overlay permission the installer grants. */
    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.RECORD_AUDIO, Manifest.permission.HIDE_OVERLAY_WINDOWS);
    }

    /** AuthorizeActivity with the extras the front end sends. */
    private static AuthorizeActivity authorize(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class);
        arguments(type).forEach((key, value) -> {
            if (value instanceof Double) intent.putExtra(key, (Double) value); else intent.putExtra(key, (String) value);
        });
        return Robolectric.buildActivity(AuthorizeActivity.class, intent).setup().get();
    }

    private static Map<String, Object> arguments(String type) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("type", type);
        arguments.put("token", "token");
        arguments.put("locationId", "location");
        arguments.put("amount", 12.34);
        arguments.put("appFee", 0.50);
        arguments.put("currencyName", "USD");
        arguments.put("squareReaderOrderId", "");
        arguments.put("orderNumber", "1001");
        return arguments;
    }

    private Reply send(Map<String, Object> arguments) {
        Reply reply = new Reply();
        messenger.invokeMethod(MainActivity.CHANNEL, new MethodCall("squarePayment", arguments), reply);
        return reply;
    }

    /** Starts the activity that an intent names, as the system would, and runs it for a second. */
    private static Activity open(Intent intent) {
        try {
            Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long end = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > end);
            return shown;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent awaitStarted(Activity from) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The navigation graph's screen of that class, once AuthorizeActivity has opened it. */
    private static Fragment await(AuthorizeActivity authorize, Class<? extends Fragment> screen) {
        Fragment host = authorize.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && screen.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The SDK answers on its own threads: runs the main looper, its clock as the wall's, until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out " + server.getCalls(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class Reply implements MethodChannel.Result {
        Map<?, ?> success;
        String error;
        boolean replied;

        @Override public void success(Object result) { success = (Map<?, ?>) result; replied = true; }
        @Override public void error(String code, String message, Object details) { error = code + " " + message; }
        @Override public void notImplemented() { error = "not implemented"; }
    }
}
