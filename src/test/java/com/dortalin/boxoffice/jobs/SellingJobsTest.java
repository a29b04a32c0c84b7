package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.SeatingChartActivity;
import com.dortalin.boxoffice.models.FindBestTicketModel;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 39: selling tickets, cart, coupon and checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = JobTest.PHONE)
public class SellingJobsTest extends JobTest {

    @Test
    public void generalAdmissionWithinTheSectionLimitsGoesToTheCart() {
        generalAdmission(HomeScreenActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void generalAdmissionOnATablet() {
        generalAdmission(HomeScreenActivityTab.class);
    }

    private void generalAdmission(Class<? extends Activity> homeScreen) {
        Activity home = signIn(homeScreen);
        await(() -> titles(home).size() == 3);
        row(home, 2).performClick();
        assertEquals(home.getString(R.string.str_alert_ticket_sold_out), ShadowToast.getTextOfLatestToast());
        row(home, 0).performClick();
        Activity times = next(home, homeScreen);
        await(() -> titles(times).size() == 2);
        row(times, 0).performClick();
        ViewGroup sections = part(times, 0, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> sections.getChildCount() == 2);
        View stalls = sections.getChildAt(0), balcony = sections.getChildAt(1);
        assertTrue(text(stalls, R.id.tvSubCatTitle).startsWith("Stalls $40.00 (+ $2.50"));
        balcony.findViewById(R.id.ivPlusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        assertEquals("At least 2 tickets of Balcony must be bought.", alert());
        balcony.findViewById(R.id.ivMinusTicket).performClick();
        for (int i = 0; i < 9; i++) stalls.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(times.getString(R.string.str_cannot_book_more) + 8 + times.getString(R.string.str_ticktes_for) + "Stalls", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) stalls.findViewById(R.id.ivMinusTicket).performClick();
        part(times, 0, R.id.llAddToCartParent, R.id.llAddToCartParent).performClick();
        await(() -> ((TextView) part(times, 0, R.id.tvPriceOfTicket, R.id.tvPriceOfTicket)).getText().toString().equals(" $137.10"));
        MyCartItemModel cart = cart(times);
        assertEquals(1, cart.getOrderItems().size());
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

    private void reservedSeating(Class<? extends Activity> homeScreen) {
        Activity home = signIn(homeScreen);
        await(() -> titles(home).size() == 3);
        row(home, 1).performClick();
        ViewGroup categories = part(home, 1, R.id.llSubCategory, R.id.llSubcategoryView);
        await(() -> categories.getChildCount() == 2);
        View gallery = categories.getChildAt(1);
        for (int i = 0; i < 5; i++) gallery.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(home.getString(R.string.str_cannot_book_more) + 4 + home.getString(R.string.str_ticktes_for) + "Gallery", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) gallery.findViewById(R.id.ivMinusTicket).performClick();
        categories.getChildAt(0).findViewById(R.id.llMainAdapterReservedSeat).performClick();
        View adult = ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llDropDownReservedCategories)).getChildAt(0);
        adult.findViewById(R.id.ivPlusTicket).performClick();
        adult.findViewById(R.id.ivPlusTicket).performClick();
        part(home, 1, R.id.llFindBestTicketsAvailable, R.id.llFindBestTicketsAvailable).performClick();
        await(() -> categories.getChildCount() == 1 && ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llSubcatLayout)).getChildCount() == 2);
        ViewGroup seats = categories.getChildAt(0).findViewById(R.id.llSubcatLayout);
        assertEquals("A-1 Adult $ 60.0", text(seats.getChildAt(0), R.id.tv_subCatChild));
        assertEquals("A-2 Adult $ 60.0", text(seats.getChildAt(1), R.id.tv_subCatChild));
        categories.getChildAt(0).findViewById(R.id.llAddToCartParent).performClick();
        await(() -> text(categories.getChildAt(0), R.id.tvPriceOfTicket).equals("$137.60"));
        MyCartItemModel cart = cart(home);
        assertEquals(2, cart.getOrderItems().size());
        assertEquals("Orchestra Adult", cart.getOrderItems().get(0).getSectionTitle());
    }

    @Test
    @Config(qualifiers = TABLET)
    public void seatingChartPageEventsFollowTheStandInsOrderAndCheckoutOpensTheCart() throws Exception {
        Activity home = signIn(HomeScreenActivityTab.class);
        await(() -> titles(home).size() == 3);
        row(home, 1).performClick();
        await(() -> ((ViewGroup) home.findViewById(R.id.llSubcategoryView)).getChildCount() == 2);
        panel(home, R.id.llViewSeatingChart).performClick();
        Activity chart = next(home, SeatingChartActivity.class);
        WebView page = chart.findViewById(R.id.wbSeatingChart);
        assertEquals("https://embeds.dortalin.com/Magnificent/EventList?ShowId=2&time=201&mobilewebview=true&orderId=", shadowOf(page).getLastLoadedUrl());
        // What the page does on the box office when a seat is picked: it holds the best seat and books it into a cart.
        JsonObject ask = JsonParser.parseString("{ShowId:2,ShowTimeId:201,Categories:[{CategoryId:22,Quantity:1}]}").getAsJsonObject();
        FindBestTicketModel.Seat seat = RestClient.getApiInterface().findBestAvailableTickets(ask, "application/json").execute().body().get(0).getSeats().get(0);
        JsonObject book = JsonParser.parseString("{ShowTimeId:201,Seats:[{SeatId:'" + seat.getSeatId() + "',Token:'" + seat.getToken() + "'}]}").getAsJsonObject();
        String order = RestClient.getApiInterface().addReserveTickettoCart(book, "application/json").execute().body().get("OrderIdentifier").getAsString();
        Object bridge = shadowOf(page).getJavascriptInterface("ok");
        Method send = bridge.getClass().getMethod("performClick", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "{\"event\":\"seatselected\",\"orderid\":\"" + order + "\"}");
        await(() -> shown(chart, R.id.tvItemCountCartToolbar) && text(chart, R.id.tvItemCountCartToolbar).equals("1"));
        assertEquals(order, new SessionManager(chart).getOrderIdentifier());
        RestClient.getApiInterface().deleteCartItem(order, String.valueOf(cart(chart).getOrderItems().get(0).getId())).execute();
        send.invoke(bridge, "{\"event\":\"itemdeleted\",\"orderid\":\"" + order + "\"}");
        await(() -> !shown(chart, R.id.tvItemCountCartToolbar));
        send.invoke(bridge, "{\"event\":\"checkout\"}");
        assertEquals(MyCartActivityTab.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone the list row's view phoneId, on a tablet the side panel's view tabletId. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V part(Activity home, int row, int phoneId, int tabletId) {
        return (V) (BoxOfficeApp.getTablet() ? panel(home, tabletId) : rows(home).get(row).findViewById(phoneId));
    }

    /** The tablet home screen's own view (the side panel's), not a list row's of the same id. */
    private static View panel(Activity home, int id) {
        ViewGroup main = home.findViewById(R.id.llHomeMain);
        for (int i = 0; i < main.getChildCount(); i++) if (main.getChildAt(i).getId() == id) return main.getChildAt(i);
        throw new AssertionError(id);
    }

    /** The cart that the stand-in holds for the order the session names. */
    private static MyCartItemModel cart(Activity a) {
        try {
            return RestClient.getApiInterface().getMyCartList(new SessionManager(a).getOrderIdentifier()).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
