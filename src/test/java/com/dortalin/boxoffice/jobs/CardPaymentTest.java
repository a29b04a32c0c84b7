package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.MainActivity;
import com.google.gson.Gson;
import com.squareup.queue.QueueService;
import com.squareup.sdk.reader.ReaderSdk;
import com.squareup.ui.ApiActivity;
import com.stripe.stripeterminal.Terminal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Card payments through the card reader SDK, the Point of Sale API and Stripe Terminal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class CardPaymentTest extends Screens {
    @Test
    public void readerSdkOnPhone() throws Exception {
        readerSdk();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void readerSdkOnTablet() throws Exception {
        readerSdk();
    }

    /**
     * With the reader SDK setting on, the card button asks the sign-in stand-in for an authorization code; the SDK
     * redeems it and reads the box office's account (the stand-in, at payments.connect.url and payments.api.url), and
     * the cart starts the SDK's checkout for its amount. The SDK checks the app against the registration the stand-in
     * holds for its client id (package and signing certificate), then shows its checkout: the cart's amount, waiting
     * for a card, with keyed-in entry offered; keyed-in entry shows the SDK's card fields for that amount. Paying sends
     * the keyed-in card to the stand-in (the bill's tenders), which approves it, and the SDK asks for the signature,
     * which it takes; its Done leads to the SDK's receipt choice, and with no receipt the SDK answers the cart, which
     * opens the order details with the SDK's transaction: the order paid by card. The SDK's queue then runs to its end:
     * it completes its bill, that transaction, uploads the signature for the card's payment and declines the receipt.
     */
    private void readerSdk() throws Exception {
        Activity sdk = paidAndSigned(10101, 2, "$91.40", "4111111111111111", "1230", "111");
        android.widget.TextView decline = (android.widget.TextView) ((android.view.ViewGroup) sdk.findViewById(R.id.secondary_action_container)).getChildAt(0);
        assertEquals("No thanks", decline.getText().toString());
        decline.performClick();   // no receipt
        await("the SDK's checkout done", sdk::isFinishing);
        assertTrue(texts(sdk).contains("All done"));
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).getResultCode());
        java.util.List<String> payments = new java.util.ArrayList<>();   // the card tender's id in the SDK's result: the approved payment
        ReaderSdk.checkoutManager().addCheckoutActivityCallback(result -> result.getSuccessValue().getTenders().forEach(t -> payments.add(t.getTenderId())));
        shadowOf(cart).receiveResult(checkout, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        Activity order = next(cart);
        await("the order paid", () -> OrdersTest.text(order, R.id.tvPaymentType).equals("PayByCreditCard"));
        assertEquals("$91.40", OrdersTest.text(order, R.id.tvOrderAllTotal));
        runQueueService();   // the bill's completion, the signature's upload, the declined receipt
        assertEquals(java.util.List.of(order.getIntent().getStringExtra("TransactionID")), server.completedBills());
        assertEquals(1, payments.size());
        assertEquals(java.util.Set.copyOf(payments), server.signatures().keySet());
        assertEquals("[[[20,20,0],[120,60,50],[200,30,100]]]",   // the stroke on the pad: x, y, milliseconds
                com.google.gson.JsonParser.parseString(server.signatures().get(payments.get(0))).getAsJsonObject().get("glyphs").toString());
    }

    /**
     * Another cart (two balcony seats at the matinee) and another card (a Visa debit card): "Email" on the SDK's receipt
     * choice, an address typed and sent; the SDK shows the receipt sent, and its queue sends it: the stand-in's outbox
     * holds the receipt for the payment signed to that address.
     */
    @Test
    public void readerSdkEmailReceiptOnPhone() throws Exception {
        Activity sdk = paidAndSigned(10202, 2, "$57.00", "4000056655665556", "0829", "737");
        View email = ((android.view.ViewGroup) sdk.findViewById(R.id.primary_action_container)).getChildAt(0);
        assertEquals("Email", ((android.widget.TextView) email).getText().toString());
        email.performClick();
        await("the SDK's email receipt screen", () -> sdk.findViewById(R.id.input_field) != null);
        assertEquals("Your receipt will be emailed to this address.", OrdersTest.text(sdk, R.id.helper_text));
        type(sdk, R.id.input_field, "rosa.lind@example.org");
        sdk.findViewById(R.id.confirm_button).performClick();
        await("the SDK's receipt sent", () -> texts(sdk).contains("Receipt sent"));
        runQueueService();   // the bill's completion, the signature's upload, the email receipt
        assertEquals("Email rosa.lind@example.org: Your receipt from Riverside Theatre",
                lastSent().get("Channel").getAsString() + " " + lastSent().get("To").getAsString() + ": " + lastSent().get("Subject").getAsString());
        assertEquals("You paid $57.00 by card. Payment " + String.join(", ", server.signatures().keySet()) + ".", lastSent().get("Body").getAsString());   // the payment signed
    }

    /** The cart that started the SDK's checkout, and its request. */
    private Activity cart;
    private Intent checkout;

    /**
     * Signed in, a cart of tickets for one section paid through the SDK's checkout by a keyed-in card, which the
     * stand-in approves, and signed for: the SDK's receipt choice.
     */
    private Activity paidAndSigned(int sectionId, int tickets, String total, String card, String expiry, String cvv) throws Exception {
        grantSdkPermissions();
        signIn(ADMIN, PASSWORD, SITE, printer(false, false));
        cart = openCart(sectionId, tickets, " " + total);
        cart.findViewById(R.id.tvSquareBtn).performClick();
        checkout = awaitCheckout(cart);
        assertEquals("com.squareup.ui.ApiActivity com.squareup.pos.action.CHARGE " + total.replaceAll("\\D", "") + " USD", checkout.getComponent().getClassName() + " "
                + checkout.getAction() + " " + checkout.getLongExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", 0) + " " + checkout.getStringExtra("com.squareup.pos.CURRENCY_CODE"));
        Activity sdk = sdkScreen(cart, checkout);
        await("the SDK's checkout screen", () -> texts(sdk).contains("Manual credit card entry"));
        assertEquals(total, OrdersTest.text(sdk, R.id.select_method_transaction_total));
        android.view.ViewGroup methods = sdk.findViewById(R.id.select_payment_container);
        ((android.view.ViewGroup) methods.getChildAt(0)).getChildAt(0).performClick();   // the keyed-in card row
        await("the SDK's card fields", () -> sdk.findViewById(R.id.card_editor_pan) != null);
        assertEquals("Pay " + total, OrdersTest.text(sdk, R.id.up_text));
        type(sdk, R.id.card_editor_pan, card);
        type(sdk, R.id.expiration_input, expiry);
        type(sdk, R.id.cvv_input, cvv);
        assertTrue(sdk.findViewById(R.id.pay_credit_card_tender_button).isEnabled());
        sdk.findViewById(R.id.pay_credit_card_tender_button).performClick();
        await("the card approved: the SDK's signature screen", () -> sdk.findViewById(R.id.signature_canvas) != null
                && texts(sdk).contains("Please sign here (manual)"));
        assertTrue(String.join("|", texts(sdk)).replace('\u00a0', ' ').contains("I agree to pay the above total with my a Visa card ending in " + card.substring(12) + "."));
        assertTrue(texts(sdk).contains(total));
        assertFalse(sdk.findViewById(R.id.sign_clear_button).isEnabled());
        View pad = sdk.findViewById(R.id.signature_canvas);   // a stroke across the signature pad
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 200, 30, 0));
        await("the signature taken (it can be cleared)", () -> sdk.findViewById(R.id.sign_clear_button).isEnabled());
        sdk.findViewById(R.id.sign_done_button).performClick();
        await("the SDK's receipt choice", () -> texts(sdk).contains("Send receipt"));
        return sdk;
    }

    @Test
    public void readerSdkCancelOnPhone() throws Exception {
        readerSdkCancel();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void readerSdkCancelOnTablet() throws Exception {
        readerSdkCancel();
    }

    /**
     * The SDK's checkout cancelled (its up button, then its confirmation) answers the cart with CANCELED: the cart
     * shows its toast and keeps its order.
     */
    private void readerSdkCancel() throws Exception {
        grantSdkPermissions();
        signIn(ADMIN, PASSWORD, SITE, printer(false, false));
        Activity cart = openCart(10101, 2, " $91.40");
        cart.findViewById(R.id.tvSquareBtn).performClick();
        Intent checkout = awaitCheckout(cart);
        Activity sdk = sdkScreen(cart, checkout);
        await("the SDK's checkout screen", () -> texts(sdk).contains("Manual credit card entry"));
        sdk.findViewById(R.id.select_payment_up_button).performClick();
        await("the SDK's cancel confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel this transaction with $91.40 still due?\nAny payments already taken in this transaction will be canceled.\nKeep\nCancel transaction\n",
                texts(confirm.getWindow().getDecorView()));   // title, message, buttons
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("the SDK's checkout closed", sdk::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdk).getResultCode());
        shadowOf(cart).receiveResult(checkout, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        await("the toast", () -> "Checkout canceled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(" $91.40", OrdersTest.text(cart, R.id.tvTotalOfCart));
    }

    @Test
    public void readerSettingsOnPhone() throws Exception {
        readerSettings(true);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void readerSettingsOnTablet() throws Exception {
        readerSettings(false);
    }

    /**
     * The event dashboard's reader icon authorizes the SDK with the session's code and, after its timer, opens the SDK's
     * reader settings (CONNECT_READER), which pass the same check of the app and show the readers: none is found. Closing
     * them (back, or their close button) ends the request: the dashboard gets the SDK's result (a success) and stays, its
     * icon opening the settings again at once (the SDK is authorized now).
     */
    private void readerSettings(boolean back) throws Exception {
        grantSdkPermissions();
        signIn(ADMIN, PASSWORD, SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Orders");
        dashboard.findViewById(R.id.imgSquare).performClick();
        await("the SDK authorized", () -> ReaderSdk.authorizationManager().getAuthorizationState().isAuthorized());
        later(2000);
        Intent settings = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.squareup.ui.ApiActivity com.squareup.pos.action.CONNECT_READER", settings.getComponent().getClassName() + " " + settings.getAction());
        Activity sdk = sdkScreen(dashboard, settings);
        await("the SDK's reader settings", () -> texts(sdk).contains("Readers"));
        assertEquals(0, ((android.widget.ListView) sdk.findViewById(R.id.reader_list)).getAdapter().getCount());
        java.util.List<Object> results = new java.util.ArrayList<>();
        ReaderSdk.readerManager().addReaderSettingsActivityCallback(results::add);
        if (back) {
            sdk.onBackPressed();
        } else {
            sdk.findViewById(R.id.up_button).performClick();
        }
        await("the SDK's reader settings closed", sdk::isFinishing);
        shadowOf(dashboard).receiveResult(settings, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals(java.util.List.of(com.squareup.sdk.reader.core.Result.newSuccess()), results);
        assertFalse(dashboard.isFinishing());   // the dashboard stays
        dashboard.findViewById(R.id.imgSquare).performClick();
        assertEquals("com.squareup.pos.action.CONNECT_READER", awaitStarted(dashboard).getAction());
    }

    /** A session whose SDK code the stand-in refuses: the reader settings answer that the SDK is not authorized. */
    @Test
    public void readerSettingsNotAuthorized() throws Exception {
        grantSdkPermissions();
        signIn(ADMIN, PASSWORD, SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        new SessionManager(context).setAutorizationCode("not-a-code");
        dashboard.findViewById(R.id.imgSquare).performClick();
        later(2000);
        Intent settings = shadowOf(dashboard).getNextStartedActivity();
        Activity sdk = sdkCheck(dashboard, settings);
        shadowOf(dashboard).receiveResult(settings, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        await("the toast", () -> "Not Authorized,Please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The SDK's queue of server tasks (the bill's completion among them) run as the system runs the service the SDK
     * starts: one instance, each start recorded handed to it (a task handled starts it again for the next), until it
     * stops itself on its latest start: every queue empty.
     */
    static void runQueueService() {
        org.robolectric.android.controller.ServiceController<QueueService> queue = null;
        Intent start;
        for (int id = 1; ; ) {
            while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (!QueueService.class.getName().equals(start.getComponent().getClassName())) continue;
                if (queue == null) queue = Robolectric.buildService(QueueService.class, start).create();
                queue.withIntent(start).startCommand(0, id++);
            }
            if (queue == null) return;
            QueueService service = queue.get();
            int last = id - 1;
            await("the SDK's queue: its next start or its end", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null
                    || shadowOf(service).getStopSelfId() == last);
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null) return;
        }
    }

    /** The permissions the SDK asks for before its screens (location, storage, phone), granted. */
    static void grantSdkPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The SDK's screen for a request that from started for a result (ApiActivity, which checks the request and the
     * calling app), then the screen it hands over to, which answers from's request.
     */
    static Activity sdkScreen(Activity from, Intent request) throws Exception {
        Activity check = sdkCheck(from, request);
        Intent next = shadowOf(check).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<? extends Activity> main =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        shadowOf(main.get()).setCallingActivity(from.getComponentName());   // FLAG_ACTIVITY_FORWARD_RESULT
        return main.setup().get();
    }

    /** ApiActivity for a request that from started for a result, once it has checked the request and the calling app. */
    static Activity sdkCheck(Activity from, Intent request) {
        org.robolectric.android.controller.ActivityController<ApiActivity> api = Robolectric.buildActivity(ApiActivity.class, request);
        shadowOf(api.get()).setCallingActivity(from.getComponentName());
        Activity check = api.setup().get();
        await("the SDK's check of the request", check::isFinishing);
        return check;
    }

    /** The SDK's checkout, started for a result from the cart. */
    static Intent awaitCheckout(Activity cart) {
        await("the SDK's checkout started", () -> shadowOf(cart).peekNextStartedActivityForResult() != null);
        return shadowOf(cart).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pointOfSaleOnPhone() throws Exception {
        pointOfSale();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void pointOfSaleOnTablet() throws Exception {
        pointOfSale();
    }

    /**
     * With the reader SDK setting off, the card button (once the sign-in stand-in has answered) hands the cart's amount
     * to the Point of Sale app; a cancelled charge leaves the cart as it was, a charge made completes the order with the
     * app's transaction.
     */
    private void pointOfSale() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        SessionManager session = new SessionManager(context);
        SettingModel setting = session.getSettingModel();
        setting.setReaderSDK(false);
        setting.setPosApi(true);
        session.setSettingModel(new Gson().toJson(setting));
        Activity cart = openCart(10101, 7, " $319.90");   // 319.90 x 100 is just below 31990 as a double
        cart.findViewById(R.id.tvSquareBtn).performClick();
        Intent charge = awaitStarted(cart);
        assertEquals("com.squareup.pos.action.CHARGE 31990 USD dortalin-boxoffice", charge.getAction() + " " + charge.getIntExtra("com.squareup.pos.TOTAL_AMOUNT", 0)
                + " " + charge.getStringExtra("com.squareup.pos.CURRENCY_CODE") + " " + charge.getStringExtra("com.squareup.pos.CLIENT_ID"));
        shadowOf(cart).receiveResult(charge, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(cart).peekNextStartedActivity());
        cart.findViewById(R.id.tvSquareBtn).performClick();
        charge = awaitStarted(cart);   // cancelled in the Point of Sale app, which answers with its error
        shadowOf(cart).receiveResult(charge, Activity.RESULT_CANCELED, new Intent().putExtra("com.squareup.pos.ERROR_CODE", "com.squareup.pos.ERROR_TRANSACTION_CANCELED"));
        assertEquals(null, shadowOf(cart).peekNextStartedActivity());
        cart.findViewById(R.id.tvSquareBtn).performClick();
        charge = awaitStarted(cart);
        shadowOf(cart).receiveResult(charge, Activity.RESULT_OK, new Intent().putExtra("com.squareup.pos.CLIENT_TRANSACTION_ID", "pos-client-7"));
        Activity order = next(cart);
        await("the order paid", () -> OrdersTest.text(order, R.id.tvPaymentType).equals("PayByCreditCard"));
        assertEquals("$319.90", OrdersTest.text(order, R.id.tvOrderAllTotal));
    }

    /**
     * A Point of Sale charge made for an order that the stand-in then refuses to complete (it was completed already):
     * the order details show the stand-in's refusal.
     */
    @Test
    public void pointOfSaleCompletionRefused() throws Exception {
        signIn(ADMIN, PASSWORD, SITE, printer(false, false));
        SessionManager session = new SessionManager(context);
        SettingModel setting = session.getSettingModel();
        setting.setReaderSDK(false);
        setting.setPosApi(true);
        session.setSettingModel(new Gson().toJson(setting));
        Activity cart = openCart(10101, 2, " $91.40");
        cart.findViewById(R.id.tvSquareBtn).performClick();
        Intent charge = awaitStarted(cart);
        com.google.gson.JsonObject paid = new com.google.gson.JsonObject();
        paid.addProperty("OrderIdentifier", session.getOrderIdentifier());
        paid.addProperty("TransactionType", "Cash");
        new RestClient(context);
        String number = RestClient.getApiInterface().completeCheckoutOrder(paid).execute().body().getOrderNumber();
        shadowOf(cart).receiveResult(charge, Activity.RESULT_OK, new Intent().putExtra("com.squareup.pos.CLIENT_TRANSACTION_ID", "pos-client-8"));
        next(cart);
        assertEquals("Order " + number + " is already completed.", alert());
    }

    /** The cart of an order of tickets for one section, as the events screen leaves it in the session. */
    Activity openCart(int sectionId, int tickets, String total) throws Exception {
        CartIemJson.NewOrderItem item = new CartIemJson.NewOrderItem();
        item.setEventType(0);
        item.setSectionId(sectionId);
        item.setQuantity(tickets);
        CartIemJson order = new CartIemJson();
        order.setNewOrderItems(java.util.Collections.singletonList(item));
        new RestClient(context);
        new SessionManager(context).setOrderIdentifier(RestClient.getApiInterface().addToCart(order).execute().body().getOrderIdentifier());
        Class<? extends Activity> type = BoxOfficeApp.getTablet() ? MyCartActivityTab.class : MyCartActivity.class;
        Activity cart = open(type, new Intent(context, type));
        await("the cart", () -> OrdersTest.text(cart, R.id.tvTotalOfCart).equals(total));
        return cart;
    }

    static Intent awaitStarted(Activity from) {
        await("a screen started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void stripeTerminalOnPhone() throws Exception {
        stripeTerminal();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void stripeTerminalOnTablet() throws Exception {
        stripeTerminal();
    }

    /**
     * The cart's total (two standing tickets, 38.00) on the Terminal screens: the simulated reader found and connected
     * with a token from the stand-in, its update checked, an empty amount refused, then the payment collected,
     * processed and captured, each step in the event log, and the checkout opened with it.
     */
    private void stripeTerminal() throws Exception {
        signIn("tills@harbour.test", "bebop4242", "harbour-jazz-club", printer(false, false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Field terminal = Terminal.class.getDeclaredField("instance");
        terminal.setAccessible(true);
        terminal.set(null, null);   // a new process: the Terminal is set up again
        MainActivity screen = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("data", "38.0"));
        await("the terminal", () -> screen.findViewById(R.id.simulatedSwitch) != null);
        ((Switch) screen.findViewById(R.id.simulatedSwitch)).setChecked(true);
        screen.findViewById(R.id.discover_button).performClick();
        await("the simulated reader", () -> screen.findViewById(R.id.readerRecyclerView) != null
                && texts(screen.findViewById(R.id.readerRecyclerView)).equals("SIMULATOR-CHIPPER_2X\n"));
        ((RecyclerView) screen.findViewById(R.id.readerRecyclerView)).getChildAt(0).findViewById(R.id.reader_name).performClick();
        await("the connected reader", () -> screen.findViewById(R.id.reader_description) != null);
        assertEquals("CHIPPER_2X, serial number SIMULATOR-CHIPPER_2X", OrdersTest.text(screen, R.id.reader_description));
        screen.findViewById(R.id.update_reader_button).performClick();
        await("the update screen", () -> screen.findViewById(R.id.checkForUpdateButton) != null);
        screen.findViewById(R.id.checkForUpdateButton).performClick();
        await("the update checked", () -> OrdersTest.text(screen, R.id.checkForUpdateDescription).equals("The reader is up to date."));
        screen.findViewById(R.id.doneButton).performClick();
        await("the reader again", () -> screen.findViewById(R.id.collect_payment_button) != null);
        screen.findViewById(R.id.collect_payment_button).performClick();
        await("the amount", () -> screen.findViewById(R.id.amount_edit_text) != null);
        EditText amount = screen.findViewById(R.id.amount_edit_text);
        assertEquals("38.0 GBP", amount.getText() + " " + OrdersTest.text(screen, R.id.currency_edit_text));
        amount.setText("");
        screen.findViewById(R.id.collect_payment_button).performClick();
        assertEquals("Please enter an amount", String.valueOf(amount.getError()));
        amount.setText("38.0");
        screen.findViewById(R.id.collect_payment_button).performClick();
        Activity checkout = next(screen);
        String id = checkout.getIntent().getStringExtra("TransactionID");
        assertEquals(BoxOfficeApp.getTablet() ? CheckOutDetailActivityTab.class : CheckOutDetailActivity.class, checkout.getClass());
        assertEquals(38.0, checkout.getIntent().getDoubleExtra("data", 0), 0.001);
        assertEquals("PayByCreditCard", checkout.getIntent().getStringExtra("TransactionType"));
        String log = texts(screen.findViewById(R.id.eventRecyclerView));
        assertEquals(id + ": REQUIRES_PAYMENT_METHOD\nterminal.createPaymentIntent\n" + id + ": REQUIRES_CONFIRMATION\nterminal.collectPaymentMethod\n"
                + id + ": REQUIRES_CAPTURE\nterminal.processPayment\nCaptured " + id + "\nbackend.capturePaymentIntent\n", log);
        await("the capture", () -> server.captures().contains(id));
    }
}
