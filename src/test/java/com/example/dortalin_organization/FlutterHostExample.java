package com.example.dortalin_organization;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * The Flutter host's part, under Robolectric: starts MainApplication and MainActivity, then sends on
 * the payment channel the calls that the front end sends (types setting, checkout, squareGiftCard)
 * and prints each reply. The access token and location come from -Dsquare.token and
 * -Dsquare.locationId. Run by the command in README-bridge.md; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class FlutterHostExample {
    @Test
    public void frontEndCalls() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        for (String type : new String[] {"setting", "checkout", "squareGiftCard"}) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("type", type);
            arguments.put("token", System.getProperty("square.token"));
            arguments.put("locationId", System.getProperty("square.locationId"));
            arguments.put("amount", 12.34);
            arguments.put("appFee", 0.50);
            arguments.put("currencyName", "USD");
            arguments.put("squareReaderOrderId", "");
            arguments.put("orderNumber", "1001");
            System.out.println("call " + arguments);
            messenger.invokeMethod(MainActivity.CHANNEL, new MethodCall("squarePayment", arguments), new MethodChannel.Result() {
                @Override public void success(Object result) { System.out.println("  reply " + type + ": success " + result); }
                @Override public void error(String code, String message, Object details) { System.out.println("  reply " + type + ": error " + code + " " + message); }
                @Override public void notImplemented() { System.out.println("  reply " + type + ": not implemented"); }
            });
            ShadowLooper.idleMainLooper();
        }
    }
}
