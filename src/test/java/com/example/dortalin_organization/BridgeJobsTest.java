package com.example.dortalin_organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.NewProcess;
import com.dortalin.boxoffice.R;
import com.example.dortalin_organization.auth.AuthorizeActivity;
import com.example.dortalin_organization.payment.ChargeFragment;
import com.example.dortalin_organization.readers.ReadersFragment;
import com.example.dortalin_organization.server.PaymentsServer;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk;
import com.squareup.sdk.mobilepayments.mockreader.MockReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The bridge's jobs as the host example starts them: MainApplication starts the payments SDK (the sandbox
 * application id), MainActivity takes the front end's calls, and the SDK signs in against the stand-in
 * (stubs/payments-server). No reader is found; the charge and payment jobs use the sandbox's mock reader.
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
    public void checkoutCall() {
        connectMockReader();
        Reply reply = send(arguments("checkout"));
        // Without the location permission the SDK refuses the payment; the bridge answers with its code and message.
        await(() -> reply.error != null);
        assertTrue(reply.error, reply.error.startsWith("USAGE_ERROR ") && reply.error.contains("payment_no_permission_location"));
    }

    @Test
    public void giftCardCall() {
        grantPermissions();
        connectMockReader();
        Reply reply = send(arguments("squareGiftCard"));
        Intent payment = awaitStarted(activity);
        assertEquals("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity", payment.getComponent().getClassName());
        Activity screen = open(payment);
        assertFalse(screen.isFinishing());
        assertNull(reply.error);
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
        assertEquals("com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity",
                awaitStarted(authorize).getComponent().getClassName());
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

    /** The SDK answers on its own threads: runs the main looper until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class Reply implements MethodChannel.Result {
        Object success;
        String error;

        @Override public void success(Object result) { success = result; }
        @Override public void error(String code, String message, Object details) { error = code + " " + message; }
        @Override public void notImplemented() { error = "not implemented"; }
    }
}
