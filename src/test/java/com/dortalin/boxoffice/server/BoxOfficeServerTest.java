package com.dortalin.boxoffice.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dortalin.boxoffice.models.ApplicationDetailResponseModel;
import com.dortalin.boxoffice.models.AttendeesModel;
import com.dortalin.boxoffice.models.BarcodeResponseModel;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.FindBestTicketModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.GetSubcategoryModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.models.OrderdetailModel;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.models.RefundAmountModel;
import com.dortalin.boxoffice.retrofit.ApiInterface;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.network.ApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The box office stand-in (stubs/boxoffice-server) on a free local port, called through the app's
 * own RestClient and ApiInterface (and the Stripe ApiClient), one test per job family.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoxOfficeServerTest {
    private static final String SITE = "riverside-theatre", ADMIN = "boxoffice@riverside.test", JSON = "application/json";
    private static BoxOfficeServer server;
    private final Context context = RuntimeEnvironment.getApplication();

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

    @Before
    public void freshState() throws IOException {
        server.reset();
    }

    @Test
    public void loginHandsOutATokenThatLaterCallsNeedUntilLogout() throws IOException {
        new RestClient(context);
        assertEquals(400, refused(api().login(ADMIN, "wrong", SITE, "device", "1")));
        assertEquals(401, refused(api().getAllTickets("", "0", 0, 50)));
        LoginSignUpResponseModel user = login(ADMIN, "matinee42");
        ApplicationDetailResponseModel app = ok(api().getApplicationDetails(user.getApplicationId(), user.getTokenType() + " " + user.getAccessToken()));
        assertEquals("en-US", app.getCulture());
        assertFalse(ok(api().getAllTickets("", "0", 0, 50)).isEmpty());
        ok(api().logOut(user.getAccessToken()));
        assertEquals(401, refused(api().getAllTickets("", "0", 0, 50)));
    }

    @Test
    public void loginKeepsThePasswordOutOfTheRequestUrl() {
        new RestClient(context);
        Request request = api().login(ADMIN, "matinee42", SITE, "device", "1").request();
        assertFalse(request.url().toString(), request.url().toString().contains("matinee42"));
    }

    @Test
    public void signUpOpensABoxOfficeOnItsOwnWebsite() throws IOException {
        new RestClient(context);
        JsonArray zones = ok(api().getSystemTimeZones());
        assertTrue(ok(api().getAllCurrency()).toString().contains("\"Key\":\"EUR\""));
        JsonObject form = new JsonObject();
        for (String[] f : new String[][]{{"Email", "new@stage.test"}, {"Password", "curtain9"}, {"FirstName", "Noor"}, {"LastName", "Wade"},
                {"Organization", "New Stage"}, {"SubDomain", "new-stage"}, {"Currency", "EUR"}, {"TimeZone", zones.get(0).getAsJsonObject().get("Key").getAsString()}}) {
            form.addProperty(f[0], f[1]);
        }
        LoginSignUpResponseModel made = ok(api().signUp(form));
        assertEquals(400, refused(api().signUp(form)));
        assertEquals("[\"new-stage\"]", ok(api().searchDomain("new-st")).toString());
        String culture = ok(api().getApplicationDetails(made.getApplicationId(), "Bearer " + made.getAccessToken())).getCulture();
        assertEquals("EUR", Currency.getInstance(new Locale(culture.split("-")[0], culture.split("-")[1])).getCurrencyCode());
        assertEquals("Admin", ok(api().login("new@stage.test", "curtain9", "new-stage", "device", "1")).getRole());
        ok(api().forgotPassword("new@stage.test"));
        assertEquals(404, refused(api().forgotPassword("nobody@stage.test")));
        assertEquals("new@stage.test", lastSent().get("To").getAsString());
    }

    @Test
    public void eventsListUpcomingAndPastShowTimesWithWhatIsLeftToSell() throws IOException {
        login(ADMIN, "matinee42");
        List<GetAllTicketsResponseModel> upcoming = ok(api().getAllTickets("", "0", 0, 50));
        assertEquals(3, upcoming.size());
        assertEquals(Integer.valueOf(2), upcoming.get(0).getEventTimesCount());
        assertEquals(1, ok(api().getAllTickets("", "0", 1, 2)).size());
        GetAllTicketsResponseModel past = ok(api().getAllTickets("quartet", "1", 0, 50)).get(0);
        assertEquals(Integer.valueOf(103), past.getInstanceId());
        List<GetAllTicketsResponseModel> times = ok(api().getAllTicketsByShowID(1, false, 0, 50));
        assertEquals(Integer.valueOf(101), times.get(0).getInstanceId());
        assertEquals(Integer.valueOf(5), times.get(0).getTotalTicketsSold());
        GetSubcategoryModel stalls = ok(api().getSubcategories(1, 101)).get(0);
        assertEquals(Integer.valueOf(60 - 3), stalls.getAvailableQuantity());
        assertFalse(ok(api().getSubcategories(3, 301)).get(0).getEnableTicketSales());
    }

    @Test
    public void cartKeepsSectionLimitsAndPromoCodes() throws IOException {
        login(ADMIN, "matinee42");
        String order = addToCart(null, 10101, 3);
        assertEquals(137.1, ok(api().getOrderDetails(order)).getOrderTotal(), 0.001);
        assertEquals(400, refused(api().addToCart(cartJson(order, 10101, 9))));
        assertEquals(400, refused(api().addToCart(cartJson(order, 10102, 1))));
        addToCart(order, 10101, 5);
        assertEquals(Integer.valueOf(60 - 3 - 5), ok(api().getSubcategories(1, 101)).get(0).getAvailableQuantity());
        assertTrue(message(ok(api().applyCouponCode(order, "friends10"))).contains("success"));
        MyCartItemModel cart = ok(api().getMyCartList(order));
        assertEquals(206.9, cart.getOrderTotal(), 0.001);
        assertFalse(message(ok(api().applyCouponCode(order, "NOPE"))).contains("success"));
        assertTrue(message(ok(api().removeCouponCode(order))).contains("success"));
        ok(api().deleteCartItem(order, String.valueOf(cart.getOrderItems().get(0).getId())));
        assertTrue(ok(api().getMyCartList(order)).getOrderItems().isEmpty());
        ok(api().clearCart(order));
        assertEquals(404, refused(api().getMyCartList(order)));
    }

    @Test
    public void bestAvailableSeatsSitTogetherAndAreBookedOnce() throws IOException {
        login(ADMIN, "matinee42");
        List<FindBestTicketModel> best = findSeats(2, 1);
        List<String> seats = new ArrayList<>();
        for (FindBestTicketModel.Seat s : best.get(0).getSeats()) seats.add(s.getSeatId() + " " + s.getPrice());
        assertEquals("[A-1 60.0, A-2 60.0, A-3 35.0]", seats.toString());
        JsonObject booking = bookingOf(best.get(0));
        assertTrue(ok(api().addReserveTickettoCart(booking, JSON)).has("OrderIdentifier"));
        assertEquals(400, refused(api().addReserveTickettoCart(booking, JSON)));
        assertEquals("B-1", findSeats(4, 0).get(0).getSeats().get(0).getSeatId());
        assertEquals(Integer.valueOf(18 - 3), ok(api().getReserveSeat(2, 201)).get(0).getAvailableQuantity());
    }

    @Test
    public void completingAnOrderTakesOnlyAllowedPaymentsAndMakesTickets() throws IOException {
        login(ADMIN, "matinee42");
        String order = addToCart(null, 10101, 2);
        assertEquals(400, refused(api().completeCheckoutOrder(checkout(order, "PayByCreditCard", ""))));
        assertEquals(400, refused(api().completeCheckoutOrder(checkout(order, "Check", ""))));
        assertEquals(Integer.valueOf(2), ok(api().completeCheckoutOrder(checkout(order, "Cash", ""))).getOrderStatusId());
        OrderdetailModel detail = ok(api().getOrderItemDetails(order));
        assertEquals(2, detail.getOrderItems().get(0).getAttendee().size());
        assertEquals("kim@example.com", lastSent().get("To").getAsString());
        assertEquals(detail.getOrderNumber(), ok(api().getOrderList(1, 0, 101, "quist")).get(0).getOrderNumber());
        assertEquals("Quist", ok(api().searchCustomers("kim q")).get(0).getLastName());
        assertEquals(400, refused(api().addToCart(cartJson(order, 10101, 3))));
    }

    @Test
    public void scansAdmitATicketOnceUntilItIsReset() throws IOException {
        login(ADMIN, "matinee42");
        String order = addToCart(null, 10101, 2);
        ok(api().completeCheckoutOrder(checkout(order, "Cash", "")));
        String barcode = ok(api().getOrderItemDetails(order)).getOrderItems().get(0).getAttendee().get(0).getBarcode();
        assertEquals("Success", scan(barcode, 101, false));
        assertEquals("AlreadyCheckedIn", scan(barcode, 101, false));
        assertEquals("NotFound", scan(barcode, 102, false));
        assertEquals("Success", scan(barcode, 101, true));
        for (AttendeesModel a : ok(api().getAttendees(0, 1, 101))) if (a.getBarcode().equals(barcode)) assertFalse(a.getAdmitted());
        JsonObject admit = new JsonObject();
        admit.addProperty("IsAdmitted", true);
        ok(api().markAdmitOrder(order, admit));
        assertEquals(Integer.valueOf(2), ok(api().getEventOverview(0, 1, 101)).getTotalTicketAdmitted());
    }

    @Test
    public void overviewAndReportsAreWorkedOutFromTheOrders() throws IOException {
        login(ADMIN, "matinee42");
        OverviewResponseModel before = ok(api().getEventOverview(0, 1, 0));
        assertEquals(91.4, before.getCashTotal(), 0.001);
        assertEquals(194.1, before.getOrderTotal(), 0.001);
        String order = addToCart(null, 10102, 2);
        ok(api().completeCheckoutOrder(checkout(order, "Comp", "")));
        OverviewResponseModel after = ok(api().getEventOverview(0, 1, 0));
        assertEquals(57.0, after.getCompTotal(), 0.001);
        assertEquals(Integer.valueOf(4), after.getEventOverviewSection().get(1).getTotalTicketSold());
        ok(api().sendSalesReport("report@riverside.test", 1, 0));
        assertTrue(lastSent().get("Body").getAsString().contains(ok(api().getOrderDetails(order)).getOrderNumber() + ","));
        assertEquals(400, refused(api().sendParticipantsReport("not-an-address", 1, 0, true, true)));
        JsonObject phone = new JsonObject();
        phone.addProperty("Phone", "555");
        assertEquals(400, refused(api().sendPhoneETickets(order, phone)));
    }

    @Test
    public void refundsAndCancelsNeedARoleThatMayUndoSales() throws IOException {
        login(ADMIN, "matinee42");
        String card = addToCart(null, 10101, 1);
        ok(api().completeCheckoutOrder(checkout(card, "PayByCreditCard", "sq-1")));
        String cash = addToCart(null, 10101, 4);
        ok(api().completeCheckoutOrder(checkout(cash, "Cash", "")));
        login("door@riverside.test", "scanner42");
        assertEquals(403, refused(api().cancelOrder(cash)));
        login(ADMIN, "matinee42");
        RefundAmountModel refund = ok(api().refundOrder(card));
        assertEquals("Refunded 45.70", refund.getStatus() + " " + refund.getAmount());
        assertEquals("refunded", ok(api().refundOrder(card)).getMessage());
        ok(api().cancelOrder(cash));
        assertEquals(Integer.valueOf(60 - 3), ok(api().getSubcategories(1, 101)).get(0).getAvailableQuantity());
    }

    @Test
    public void stripeConnectionTokensNeedTheBoxOfficeSecretKey() throws Exception {
        SessionManager session = new SessionManager(context);
        session.setStripeSecretKey("sk_test_riverside");
        assertTrue(ApiClient.createConnectionToken(context).startsWith("pst_"));
        session.setStripeSecretKey("");
        try {
            ApiClient.createConnectionToken(context);
            throw new AssertionError("a token without the key");
        } catch (com.stripe.stripeterminal.model.external.ConnectionTokenException expected) {
            // refused
        }
    }

    @Test
    public void theSdksSignatureAndReceiptNeedAPaymentTheStandInApproved() throws IOException {
        String session = sdkSession(), payment = approvedTender(session, 3350);
        assertEquals("200 {\"success\":true}", sdk(session, "1.0/payments/sign", signature(payment, "{\"strokes\":[]}")));
        assertTrue(sdk(session, "1.0/payments/sign", signature("tender-elsewhere", "{}")).startsWith("404"));
        assertEquals(Map.of(payment, "{\"strokes\":[]}"), server.signatures());
        assertTrue(sdk(session, "1.0/payments/receipt", receipt(payment, "email", "rosa.lind@example.org")).startsWith("200"));
        assertEquals("rosa.lind@example.org Your receipt from Riverside Theatre", lastSent().get("To").getAsString() + " " + lastSent().get("Subject").getAsString());
        assertTrue(lastSent().get("Body").getAsString().contains("$33.50"));
        int sent = server.outbox().size();
        assertTrue(sdk(session, "1.0/payments/receipt", receipt(payment, "declined", "true")).startsWith("200"));
        assertEquals(sent, server.outbox().size());
        assertTrue(sdk(session, "1.0/payments/receipt", receipt("tender-elsewhere", "email", "rosa.lind@example.org")).startsWith("404"));
    }

    /** Logs in as the app does: the answer is kept in the session and a new RestClient sends its token. */
    private LoginSignUpResponseModel login(String email, String password) throws IOException {
        new RestClient(context);
        LoginSignUpResponseModel user = ok(api().login(email, password, SITE, "device", "1"));
        new SessionManager(context).setLoginData(new Gson().toJson(user));
        new RestClient(context);
        return user;
    }

    private static ApiInterface api() {
        return RestClient.getApiInterface();
    }

    private static <T> T ok(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        assertTrue(response.code() + " " + (response.errorBody() == null ? "" : response.errorBody().string()), response.isSuccessful());
        return response.body();
    }

    private static int refused(Call<?> call) throws IOException {
        Response<?> response = call.execute();
        assertFalse(response.isSuccessful());
        return response.code();
    }

    private static String message(ResponseBody body) throws IOException {
        return JsonParser.parseString(body.string()).getAsJsonObject().get("Message").getAsString();
    }

    /** The card reader SDK's session for Riverside: a code for its access token and location, redeemed. */
    private static String sdkSession() throws IOException {
        RequestBody location = RequestBody.create("{\"location_id\":\"LRIVERSIDE01\"}", MediaType.get(JSON));
        String code = sdkAnswer(new Request.Builder().url(server.baseUrl() + "mobile/authorization-code").header("Authorization", "Bearer EAAAriverside-test-access-token").post(location))
                .get("authorization_code").getAsString();
        RequestBody redeem = RequestBody.create("{\"authorization_code\":\"" + code + "\"}", MediaType.get(JSON));
        return sdkAnswer(new Request.Builder().url(server.baseUrl() + "mobile/clients/dortalin-boxoffice/authorization-code/session").post(redeem))
                .get("session_token").getAsString();
    }

    /** Adds a card tender of cents (USD) to a new bill as the SDK does (gzipped JSON); the server id of the approved tender. */
    private static String approvedTender(String session, long cents) throws IOException {
        String money = "{\"amount\":" + cents + ",\"currency_code\":\"USD\"}";
        String bill = "{\"merchant_token\":\"LRIVERSIDE01\",\"bill_id_pair\":{\"client_id\":\"bill-1\"},\"cart\":{\"amounts\":{\"total_money\":" + money
                + "}},\"add_tender\":[{\"tender\":{\"tender_id_pair\":{\"client_id\":\"tender-1\"},\"amounts\":{\"total_money\":" + money + "}}}]}";
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped)) {
            out.write(bill.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject tender = sdkAnswer(new Request.Builder().url(server.baseUrl() + "1.0/bills/add-tenders").header("Authorization", "Session " + session)
                .header("X-Square-Gzip", "true").post(RequestBody.create(gzipped.toByteArray(), MediaType.get(JSON)))).getAsJsonArray("tender").get(0).getAsJsonObject();
        assertTrue(tender.getAsJsonObject("status").get("success").getAsBoolean());
        return tender.getAsJsonObject("tender").getAsJsonObject("tender_id_pair").get("server_id").getAsString();
    }

    private static JsonObject sdkAnswer(Request.Builder request) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** An SDK call with the session: its status and answer. */
    private static String sdk(String session, String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Session " + session).post(body).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    /** The signature upload's parts as the SDK sends them (text parts; no bill or tender id). */
    private static RequestBody signature(String paymentId, String data) {
        MediaType text = MediaType.get("text/plain; charset=utf-8");
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("payment_id", null, RequestBody.create(paymentId, text))
                .addFormDataPart("signature_data", null, RequestBody.create(data, text)).build();
    }

    /** The receipt call's form fields as the SDK sends them: the payment id, one choice, resend and a unique key. */
    private static RequestBody receipt(String paymentId, String choice, String value) {
        return new FormBody.Builder().add("payment_id", paymentId).add(choice, value).add("resend", "false").add("unique_key", "key-" + choice).build();
    }

    private static JsonObject lastSent() {
        List<JsonObject> sent = server.outbox();
        return sent.get(sent.size() - 1);
    }

    private static CartIemJson cartJson(String order, int sectionId, int quantity) {
        CartIemJson.NewOrderItem item = new CartIemJson.NewOrderItem();
        item.setEventType(0);
        item.setQuantity(quantity);
        item.setSectionId(sectionId);
        List<CartIemJson.NewOrderItem> items = new ArrayList<>();
        items.add(item);
        CartIemJson cart = new CartIemJson();
        cart.setOrderIdentifier(order);
        cart.setNewOrderItems(items);
        return cart;
    }

    private static String addToCart(String order, int sectionId, int quantity) throws IOException {
        return ok(api().addToCart(cartJson(order, sectionId, quantity))).getOrderIdentifier();
    }

    private static JsonObject checkout(String order, String type, String transactionId) {
        JsonObject json = new JsonObject();
        String[][] fields = {{"ClientTransactionId", transactionId}, {"TransactionType", type}, {"OrderIdentifier", order},
                {"FirstName", "Kim"}, {"LastName", "Quist"}, {"Email", "kim@example.com"}, {"Phone", ""}, {"PostalCode", ""}};
        for (String[] f : fields) json.addProperty(f[0], f[1]);
        return json;
    }

    /** The app's search for the best Orchestra seats: adults and students of Hamlet's show time. */
    private static List<FindBestTicketModel> findSeats(int adults, int students) throws IOException {
        JsonArray subs = new JsonArray();
        for (int[] sub : new int[][]{{211, adults}, {212, students}}) {
            JsonObject s = new JsonObject();
            s.addProperty("SubCategoryId", sub[0]);
            s.addProperty("Quantity", sub[1]);
            subs.add(s);
        }
        JsonObject category = new JsonObject();
        category.addProperty("CategoryId", 21);
        category.addProperty("Quantity", 0);
        category.add("SubCategories", subs);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject ask = new JsonObject();
        ask.addProperty("ShowId", 2);
        ask.addProperty("ShowTimeId", 201);
        ask.add("Categories", categories);
        return ok(api().findBestAvailableTickets(ask, JSON));
    }

    /** The booking the app sends for a group of best seats. */
    private static JsonObject bookingOf(FindBestTicketModel group) {
        JsonArray seats = new JsonArray();
        for (FindBestTicketModel.Seat s : group.getSeats()) {
            JsonObject seat = new JsonObject();
            seat.addProperty("SubCategoryId", s.getSubCategoryId());
            seat.addProperty("SeatId", s.getSeatId());
            seat.addProperty("Token", s.getToken());
            seat.addProperty("Price", s.getPrice());
            seats.add(seat);
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("ShowTimeId", 201);
        booking.add("Seats", seats);
        return booking;
    }

    private String scan(String barcode, int timeId, boolean reset) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("Barcode", barcode);
        json.addProperty("DeviceName", "test");
        json.addProperty("ShowId", 1);
        json.addProperty("EventTimeId", timeId);
        return reset ? ok(api().resetTicket(json, JSON)).get("Code").getAsString() : ok(api().scanTicket(json, JSON)).getCode();
    }
}
