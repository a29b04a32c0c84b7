package com.example.dortalin_organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dortalin.boxoffice.R;
import com.example.dortalin_organization.auth.AuthorizeActivity;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The bridge's jobs as the host example starts them: MainApplication starts the payments SDK, MainActivity
 * takes the front end's calls. No account is signed in here and no reader is connected, so each job ends
 * in the SDK's own error, reported as the bridge reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BridgeJobsTest {
    private BinaryMessenger messenger;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /** The SDK starts once a process: the next test's MainApplication starts it again. */
    @After
    public void tearDown() throws Exception {
        Field factory = Class.forName("com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory").getDeclaredField("factory");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @Test
    public void settingCall() {
        assertFalse(MobilePaymentsSdk.authorizationManager().getAuthorizationState().isAuthorized());
        Map<String, Object> call = arguments("setting");
        call.remove("token");
        assertEquals("Error Token not found", send(call).error);
    }

    @Test
    public void checkoutCall() {
        Reply reply = send(arguments("checkout"));
        awaitDialog();
        assertNull(reply.success);
    }

    @Test
    public void giftCardCall() {
        Reply reply = send(arguments("squareGiftCard"));
        awaitDialog();
        assertNull(reply.success);
    }

    @Test
    public void authorizeScreen() {
        AuthorizeActivity activity = authorize("setting");
        awaitDialog();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_progressBar).getVisibility());
    }

    @Test
    public void chargeScreen() {
        AuthorizeActivity activity = authorize("checkout");
        awaitDialog();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_progressBar).getVisibility());
    }

    private static AuthorizeActivity authorize(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class)
                .putExtra("type", type).putExtra("token", "token").putExtra("locationId", "location")
                .putExtra("amount", 12.34).putExtra("appFee", 0.50).putExtra("orderNumber", "1001");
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
        ShadowLooper.idleMainLooper();
        return reply;
    }

    /** The SDK answers on its own threads: runs the main looper until the bridge shows its error dialog. */
    private static void awaitDialog() {
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        long end = System.currentTimeMillis() + 30_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the bridge shows the SDK's error", dialog != null && dialog.isShowing());
    }

    private static final class Reply implements MethodChannel.Result {
        Object success;
        String error;

        @Override public void success(Object result) { success = result; }
        @Override public void error(String code, String message, Object details) { error = code + " " + message; }
        @Override public void notImplemented() { error = "not implemented"; }
    }
}
