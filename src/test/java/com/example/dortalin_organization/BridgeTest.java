/*
 * Replaces the Mobile Payments SDK's manager factory, by reflection, with the inner Managers
 * object, builds MainActivity under Robolectric, and sends "squarePayment" calls on
 * MainActivity.CHANNEL through the Flutter engine's binary messenger. Managers answers from this
 * test's fields: it records each PaymentParameters it is given and at once hands back
 * paymentResult, counts settings screens, and reports authorizationState and one reader in
 * readerState. A test changes those fields between sends to steer the bridge down a given branch,
 * then reads what Reply captured. setUp installs the factory before the activity is built, and
 * tearDown sets it back to null.
 */
package com.example.dortalin_organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.example.dortalin_organization.payment.AmountFormatter;
import com.example.dortalin_organization.payment.PaymentUtils;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState;
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation;
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod;
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle;
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo;
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager;
import com.squareup.sdk.mobilepayments.cardreader.TapToPaySettings;
import com.squareup.sdk.mobilepayments.core.Result;
import com.squareup.sdk.mobilepayments.internal.ManagerFactory;
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod;
import com.squareup.sdk.mobilepayments.payment.Card;
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails;
import com.squareup.sdk.mobilepayments.payment.CurrencyCode;
import com.squareup.sdk.mobilepayments.payment.Money;
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.Payment;
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode;
import com.squareup.sdk.mobilepayments.payment.PaymentHandle;
import com.squareup.sdk.mobilepayments.payment.PaymentManager;
import com.squareup.sdk.mobilepayments.payment.PaymentParameters;
import com.squareup.sdk.mobilepayments.payment.PaymentSettings;
import com.squareup.sdk.mobilepayments.settings.SdkSettings;
import com.squareup.sdk.mobilepayments.settings.SettingsManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The front end's calls through MainActivity's channel into SquarePayment, with the Mobile Payments
 * SDK's managers answered by this test (a ready reader and a payment result, which no run here gives),
 * and the amount rules the charge screen rests on. The jobs through the SDK itself: BridgeJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeTest {
    /**
     * Each PaymentParameters passed to startPaymentActivity, in call order; index 0 is the first
     * payment started in a test, index 1 the second.
     */
    private final List<PaymentParameters> started = new ArrayList<>();
    /**
     * Handed to the payment callback synchronously; a test sets it before each payment send.
     */
    private Result<Payment, PaymentErrorCode> paymentResult;
    /**
     * Authorized by default, so a send with a token goes on to the reader and payment steps.
     */
    private AuthorizationState authorizationState = AuthorizationState.newAuthorizedState();
    /**
     * Ready by default; the checkout test switches it to Connecting to reach the settings branch.
     */
    private ReaderInfo.State readerState = ReaderInfo.State.Ready.INSTANCE;
    /**
     * Counts showSettings calls, the only sign a settings request got through, since onResult is
     * never called.
     */
    private int settingsShown;
    private BinaryMessenger messenger;

    @Before
    public void setUp() throws Exception {
        // The field is static, so the receiver is null; from here on the SDK hands out this test's
        // Managers.
        sdkFactory().set(null, new Managers());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    @After
    public void tearDown() throws Exception {
        // Puts null back so the next test's setUp starts from an empty factory.
        sdkFactory().set(null, null);
    }

    @Test
    public void eachTypeReachesItsPaymentOrTheSettings() {
        // With cardholder "DOE/JANE" the reply's firstName is "DOE" and lastName "JANE", as
        // asserted below.
        paymentResult = new Result.Success<>(cardPayment("DOE/JANE"));
        Reply checkout = send("checkout");
        PaymentParameters charge = started.get(0);
        // The front end's 12.34 dollars arrive as 1234 cents, and appFee 0.50 as 50.
        assertEquals(1234, charge.getAmountMoney().getAmount());
        assertEquals(50, charge.getAppFeeMoney().getAmount());
        assertTrue(charge.getAutocomplete());
        assertFalse(charge.getAcceptPartialAuthorization());
        // orderNumber "1001" is carried into the payment's note.
        assertEquals("1001", charge.getNote());
        Map<String, Object> paid = new HashMap<>();
        paid.put("transactionID", "pay-1");
        paid.put("code", 200);
        paid.put("firstName", "DOE");
        paid.put("lastName", "JANE");
        assertEquals(paid, checkout.success);

        // No cardholder name on the card: the reply falls back to "Square" and "Order".
        paymentResult = new Result.Success<>(cardPayment(null));
        Reply giftCard = send("squareGiftCard");
        assertFalse(started.get(1).getAutocomplete());
        assertTrue(started.get(1).getAcceptPartialAuthorization());
        assertEquals("Square", ((Map<?, ?>) giftCard.success).get("firstName"));
        assertEquals("Order", ((Map<?, ?>) giftCard.success).get("lastName"));

        // The setting type opens the settings once and starts no payment.
        send("setting");
        assertEquals(1, settingsShown);
        // Without a ready reader a checkout opens the settings too (no NFC here for Tap to Pay).
        readerState = ReaderInfo.State.Connecting.INSTANCE;
        send("checkout");
        assertEquals(2, settingsShown);
        // Still two: the checkout with a Connecting reader went to the settings instead of
        // startPaymentActivity.
        assertEquals(2, started.size());
    }

    @Test
    public void missingTokenAnswersAnError() {
        // Unauthorized and no token in the arguments: the bridge answers with code "Error" and
        // message "Token not found".
        authorizationState = AuthorizationState.newUnauthorizedState();
        Map<String, Object> noToken = arguments("checkout");
        noToken.remove("token");
        Reply unauthorized = send(noToken);
        assertEquals("Error Token not found", unauthorized.error);
    }

    @Test
    public void amountRules() {
        List<Long> amounts = new ArrayList<>();
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A zero-length span marked inclusive at both ends widens over text appended at its edge,
        // so the formatter sees each edit; the listener returns Unit because it is a Kotlin
        // function.
        text.setSpan(new AmountFormatter(amount -> { amounts.add(amount); return kotlin.Unit.INSTANCE; }), 0, 0, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        // Typing "12a34": the letter is dropped and the digits read as 1234 cents, shown as
        // "$12.34", the last amount reported.
        text.append("12a34");
        assertEquals("$12.34", text.toString());
        assertEquals(Long.valueOf(1234), amounts.get(amounts.size() - 1));

        // A null input parses to 0 cents rather than failing.
        assertEquals(0L, PaymentUtils.parseAmount(null));
        // Amounts are in cents: 1000 and 500 read as $10.00 and $5.00.
        assertEquals("$10.00 plus $5.00 tip", PaymentUtils.formatBreakdown(1000, 500));
    }

    private static Field sdkFactory() throws Exception {
        // The field is looked up by name and opened with setAccessible, since the test sets it
        // from outside its class.
        Field field = Class.forName("com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory").getDeclaredField("factory");
        field.setAccessible(true);
        return field;
    }

    /**
     * A completed VISA payment of 1234 USD cents with id "pay-1" and idempotency key "key"; the
     * other details are null.
     */
    private static Payment cardPayment(String cardholderName) {
        Card.Builder card = new Card.Builder(Card.Brand.VISA, "1111");
        // Null leaves the card without a cardholder name, the case that triggers the reply's
        // fallback names.
        if (cardholderName != null) card.cardholderName(cardholderName);
        return new Payment.CompletedCardPayment("key", new Money(1234, CurrencyCode.USD), null, null, null,
                null, "pay-1", null, null, new CardPaymentDetails(card.build()));
    }

    private static Map<String, Object> arguments(String type) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("type", type);
        arguments.put("token", "token");
        arguments.put("locationId", "location");
        arguments.put("amount", 12.34);
        arguments.put("appFee", 0.50);
        arguments.put("orderNumber", "1001");
        return arguments;
    }

    private Reply send(String type) {
        return send(arguments(type));
    }

    private Reply send(Map<String, Object> arguments) {
        Reply reply = new Reply();
        messenger.invokeMethod(MainActivity.CHANNEL, new MethodCall("squarePayment", arguments), reply);
        // Runs the work the channel posted to the main thread, so the reply is filled before send
        // returns.
        ShadowLooper.idleMainLooper();
        return reply;
    }

    private static final class Reply implements MethodChannel.Result {
        Object success;
        String error;

        @Override public void success(Object result) { success = result; }
        @Override public void error(String code, String message, Object details) { error = code + " " + message; }
        @Override public void notImplemented() { error = "not implemented"; }
    }

    /** The SDK's four managers as this test answers them. */
    private final class Managers implements ManagerFactory, AuthorizationManager, PaymentManager, ReaderManager, SettingsManager {
        /**
         * One object plays all four managers, so each getter returns this and shares the test's
         * fields.
         */
        @Override public AuthorizationManager authorizationManager() { return this; }
        @Override public PaymentManager paymentManager() { return this; }
        @Override public ReaderManager readerManager() { return this; }
        @Override public SettingsManager settingsManager() { return this; }

        @Override public AuthorizationState getAuthorizationState() { return authorizationState; }
        @Override public AuthorizedLocation getLocation() { return null; }
        @Override public com.squareup.sdk.mobilepayments.core.CallbackReference setAuthorizationStateChangedCallback(
                com.squareup.sdk.mobilepayments.core.Callback<? super AuthorizationState> callback) { return () -> {}; }
        @Override public com.squareup.sdk.mobilepayments.core.CallbackReference authorize(String token, String locationId,
                com.squareup.sdk.mobilepayments.core.Callback<? super Result<AuthorizedLocation, com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode>> callback) { return () -> {}; }
        @Override public void deauthorize() {}

        @Override public PaymentHandle startPaymentActivity(PaymentParameters parameters,
                com.squareup.sdk.mobilepayments.payment.PromptParameters prompt,
                com.squareup.sdk.mobilepayments.core.Callback<? super Result<Payment, PaymentErrorCode>> callback) {
            // Recorded before the callback runs, so started holds the parameters even when the
            // bridge answers at once.
            started.add(parameters);
            // The callback fires inside the call, before the handle is returned, so the result is
            // in place by the time send idles the looper.
            callback.onResult(paymentResult);
            return new PaymentHandle() {
                @Override public String getIdempotencyKey() { return parameters.getIdempotencyKey(); }
                // The payment has already ended by the time the handle exists, so there is nothing
                // to cancel.
                @Override public CancelResult cancel() { return CancelResult.NO_PAYMENT_IN_PROGRESS; }
                @Override public List<AdditionalPaymentMethod> getAdditionalPaymentMethods() { return Collections.emptyList(); }
                @Override public AdditionalPaymentMethod findMethod(AdditionalPaymentMethod.Type type) { return null; }
            };
        }
        @Override public PaymentHandle completePayment(String paymentId,
                com.squareup.sdk.mobilepayments.core.Callback<? super Result<Payment, PaymentErrorCode>> callback) { throw new UnsupportedOperationException(); }
        /**
         * Contactless is the only entry method reported as available.
         */
        @Override public Set<CardEntryMethod> getAvailableCardEntryMethods() { return EnumSet.of(CardEntryMethod.CONTACTLESS); }
        @Override public com.squareup.sdk.mobilepayments.core.CallbackReference setAvailableCardEntryMethodChangedCallback(
                com.squareup.sdk.mobilepayments.core.Callback<? super Set<? extends CardEntryMethod>> callback) { return () -> {}; }
        @Override public OfflinePaymentQueue getOfflinePaymentQueue() { return null; }

        @Override public boolean isPairingInProgress() { return false; }
        /**
         * The settings' single method answers false.
         */
        @Override public TapToPaySettings getTapToPaySettings() { return () -> false; }
        @Override public List<ReaderInfo> getReaders() {
            // Always exactly one reader, whose state is the readerState field; setting it to
            // Connecting makes the bridge treat the reader as not ready.
            return Collections.singletonList(new ReaderInfo("r1", "Reader", ReaderInfo.Model.CONTACTLESS_AND_CHIP, readerState,
                    null, null, null, EnumSet.of(CardEntryMethod.CONTACTLESS)));
        }
        @Override public ReaderInfo getReader(String id) { return null; }
        @Override public PairingHandle pairReader(com.squareup.sdk.mobilepayments.core.Callback<? super Result<Boolean, com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode>> callback) { throw new UnsupportedOperationException(); }
        @Override public void forget(ReaderInfo reader) {}
        @Override public void blink(ReaderInfo reader) {}

        @Override public SdkSettings getSdkSettings() { return null; }
        @Override public PaymentSettings getPaymentSettings() { return null; }
        @Override public void showSettings(kotlin.jvm.functions.Function1<? super Result<com.squareup.sdk.mobilepayments.settings.SettingsClosed, com.squareup.sdk.mobilepayments.settings.SettingsErrorCode>, kotlin.Unit> onResult) {
            // Only counts the request; the result callback is never invoked.
            settingsShown++;
        }
    }
}
