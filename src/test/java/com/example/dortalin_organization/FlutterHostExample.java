package com.example.dortalin_organization;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.dortalin_organization.server.PaymentsServer;
import com.squareup.sdk.mobilepayments.mockreader.MockReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.readers.ContactlessAndChipReaderManager;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard;
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The Flutter host's part, under Robolectric: starts MainApplication and MainActivity on a connected machine,
 * with the permissions granted and the sandbox's mock contactless and chip reader connected, then sends on the
 * payment channel the calls that the front end sends (types checkout, squareGiftCard, setting) and prints each
 * reply. For a payment, the SDK's payment screen is opened and a mock card inserted, as the mock reader's
 * floating menu does. The access token and location come from -Dsquare.token and -Dsquare.locationId (default
 * "token" and "location"); the SDK's servers are the stand-in (stubs/payments-server), started here unless
 * -Dpayments.api.url names one. Run by the command in the README's bridge section; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class FlutterHostExample {
    @BeforeClass
    public static void paymentsServer() {
        if (System.getProperty("payments.api.url") == null) {
            String url = PaymentsServer.start(0).getBaseUrl();
            System.setProperty("payments.api.url", url);
            System.setProperty("payments.connect.url", url);
        }
    }

    @Test
    public void frontEndCalls() throws Exception {
        BridgeJobsTest.connectedMachine();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.RECORD_AUDIO, Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ContactlessAndChipReaderManager reader = MockReaderManager.getContactlessAndChipReaderManager();
        reader.connect(MockReader.ContactlessAndChipReader.INSTANCE);
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        for (String type : new String[] {"checkout", "squareGiftCard", "setting"}) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("type", type);
            arguments.put("token", System.getProperty("square.token", "token"));
            arguments.put("locationId", System.getProperty("square.locationId", "location"));
            arguments.put("amount", 7.25);
            arguments.put("appFee", 0.50);
            arguments.put("currencyName", "USD");
            arguments.put("squareReaderOrderId", "");
            arguments.put("orderNumber", "1001");
            System.out.println("call " + arguments);
            List<String> replies = new ArrayList<>();
            messenger.invokeMethod(MainActivity.CHANNEL, new MethodCall("squarePayment", arguments), new MethodChannel.Result() {
                @Override public void success(Object result) { replies.add("success " + result); }
                @Override public void error(String code, String message, Object details) { replies.add("error " + code + " " + message); }
                @Override public void notImplemented() { replies.add("not implemented"); }
            });
            // The SDK answers on its own threads: the main looper runs until a reply comes, or for 20 s; the
            // screen the SDK opens is shown, and a card inserted at its payment screen.
            String opened = "";
            for (int i = 0; i < 400 && replies.isEmpty(); i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
                if (started != null) {
                    opened = " (the SDK opened " + started.getComponent().getShortClassName() + ")";
                    Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
                    if (!type.equals("setting")) {
                        reader.insert(MockReader.ContactlessAndChipReader.INSTANCE, new MockCard());
                        opened += ", card inserted";
                    }
                }
            }
            System.out.println("  reply " + type + ": " + (replies.isEmpty() ? "none" : replies.get(0)) + opened);
            if (!type.equals("setting")) reader.removeInsertedCard(MockReader.ContactlessAndChipReader.INSTANCE);
        }
    }
}
