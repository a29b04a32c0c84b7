package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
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
        Activity home = signIn(HomeScreenActivity.class);
        await(() -> titles(home).size() == 3);
        row(home, 2).performClick();
        assertEquals(home.getString(R.string.str_alert_ticket_sold_out), ShadowToast.getTextOfLatestToast());
        row(home, 0).performClick();
        Activity times = next(home, HomeScreenActivity.class);
        await(() -> titles(times).size() == 2);
        row(times, 0).performClick();
        ViewGroup sections = rows(times).get(0).findViewById(R.id.llSubCategory);
        await(() -> sections.getChildCount() == 2);
        View stalls = sections.getChildAt(0), balcony = sections.getChildAt(1);
        assertTrue(text(stalls, R.id.tvSubCatTitle).startsWith("Stalls $40.00 (+ $2.50"));
        balcony.findViewById(R.id.ivPlusTicket).performClick();
        rows(times).get(0).findViewById(R.id.llAddToCartParent).performClick();
        assertEquals("At least 2 tickets of Balcony must be bought.", alert());
        balcony.findViewById(R.id.ivMinusTicket).performClick();
        for (int i = 0; i < 9; i++) stalls.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(times.getString(R.string.str_cannot_book_more) + 8 + times.getString(R.string.str_ticktes_for) + "Stalls", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) stalls.findViewById(R.id.ivMinusTicket).performClick();
        rows(times).get(0).findViewById(R.id.llAddToCartParent).performClick();
        await(() -> text(rows(times).get(0), R.id.tvPriceOfTicket).equals(" $137.10"));
        MyCartItemModel cart = cart(times);
        assertEquals(1, cart.getOrderItems().size());
        assertEquals(3, (int) cart.getOrderItems().get(0).getQuantity());
    }

    @Test
    public void reservedSeatingFindsTheBestSeatsSideBySideAndReservesThem() {
        Activity home = signIn(HomeScreenActivity.class);
        await(() -> titles(home).size() == 3);
        row(home, 1).performClick();
        View hamlet = rows(home).get(1);
        ViewGroup categories = hamlet.findViewById(R.id.llSubCategory);
        await(() -> categories.getChildCount() == 2);
        View gallery = categories.getChildAt(1);
        for (int i = 0; i < 5; i++) gallery.findViewById(R.id.ivPlusTicket).performClick();
        assertEquals(home.getString(R.string.str_cannot_book_more) + 4 + home.getString(R.string.str_ticktes_for) + "Gallery", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) gallery.findViewById(R.id.ivMinusTicket).performClick();
        categories.getChildAt(0).findViewById(R.id.llMainAdapterReservedSeat).performClick();
        View adult = ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llDropDownReservedCategories)).getChildAt(0);
        adult.findViewById(R.id.ivPlusTicket).performClick();
        adult.findViewById(R.id.ivPlusTicket).performClick();
        hamlet.findViewById(R.id.llFindBestTicketsAvailable).performClick();
        await(() -> categories.getChildCount() == 1 && ((ViewGroup) categories.getChildAt(0).findViewById(R.id.llSubcatLayout)).getChildCount() == 2);
        View best = categories.getChildAt(0);
        assertEquals("A-1 Adult $ 60.0", text(((ViewGroup) best.findViewById(R.id.llSubcatLayout)).getChildAt(0), R.id.tv_subCatChild));
        assertEquals("A-2 Adult $ 60.0", text(((ViewGroup) best.findViewById(R.id.llSubcatLayout)).getChildAt(1), R.id.tv_subCatChild));
        best.findViewById(R.id.llAddToCartParent).performClick();
        await(() -> text(categories.getChildAt(0), R.id.tvPriceOfTicket).equals("$137.60"));
        MyCartItemModel cart = cart(home);
        assertEquals(2, cart.getOrderItems().size());
        assertEquals("Orchestra Adult", cart.getOrderItems().get(0).getSectionTitle());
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
