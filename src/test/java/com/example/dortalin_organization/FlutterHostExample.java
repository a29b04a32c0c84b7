package com.example.dortalin_organization;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.dortalin_organization.server.PaymentsServer;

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

/**
 * The Flutter host's part, under Robolectric: starts MainApplication and MainActivity, then sends on
 * the payment channel the calls that the front end sends (types setting, checkout, squareGiftCard)
 * and prints each reply. The access token and location come from -Dsquare.token and
 * -Dsquare.locationId (default "token" and "location"); the SDK's servers are the stand-in
 * (stubs/payments-server), started here unless -Dpayments.api.url names one. Run by the command in
 * the README's bridge section; not part of the test run.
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
    public void frontEndCalls() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        for (String type : new String[] {"setting", "checkout", "squareGiftCard"}) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("type", type);
            arguments.put("token", System.getProperty("square.token", "token"));
            arguments.put("locationId", System.getProperty("square.locationId", "location"));
            arguments.put("amount", 12.34);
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
            // The SDK answers on its own threads: the main looper runs until a reply comes, or for 10 s.
            for (int i = 0; i < 200 && replies.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
            System.out.println("  reply " + type + ": " + (replies.isEmpty() ? "none" : replies.get(0))
                    + (opened == null ? "" : " (the SDK opened " + opened.getComponent().getShortClassName() + ")"));
        }
    }
}
