/*
 * Robolectric tests that drive the box office's selling screens from sign-in to a completed cash
 * order, on phone and tablet screen qualifiers. Each scenario is a private method that takes the
 * activity classes it steps through, and a phone test and a tablet test call it with the two sets
 * of screens. toCart and toCheckout build the common start: three Stalls and two Balcony tickets
 * for the first show time of the first event, a cart totalling $194.10, and the cart or checkout
 * screen opened. The order identifier that SessionManager holds is the shared state: the tests
 * read it to ask the server, through RestClient's API, for the cart or order that the screens have
 * changed. part and panel choose between a list row's view on a phone and the side panel's view on
 * a tablet.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.ApplyCouponActivity;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.AmountCalcActivity;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.mobile.OtherAmountActivity;
import com.dortalin.boxoffice.activities.mobile.SelectFindCustomerActivity;
import com.dortalin.boxoffice.activities.tab.AmountCalcActivityTab;
import com.dortalin.boxoffice.activities.tab.ApplyCouponActivityTab;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.activities.tab.OtherAmountActivityTab;
import com.dortalin.boxoffice.activities.tab.SeatingChartActivity;
import com.dortalin.boxoffice.activities.tab.SelectFindCustomerActivityTab;
import com.dortalin.boxoffice.databinding.AdapterMyEventsParentBinding;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.FindBestTicketModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.models.OrderdetailModel;
import com.dortalin.boxoffice.models.ReserveSeatModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Selling tickets, cart, coupon and checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class SellingJobsTest extends Screens {

    @Test
    public void generalAdmissionWithinTheSectionLimitsGoesToTheCart() {
        generalAdmission(HomeScreenActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void generalAdmissionOnATablet() {
        generalAdmission(HomeScreenActivityTab.class);
    }

    /**
     * Three other carts hold 6 + 6 + 4 = 16 of the 18 Balcony seats, so only 2 remain. The test
     * checks the sold-out toast, Balcony's two-ticket minimum, the 2-seat availability cap, the
     * 8-per-order Stalls cap and the three-ticket cart line that results.
     */
    private void generalAdmission(Class<? extends Activity> homeScreen) {
        Activity home = signIn(homeScreen);
        // Other tills' carts (6, 6 and 4) hold 16 of the 18 balcony seats left at the first show time: 2 are left.
        new RestClient(context);
        // Each pass sends its own one-item cart, so the server records three separate holds that
        // add up to 16 seats.
        for (int held : new int[]{6, 6, 4}) {
            CartIemJson.NewOrderItem item = new CartIemJson.NewOrderItem();
            item.setEventType(0);
            item.setSectionId(10102);
            item.setQuantity(held);
            CartIemJson hold = new CartIemJson();
            hold.setNewOrderItems(Collections.singletonList(item));
            body(RestClient.getApiInterface().addToCart(hold));
        }
        await(() -> titles(home).size() == 3);
        // The third event's row is sold out: a click shows a toast and opens no screen.
        row(home, 2).performClick();
        assertEquals(home.getString(R.string.str_alert_ticket_sold_out), ShadowToast.getTextOfLatestToast());
        row(home, 0).performClick();
        // The first event opens a second home screen instance that lists its show times; two are
        // awaited.
        Activity times = next(home, homeScreen);
        await(() -> titles(times).size() == 2);
        row(times, 0).performClick();
        ViewGroup sections = part(times, 0, R.id.llSubCategory, R.id.llSubcategoryView);
        // A rebind of the chosen time's row fetches its sections again and rebuilds them: wait for every fetch.
        await(() -> sections.getChildCount() == 2 && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        View stalls = sections.getChildAt(0), balcony = sections.getChildAt(1);
        assertTrue(text(stalls, R.id.tvSubCatTitle).startsWith("Stalls $40.00 (+ $2.50"));
        // A single Balcony ticket is below the section minimum, so adding it to the cart raises
        // the two-ticket alert.
        balcony.findViewById(R.id.ivPlusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        assertEquals("At least 2 tickets of Balcony must be bought.", alert());
        // The quantity goes from 1 to 2, and the third press is refused because only 2 seats
        // remain. The toast quotes 2 and the count stays at 2.
        for (int i = 0; i < 2; i++) balcony.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(times.getString(R.string.str_sorry) + "\n" + times.getString(R.string.str_only) + 2 + " " + times.getString(R.string.str_tickets_available), ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(balcony, R.id.tvTicketQty));
        // Balcony goes back to 0, so the add below sends Stalls only.
        for (int i = 0; i < 2; i++) balcony.findViewById(R.id.ivMinusTicket).performClick();
        // The first 8 presses count. The ninth is over the per-order cap of 8, and its toast names
        // that cap and the section.
        for (int i = 0; i < 9; i++) stalls.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(times.getString(R.string.str_cannot_book_more) + 8 + times.getString(R.string.str_ticktes_for) + "Stalls", ShadowToast.getTextOfLatestToast());
        // 8 − 5 = 3 Stalls tickets are left to add.
        for (int i = 0; i < 5; i++) stalls.findViewById(R.id.ivMinusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        // Three Stalls tickets come to $137.10 with their extras, the same figure the cart shows
        // once its Balcony line is gone.
        await(() -> ((TextView) part(times, 0, R.id.tvPriceOfTicket, R.id.tvPriceOfTicket)).getText().toString().equals(" $137.10"));
        MyCartItemModel cart = cart(times);
        assertEquals(1, cart.getOrderItems().size());
        // One cart line carries the three tickets.
        assertEquals(3, (int) cart.getOrderItems().get(0).getQuantity());
    }

    @Test
    public void reservedSeatingFindsTheBestSeatsSideBySideAndReservesThem() {
        reservedSeating(HomeScreenActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void reservedSeatingOnATablet() {
        reservedSeating(HomeScreenActivityTab.class);
    }

    /**
     * Picks reserved seats for the second event. Gallery is capped at 4 per order. Two Adult seats
     * in the first category are found side by side, and each is added to the cart as its own line.
     */
    private void reservedSeating(Class<? extends Activity> homeScreen) {
        Activity home = signIn(homeScreen);
        await(() -> titles(home).size() == 3);
        // This event's sections open in place on the home screen, so no new activity is awaited.
        row(home, 1).performClick();
        ViewGroup categories = part(home, 1, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> categories.getChildCount() == 2);
        View gallery = categories.getChildAt(1);
        // Four presses count. The fifth is refused with a toast that names Gallery's cap of 4.
        for (int i = 0; i < 5; i++) gallery.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(home.getString(R.string.str_cannot_book_more) + 4 + home.getString(R.string.str_ticktes_for) + "Gallery", ShadowToast.getTextOfLatestToast());
        // Gallery goes back to 0, so only the Adult seats are looked for.
        for (int i = 0; i < 4; i++) gallery.findViewById(R.id.ivMinusTicket).performClick();
        // Opens the first category's drop-down of price types; its first child is the Adult row.
        categories.getChildAt(0).findViewById(R.id.llMainAdapterReservedSeat).performClick();
        View adult = ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llDropDownReservedCategories)).getChildAt(0);
        adult.findViewById(R.id.ivPlusTicket).performClick();
        adult.findViewById(R.id.ivPlusTicket).performClick();
        // Once the search returns, the section list collapses to one category whose seat list
        // holds the two seats found.
        part(home, 1, R.id.llFindBestTicketsAvailable, R.id.llFindBestTicketsAvailable).performClick();
        await(() -> categories.getChildCount() == 1 && ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llSubcatLayout)).getChildCount() == 2);
        ViewGroup seats = categories.getChildAt(0).findViewById(R.id.llSubcatLayout);
        assertEquals("A-1 Adult $ 60.0", text(seats.getChildAt(0), R.id.tv_subCatChild));
        assertEquals("A-2 Adult $ 60.0", text(seats.getChildAt(1), R.id.tv_subCatChild));
        categories.getChildAt(0).findViewById(R.id.llAddToCartParent).performClick();
        // Two $60.0 seats come to $137.60 once the server has added its extras.
        await(() -> text(categories.getChildAt(0), R.id.tvPriceOfTicket).equals("$137.60"));
        MyCartItemModel cart = cart(home);
        // Two lines, one per seat, and the first is titled with its category and price type.
        assertEquals(2, cart.getOrderItems().size());
        assertEquals("Orchestra Adult", cart.getOrderItems().get(0).getSectionTitle());
    }

    /**
     * The home screen's own seat picker (HomeViewModel.setReserveSeats) with two categories with sections, the first
     * with more: a plus on the first category's last section counts it.
     */
    @Test
    public void reservedSeatsPlusOnASectionOfACategoryWithMoreSectionsThanTheLast() throws Exception {
        // Builds a seat picker outside the screen's own flow. It inflates a fresh binding and
        // calls the private setReserveSeats on the activity's own view model through reflection.
        // It then checks that a plus on the first category's third section updates both the row
        // and the model list that was passed in.
        Activity home = signIn(HomeScreenActivity.class);
        // getDeclaredField finds only fields declared on HomeScreenActivity itself, which is where
        // this view model lives.
        Field field = HomeScreenActivity.class.getDeclaredField("homeViewModel");
        field.setAccessible(true);
        AdapterMyEventsParentBinding binding = AdapterMyEventsParentBinding.inflate(home.getLayoutInflater());
        // The first category has three sections and the second has one, so index 2 exists only in
        // the first category.
        ArrayList<ReserveSeatModel> categories = new Gson().fromJson("[{CategoryId:21,SectionTitle:'Orchestra',MaxTickets:4,AvailableQuantity:10,"
                + "SubCategories:[{SubCategoryId:211,SectionTitle:'Adult',Price:60},{SubCategoryId:212,SectionTitle:'Student',Price:40},{SubCategoryId:213,SectionTitle:'Senior',Price:45}]},"
                + "{CategoryId:23,SectionTitle:'Circle',MaxTickets:4,AvailableQuantity:10,SubCategories:[{SubCategoryId:231,SectionTitle:'Adult',Price:30}]}]",
                new TypeToken<ArrayList<ReserveSeatModel>>() {}.getType());
        Method setReserveSeats = HomeViewModel.class.getDeclaredMethod("setReserveSeats", ArrayList.class, AdapterMyEventsParentBinding.class,
                int.class, int.class, int.class, GetAllTicketsResponseModel.class);
        setReserveSeats.setAccessible(true);
        // The integer arguments are passed as they stand, with an empty
        // GetAllTicketsResponseModel. The rows are built into the detached binding, not the
        // screen's list.
        setReserveSeats.invoke(field.get(home), categories, binding, 2, 201, 0, new GetAllTicketsResponseModel());
        // Child 2 of the first category's drop-down is the Senior row.
        View senior = ((ViewGroup) binding.llSubCategory.getChildAt(0).findViewById(R.id.llDropDownReservedCategories)).getChildAt(2);
        senior.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals("1", text(senior, R.id.tvTicketQty));
        // The same model object given to setReserveSeats now counts one ticket. The picker writes
        // into the caller's list rather than a copy.
        assertEquals(1, categories.get(0).getSubCategories().get(2).getQuantity());
    }

    @Test
    @Config(qualifiers = TABLET)
    public void seatingChartPageEventsFollowTheStandInsOrderAndCheckoutOpensTheCart() throws Exception {
        // Drives the tablet seating chart's page bridge. A cut-off message is ignored;
        // seatselected adopts the page's order and shows the cart count; itemdeleted refreshes it
        // to empty; checkout opens the tablet cart.
        Activity home = signIn(HomeScreenActivityTab.class);
        await(() -> titles(home).size() == 3);
        row(home, 1).performClick();
        await(() -> ((ViewGroup) home.findViewById(R.id.llSubcategoryView)).getChildCount() == 2);
        // The seating-chart button is the tablet home screen's own view, not a row's.
        panel(home, R.id.llViewSeatingChart).performClick();
        Activity chart = next(home, SeatingChartActivity.class);
        WebView page = chart.findViewById(R.id.wbSeatingChart);
        // The loaded address carries the chosen show and time ids and an empty orderId.
        assertEquals("https://embeds.dortalin.com/Magnificent/EventList?ShowId=2&time=201&mobilewebview=true&orderId=", shadowOf(page).getLastLoadedUrl());
        // What the page does on the box office when a seat is picked: it holds the best seat and books it into a cart.
        JsonObject ask = JsonParser.parseString("{ShowId:2,ShowTimeId:201,Categories:[{CategoryId:22,Quantity:1}]}").getAsJsonObject();
        // Asks for the best single seat in category 22 for show time 201 and takes the first seat
        // of the first result; its id and token are needed to book it.
        FindBestTicketModel.Seat seat = RestClient.getApiInterface().findBestAvailableTickets(ask, "application/json").execute().body().get(0).getSeats().get(0);
        JsonObject book = JsonParser.parseString("{ShowTimeId:201,Seats:[{SeatId:'" + seat.getSeatId() + "',Token:'" + seat.getToken() + "'}]}").getAsJsonObject();
        // Booking the seat creates a cart on the server, and its OrderIdentifier is what the page
        // reports below.
        String order = RestClient.getApiInterface().addReserveTickettoCart(book, "application/json").execute().body().get("OrderIdentifier").getAsString();
        // The WebView exposes a JavaScript interface under the name "ok". Calling its public
        // performClick(String) by reflection delivers a message the way the page's script would.
        Object bridge = shadowOf(page).getJavascriptInterface("ok");
        Method send = bridge.getClass().getMethod("performClick", String.class);
        send.setAccessible(true);
        // A message cut short is not JSON: it is ignored, and the chart stays.
        send.invoke(bridge, "{\"event\":\"back\"");
        // Half a second of simulated time lets any work the message posted run before the checks.
        later(500);
        assertFalse(chart.isFinishing());
        assertNull(shadowOf(chart).peekNextStartedActivity());
        // The session has no order yet, so this message is the only way the chart can learn which
        // cart to show.
        send.invoke(bridge, "{\"event\":\"seatselected\",\"orderid\":\"" + order + "\"}");
        await(() -> shown(chart, R.id.tvItemCountCartToolbar) && text(chart, R.id.tvItemCountCartToolbar).equals("1"));
        // The chart has stored the page's order as the session's current order.
        assertEquals(order, new SessionManager(chart).getOrderIdentifier());
        // The item is removed on the server first, so the itemdeleted message below finds an empty
        // cart.
        RestClient.getApiInterface().deleteCartItem(order, String.valueOf(cart(chart).getOrderItems().get(0).getId())).execute();
        send.invoke(bridge, "{\"event\":\"itemdeleted\",\"orderid\":\"" + order + "\"}");
        // With no items left, the toolbar count is hidden rather than showing 0.
        await(() -> !shown(chart, R.id.tvItemCountCartToolbar));
        send.invoke(bridge, "{\"event\":\"checkout\"}");
        assertEquals(MyCartActivityTab.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartShowsItemsWithTaxAndFeesRemovesOneIsClearedAndEmptiesOnItsLastItem() {
        cart(HomeScreenActivity.class, MyCartActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void cartOnATablet() {
        cart(HomeScreenActivityTab.class, MyCartActivityTab.class);
    }

    /**
     * Checks the cart's totals and then its two ways of emptying. Cancel drops the whole order:
     * the server answers 404 and home shows a snackbar. Deleting the last line of a new cart
     * leaves an order with zero items and clears the session's identifier.
     */
    private void cart(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen) {
        Activity cart = toCart(homeScreen, cartScreen);
        String order = new SessionManager(cart).getOrderIdentifier();
        await(() -> cartRows(cart).size() == 2);
        // $194.10 = $137.10 for the three Stalls tickets (see below) + $57.00 for the two Balcony
        // seats, the Balcony line's price checked elsewhere in this class.
        assertEquals(" $194.10", text(cart, R.id.tvTotalOfCart));
        assertEquals(" $13.60", text(cart, R.id.tvTotalTaxOfCart));
        assertEquals("2X Balcony $25.00 (+ $3.00 " + cart.getString(R.string.str_service) + ")", text(cartRows(cart).get(1), R.id.tvDetailOfItemMyCart));
        // Row 1 is the Balcony line; deleting it leaves the Stalls line at $137.10.
        cartRows(cart).get(1).findViewById(R.id.ivDeleteItemCart).performClick();
        await(() -> cartRows(cart).size() == 1 && text(cart, R.id.tvTotalOfCart).equals(" $137.10"));
        assertEquals(1, cart(cart).getOrderItems().size());
        // Cancel clears the whole cart and returns to the home screen.
        click(cart, R.id.tvCancelBtn);
        Activity home = next(cart, homeScreen);
        assertTrue(snackbar(home).contains(home.getString(R.string.str_clear_cart_successfully)));
        // After cancelling, the server no longer has this order, so asking for it returns 404.
        assertEquals(404, status(RestClient.getApiInterface().getMyCartList(order)));
        later(3000);   // its snackbar times out: one snackbar shows at a time
        // A new cart: deleting its last item leaves it empty.
        Activity again = toCart(home, homeScreen, cartScreen);
        String second = new SessionManager(again).getOrderIdentifier();
        await(() -> cartRows(again).size() == 2);
        cartRows(again).get(1).findViewById(R.id.ivDeleteItemCart).performClick();
        await(() -> cartRows(again).size() == 1 && text(again, R.id.tvTotalOfCart).equals(" $137.10"));
        // Deleting the only remaining line empties the cart: the screen switches to its no-items
        // view and the session forgets the order.
        cartRows(again).get(0).findViewById(R.id.ivDeleteItemCart).performClick();
        snack(again, again.getString(R.string.str_success) + "\n" + again.getString(R.string.str_clear_cart_successfully));
        assertTrue(shown(again, R.id.llMainNoCartItem));
        assertFalse(shown(again, R.id.llMainCartWithList));
        assertEquals("", new SessionManager(again).getOrderIdentifier());
        // Unlike the cancel above, the order still exists on the server with zero items, so the
        // call returns a body rather than 404.
        assertEquals(0, body(RestClient.getApiInterface().getMyCartList(second)).getOrderItems().size());
    }

    @Test
    public void aValidPromoCodeLowersTheTotalAndAWrongOneShowsTheServersMessage() {
        coupon(HomeScreenActivity.class, MyCartActivity.class, ApplyCouponActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void couponOnATablet() {
        coupon(HomeScreenActivityTab.class, MyCartActivityTab.class, ApplyCouponActivityTab.class);
    }

    /**
     * A code the server rejects keeps the coupon screen open and shows the server's message. A
     * valid code, typed in lower case with a trailing blank, closes the screen, and the cart shows
     * it upper-cased with a lower total.
     */
    private void coupon(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen, Class<? extends Activity> couponScreen) {
        Activity cart = toCart(homeScreen, cartScreen);
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" $194.10"));
        click(cart, R.id.tvApplyPromo);
        // Peeking leaves the request queued for next(). The intent is kept so the coupon's result
        // can be delivered against it.
        Intent asked = shadowOf(cart).peekNextStartedActivityForResult().intent;
        Activity coupon = next(cart, couponScreen);
        type(coupon, R.id.edtEnterPromoCode, "nope");
        click(coupon, R.id.tvApplyPromoBtn);
        // The message quotes the code upper-cased, so the code is sent that way.
        assertTrue(snackbar(coupon).endsWith("The promo code NOPE is not valid."));
        type(coupon, R.id.edtEnterPromoCode, "friends10 ");
        click(coupon, R.id.tvApplyPromoBtn);
        await(coupon::isFinishing);
        // Robolectric does not route results between activities, so the coupon screen's result
        // code and intent are handed to the cart here.
        shadowOf(cart).receiveResult(asked, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        // FRIENDS10 takes $194.10 down to $175.74, a drop of $18.36.
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" $175.74"));
        assertEquals(cart.getString(R.string.str_applied_promo_title) + " FRIENDS10", text(cart, R.id.tvAppliedPromoCode));
        assertEquals(" $120.00", text(cartRows(cart).get(0), R.id.tvPriceofItemAferPromo));
        // The server's order total matches the screen to within a tenth of a cent.
        assertEquals(175.74, cart(cart).getOrderTotal(), 0.001);
    }

    @Test
    public void checkoutTakesTheBuyerAndCompletesTheOrderInCashWithItsTickets() {
        checkout(HomeScreenActivity.class, MyCartActivity.class, CheckOutDetailActivity.class, AmountCalcActivity.class, OrdersDetailsActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void checkoutOnATablet() {
        checkout(HomeScreenActivityTab.class, MyCartActivityTab.class, CheckOutDetailActivityTab.class, AmountCalcActivityTab.class, OrdersDetailsActivityTab.class);
    }

    /**
     * The pay button refuses a malformed email, shown as an error on the field. With a valid one,
     * a $200 bill gives $5.90 change and completes the cash order.
     */
    private void checkout(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen, Class<? extends Activity> checkoutScreen,
                          Class<? extends Activity> calculator, Class<? extends Activity> orderScreen) {
        Activity details = toCheckout(homeScreen, cartScreen, checkoutScreen);
        String order = new SessionManager(details).getOrderIdentifier();
        // The pay button carries the cart's total.
        assertEquals(details.getString(R.string.str_pay) + " $194.10", text(details, R.id.txtPay));
        type(details, R.id.edtFirstName, "Noor");
        type(details, R.id.edtLastName, "Wade");
        type(details, R.id.edtEmail, "noor@");
        click(details, R.id.txtPay);
        // The error sits on the email field and no screen opens, so the press below is the first
        // one that proceeds.
        assertEquals(details.getString(R.string.str_please_enter_valid_email), ((EditText) details.findViewById(R.id.edtEmail)).getError().toString());
        type(details, R.id.edtEmail, "noor@stage.test");
        click(details, R.id.txtPay);
        Activity calc = next(details, calculator);
        assertEquals("$194.10", text(calc, R.id.tvTotalDueAmount));
        RecyclerView bills = calc.findViewById(R.id.rcvSelectAmount);
        // Two bill amounts are offered for $194.10.
        await(() -> bills.getChildCount() == 2);
        // Placing the order before an amount is chosen does nothing: the stand-in's order stays a cart.
        click(calc, R.id.tvPlaceorderBtn);
        later(500);
        assertNull(shadowOf(calc).peekNextStartedActivity());
        // Order status 1 is unchanged by the refused press.
        assertEquals(1, (int) cart(calc).getOrderStatusId());
        assertEquals("$200", text(bills.getChildAt(1), R.id.tvAmountAdapter));
        bills.getChildAt(1).performClick();
        // $200 − $194.10 = $5.90 change.
        await(() -> text(calc, R.id.tvChangeAmt).equals("$5.90"));
        click(calc, R.id.tvPlaceorderBtn);
        completed(calc, orderScreen, order, "Noor", "Noor Wade", "Cash");
        // The tickets were mailed to the address typed above.
        assertEquals("noor@stage.test", last(server.outbox()).get("To").getAsString());
    }

    @Test
    public void otherAmountOnTheKeypadShowsTheChangeAndCompletesTheOrder() {
        otherAmount(HomeScreenActivity.class, MyCartActivity.class, CheckOutDetailActivity.class, AmountCalcActivity.class, OtherAmountActivity.class, OrdersDetailsActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void otherAmountOnATablet() {
        otherAmount(HomeScreenActivityTab.class, MyCartActivityTab.class, CheckOutDetailActivityTab.class, AmountCalcActivityTab.class, OtherAmountActivityTab.class, OrdersDetailsActivityTab.class);
    }

    /**
     * A cash amount typed on the keypad, with no buyer entered. An amount below the total keeps
     * the place-order button disabled. The completed order records the default buyer name that
     * completed() expects.
     */
    private void otherAmount(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen, Class<? extends Activity> checkoutScreen,
                             Class<? extends Activity> calculator, Class<? extends Activity> keypadScreen, Class<? extends Activity> orderScreen) {
        Activity details = toCheckout(homeScreen, cartScreen, checkoutScreen);
        String order = new SessionManager(details).getOrderIdentifier();
        // The buyer fields are left empty, so the order is completed under the default "Cash" /
        // "Cash Order" buyer.
        click(details, R.id.txtPay);
        Activity calc = next(details, calculator);
        click(calc, R.id.tvOtherAmountLable);
        Activity keypad = next(calc, keypadScreen);
        // Keys 1, 9, 0 give "190", which is below $194.10, so the order cannot be placed yet.
        for (int key : new int[]{R.id.tvNumberOne, R.id.tvNumberNine, R.id.tvNumberZero}) click(keypad, key);
        assertEquals("190", text(keypad, R.id.edtAmountPayByCustomer));
        assertFalse(keypad.findViewById(R.id.tvPlaceOrderOther).isEnabled());
        // Erase gives "19", then 5 gives "195", the point gives "195." and 5 gives "195.5". The
        // change is $195.50 − $194.10 = $1.40.
        for (int key : new int[]{R.id.tvNumberErase, R.id.tvNumberFive, R.id.tvNumberPoint, R.id.tvNumberFive}) click(keypad, key);
        assertEquals("$1.40", text(keypad, R.id.tvChangeAmountOther));
        click(keypad, R.id.tvPlaceOrderOther);
        completed(keypad, orderScreen, order, "Cash", "Cash Order", "Cash");
    }

    @Test
    public void customerSearchFillsTheBuyerAndTheOrderIsCompletedForThem() {
        customerSearch(HomeScreenActivity.class, MyCartActivity.class, CheckOutDetailActivity.class, SelectFindCustomerActivity.class, AmountCalcActivity.class, OrdersDetailsActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void customerSearchOnATablet() {
        customerSearch(HomeScreenActivityTab.class, MyCartActivityTab.class, CheckOutDetailActivityTab.class, SelectFindCustomerActivityTab.class, AmountCalcActivityTab.class, OrdersDetailsActivityTab.class);
    }

    /**
     * A search that matches no one shows the no-data view. Choosing the first of two matches fills
     * the checkout form. A bill leaving $0.90 change completes the order in that customer's name,
     * and the tickets are mailed to their address.
     */
    private void customerSearch(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen, Class<? extends Activity> checkoutScreen,
                                Class<? extends Activity> searchScreen, Class<? extends Activity> calculator, Class<? extends Activity> orderScreen) {
        Activity details = toCheckout(homeScreen, cartScreen, checkoutScreen);
        String order = new SessionManager(details).getOrderIdentifier();
        click(details, R.id.edtSelectCustomer);
        Intent asked = shadowOf(details).peekNextStartedActivityForResult().intent;
        Activity search = next(details, searchScreen);
        type(search, R.id.edtSearch, "zzz");
        // Advances the main looper's clock by a second, so anything the typed text posted with a
        // delay runs before the no-data check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> shown(search, R.id.txtNoData));
        type(search, R.id.edtSearch, "shah");
        RecyclerView found = search.findViewById(R.id.rcvCustomers);
        // Two customers match. The wait also holds until the first row shows the expected email,
        // so the earlier empty result is not read by mistake.
        await(() -> found.getChildCount() == 2 && text(found.getChildAt(0), R.id.txtCustomerEmail).equals("priya.shah@example.com"));
        found.getChildAt(0).performClick();
        // The search screen's result is delivered to the checkout screen by hand, against the
        // intent peeked above.
        shadowOf(details).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // First name, last name, email and zip code all come from the chosen customer's record.
        assertEquals(Arrays.asList("Priya", "Shah", "priya.shah@example.com", "10003"),
                Arrays.asList(text(details, R.id.edtFirstName), text(details, R.id.edtLastName), text(details, R.id.edtEmail), text(details, R.id.edtZipCode)));
        click(details, R.id.txtPay);
        Activity calc = next(details, calculator);
        RecyclerView bills = calc.findViewById(R.id.rcvSelectAmount);
        await(() -> bills.getChildCount() == 2);
        // The first bill leaves $0.90 change on $194.10.
        bills.getChildAt(0).performClick();
        await(() -> text(calc, R.id.tvChangeAmt).equals("$0.90"));
        click(calc, R.id.tvPlaceorderBtn);
        completed(calc, orderScreen, order, "Priya", "Priya Shah", "Cash");
        // The stored buyer has the chosen customer's last name.
        assertEquals("Shah", body(RestClient.getApiInterface().getOrderItemDetails(order)).getBuyer().getLastName());
        assertEquals("priya.shah@example.com", last(server.outbox()).get("To").getAsString());
    }

    @Test
    public void aBoxOfficeThatRequiresTheBuyerRefusesAMissingFieldThenCompletesTheOrder() {
        requiredBuyer(LoginActivity.class, HomeScreenActivity.class, MyCartActivity.class, CheckOutDetailActivity.class, AmountCalcActivity.class, OrdersDetailsActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void requiredBuyerOnATablet() {
        requiredBuyer(LoginActivityTab.class, HomeScreenActivityTab.class, MyCartActivityTab.class, CheckOutDetailActivityTab.class, AmountCalcActivityTab.class, OrdersDetailsActivityTab.class);
    }

    /** Harbour Jazz Club requires the buyer's name and email: two standing tickets paid in cash. */
    private void requiredBuyer(Class<? extends Activity> loginScreen, Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen,
                               Class<? extends Activity> checkoutScreen, Class<? extends Activity> calculator, Class<? extends Activity> orderScreen) {
        // Signs in to a box office with its own account and identifier. Its single event sells in
        // pounds.
        Activity home = signIn(loginScreen, homeScreen, "tills@harbour.test", "bebop4242", "harbour-jazz-club");
        await(() -> titles(home).size() == 1);
        row(home, 0).performClick();
        ViewGroup sections = part(home, 0, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> sections.getChildCount() == 1);
        // Two Standing tickets come to £38.00.
        for (int i = 0; i < 2; i++) sections.getChildAt(0).findViewById(R.id.ivPlusTicket).performClick();
        part(home, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        await(() -> ((TextView) part(home, 0, R.id.tvPriceOfTicket, R.id.tvPriceOfTicket)).getText().toString().equals(" £38.00"));
        part(home, 0, R.id.tvCheckoutNow, R.id.tvCheckoutNow).performClick();
        Activity cart = next(home, cartScreen);
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" £38.00"));
        String order = new SessionManager(cart).getOrderIdentifier();
        click(cart, R.id.tvCashBtn);
        Activity details = next(cart, checkoutScreen);
        // Pay stays disabled until the box office's required buyer fields are filled.
        assertFalse(details.findViewById(R.id.txtPay).isEnabled());
        type(details, R.id.edtFirstName, "Noor");
        type(details, R.id.edtLastName, "");
        type(details, R.id.edtEmail, "noor@stage.test");
        // An empty last name puts a starred error on its input layout, not on the field.
        assertEquals("*" + details.getString(R.string.str_please_enter_last_name), ((TextInputLayout) details.findViewById(R.id.tilLastName)).getError().toString());
        click(details, R.id.txtPay);
        assertFalse(details.findViewById(R.id.txtPay).isEnabled());
        // The disabled button starts no screen.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        type(details, R.id.edtLastName, "Wade");
        // A last name enables pay.
        assertTrue(details.findViewById(R.id.txtPay).isEnabled());
        click(details, R.id.txtPay);
        Activity calc = next(details, calculator);
        RecyclerView bills = calc.findViewById(R.id.rcvSelectAmount);
        await(() -> bills.getChildCount() > 0);
        bills.getChildAt(0).performClick();
        // The first bill equals £38.00 exactly, so no change is due.
        await(() -> text(calc, R.id.tvChangeAmt).equals("£0.00"));
        click(calc, R.id.tvPlaceorderBtn);
        Activity page = next(calc, orderScreen);
        await(() -> texts(page).containsAll(Arrays.asList("Noor Wade", "Cash", "£38.00", "Standing")));
        OrderdetailModel held = body(RestClient.getApiInterface().getOrderItemDetails(order));
        assertEquals(Arrays.asList("Cash", "Noor", "Wade", "noor@stage.test"),
                Arrays.asList(held.getPaymentType(), held.getBuyer().getFirstName(), held.getBuyer().getLastName(), held.getBuyer().getEmail()));
        // The one order line has two attendees, one per ticket.
        assertEquals(2, held.getOrderItems().get(0).getAttendee().size());
        assertEquals("noor@stage.test", last(server.outbox()).get("To").getAsString());
    }

    /** The order page the payment opens, and the stand-in's order: completed, paid so, its tickets sent to the buyer. */
    private static void completed(Activity payment, Class<? extends Activity> orderScreen, String order, String buyer, String buyerName, String paymentType) {
        // Waits because the order is placed on the server before the order page is started.
        await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent opened = shadowOf(payment).peekNextStartedActivity();
        assertEquals(orderScreen.getName(), opened.getComponent().getClassName());
        // The order page is opened on the session's order, passed as the "order_id" extra.
        assertEquals(order, opened.getStringExtra("order_id"));
        OrderdetailModel held = body(RestClient.getApiInterface().getOrderItemDetails(order));
        assertEquals(paymentType, held.getPaymentType());
        assertEquals(buyer, held.getBuyer().getFirstName());
        // 3 Stalls + 2 Balcony = 5 attendees, one per ticket, across the order's two lines.
        assertEquals(5, held.getOrderItems().get(0).getAttendee().size() + held.getOrderItems().get(1).getAttendee().size());
        // Completing the order clears the session's identifier, so the next sale starts a new
        // cart.
        assertEquals("", new SessionManager(payment).getOrderIdentifier());
        Activity page = next(payment, orderScreen);
        await(() -> texts(page).containsAll(Arrays.asList(buyerName, paymentType, "$194.10", "Stalls", "Balcony")));
    }

    /** The cart of toCart paid in cash: the checkout details screen it opens. */
    private Activity toCheckout(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen, Class<? extends Activity> checkoutScreen) {
        Activity cart = toCart(homeScreen, cartScreen);
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" $194.10"));
        // The cash button opens the checkout details screen.
        click(cart, R.id.tvCashBtn);
        return next(cart, checkoutScreen);
    }

    /** Three stalls and two balcony seats for the first show time of the first event, added to the cart, and the cart opened. */
    private Activity toCart(Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen) {
        // Signs in on the given home screen, then builds the cart from the events list it shows.
        return toCart(signIn(homeScreen), homeScreen, cartScreen);
    }

    /** The same from the events list that home shows. */
    private Activity toCart(Activity home, Class<? extends Activity> homeScreen, Class<? extends Activity> cartScreen) {
        await(() -> titles(home).size() == 3);
        row(home, 0).performClick();
        Activity times = next(home, homeScreen);
        await(() -> titles(times).size() == 2);
        row(times, 0).performClick();
        ViewGroup sections = part(times, 0, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> sections.getChildCount() == 2);
        // Presses 0–2 add three tickets to section 0 (Stalls) and presses 3–4 add two to section 1
        // (Balcony).
        for (int i = 0; i < 5; i++) sections.getChildAt(i < 3 ? 0 : 1).findViewById(R.id.ivPlusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        // $137.10 + $57.00 = $194.10, shown once the server has taken both lines.
        await(() -> ((TextView) part(times, 0, R.id.tvPriceOfTicket, R.id.tvPriceOfTicket)).getText().toString().equals(" $194.10"));
        part(times, 0, R.id.tvCheckoutNow, R.id.tvCheckoutNow).performClick();
        return next(times, cartScreen);
    }

    /**
     * Lists the cart screen's item rows.
     */
    private static List<View> cartRows(Activity cart) {
        RecyclerView list = cart.findViewById(R.id.rcvCartItems);
        // Lets posted work and layout run first, because the RecyclerView has child views only for
        // rows it has laid out.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    // ---- the rules and branches these jobs rest on

    /** A section taken back to 0 leaves the cart (its line deleted first) when the next quantities are added. */
    @Test
    public void aSectionTakenBackToZeroLeavesTheCartOnTheNextAdd() {
        // Three Stalls tickets are added, then taken back to 0 while two Balcony seats are added.
        // The next add deletes the Stalls line first, so the cart holds only Balcony at $57.00.
        Activity home = signIn(HomeScreenActivity.class);
        await(() -> titles(home).size() == 3);
        row(home, 0).performClick();
        Activity times = next(home, HomeScreenActivity.class);
        await(() -> titles(times).size() == 2);
        row(times, 0).performClick();
        ViewGroup sections = part(times, 0, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> sections.getChildCount() == 2);
        for (int i = 0; i < 3; i++) sections.getChildAt(0).findViewById(R.id.ivPlusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        // The toolbar count reads "+3" after the first add.
        await(() -> text(times, R.id.tvItemCountCartToolbar).equals("+3"));
        for (int i = 0; i < 3; i++) sections.getChildAt(0).findViewById(R.id.ivMinusTicket).performClick();
        for (int i = 0; i < 2; i++) sections.getChildAt(1).findViewById(R.id.ivPlusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        // The count then reads "2": the two Balcony tickets, with the Stalls tickets gone.
        await(() -> text(times, R.id.tvItemCountCartToolbar).equals("2"));
        MyCartItemModel cart = cart(times);
        assertEquals(1, cart.getOrderItems().size());
        assertEquals("Balcony", cart.getOrderItems().get(0).getSectionTitle());
        // Two Balcony seats cost $57.00, which is the $194.10 − $137.10 difference the cart tests
        // rely on.
        assertEquals(" $57.00", text(rows(times).get(0), R.id.tvPriceOfTicket));
    }

    /**
     * A promo code of blanks is not sent, and a removed promo gives the cart its full total back; the cash keypad
     * takes one decimal point, five whole digits and two decimals.
     */
    @Test
    public void aBlankPromoCodeARemovedPromoAndTheKeypadsLimits() {
        // Covers three rules: a blank code is refused before sending, removing a promo restores
        // the full total, and the cash keypad limits what can be typed.
        Activity cart = toCart(HomeScreenActivity.class, MyCartActivity.class);
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" $194.10"));
        click(cart, R.id.tvApplyPromo);
        Intent asked = shadowOf(cart).peekNextStartedActivityForResult().intent;
        Activity coupon = next(cart, ApplyCouponActivity.class);
        type(coupon, R.id.edtEnterPromoCode, "   ");
        click(coupon, R.id.tvApplyPromoBtn);
        later(500);
        // No snackbar view exists and the screen stays open, so nothing was sent for the blanks.
        assertNull(coupon.findViewById(com.google.android.material.R.id.snackbar_text));
        assertFalse(coupon.isFinishing());
        type(coupon, R.id.edtEnterPromoCode, "fiveoff");
        click(coupon, R.id.tvApplyPromoBtn);
        await(coupon::isFinishing);
        shadowOf(cart).receiveResult(asked, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        // Waits for both the applied-promo panel and a changed total; the amount taken off is not
        // checked.
        await(() -> shown(cart, R.id.llAppliedPromo) && !text(cart, R.id.tvTotalOfCart).equals(" $194.10"));
        assertEquals(cart.getString(R.string.str_applied_promo_title) + " FIVEOFF", text(cart, R.id.tvAppliedPromoCode));
        click(cart, R.id.tvRemovePromocode);
        OrdersTest.yes();
        // The server's message follows the success title.
        snack(cart, cart.getString(R.string.str_success) + "\nPromo code removed successfully.");
        await(() -> text(cart, R.id.tvTotalOfCart).equals(" $194.10"));
        assertTrue(shown(cart, R.id.tvApplyPromo));
        assertFalse(shown(cart, R.id.llAppliedPromo));
        // The server's order total is back to $194.10 too, not just the screen.
        assertEquals(194.10, cart(cart).getOrderTotal(), 0.001);
        click(cart, R.id.tvCashBtn);
        Activity details = next(cart, CheckOutDetailActivity.class);
        click(details, R.id.txtPay);
        Activity calc = next(details, AmountCalcActivity.class);
        click(calc, R.id.tvOtherAmountLable);
        Activity keypad = next(calc, OtherAmountActivity.class);
        // The sixth digit is dropped, because the whole part takes at most five digits.
        for (int key : new int[]{R.id.tvNumberOne, R.id.tvNumberTwo, R.id.tvNumberThree, R.id.tvNumberFour, R.id.tvNumberFive, R.id.tvNumberSix}) click(keypad, key);
        assertEquals("12345", text(keypad, R.id.edtAmountPayByCustomer));
        // The second point is ignored and the third decimal digit is dropped.
        for (int key : new int[]{R.id.tvNumberPoint, R.id.tvNumberPoint, R.id.tvNumberSix, R.id.tvNumberSeven, R.id.tvNumberEight}) click(keypad, key);
        assertEquals("12345.67", text(keypad, R.id.edtAmountPayByCustomer));
        // $12345.67 − $194.10 = $12151.57, and an amount over the total enables place order.
        assertEquals("$12151.57", text(keypad, R.id.tvChangeAmountOther));
        assertTrue(keypad.findViewById(R.id.tvPlaceOrderOther).isEnabled());
    }

    /** On a phone the list row's view phoneId, on a tablet the side panel's view tabletId. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V part(Activity home, int row, int phoneId, int tabletId) {
        // BoxOfficeApp.getTablet chooses the side panel on a tablet, or the row at that list
        // position on a phone.
        return (V) (BoxOfficeApp.getTablet() ? panel(home, tabletId) : rows(home).get(row).findViewById(phoneId));
    }

    /** The tablet home screen's own view (the side panel's), not a list row's of the same id. */
    private static View panel(Activity home, int id) {
        ViewGroup main = home.findViewById(R.id.llHomeMain);
        // Looks only at direct children of llHomeMain, so a row's view deeper in the tree with the
        // same id is never returned.
        for (int i = 0; i < main.getChildCount(); i++) if (main.getChildAt(i).getId() == id) return main.getChildAt(i);
        // Fails with the missing id, so a wrong layout shows up at once.
        throw new AssertionError(id);
    }

    /** The cart that the stand-in holds for the order the session names. */
    private static MyCartItemModel cart(Activity a) {
        // Uses the order identifier the activity's session holds now, so it reads the cart the
        // screens have just changed.
        return body(RestClient.getApiInterface().getMyCartList(new SessionManager(a).getOrderIdentifier()));
    }
}
