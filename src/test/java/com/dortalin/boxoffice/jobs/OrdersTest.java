/*
 * Drives the order screens through Robolectric as a user would, against the shared BoxOfficeServer
 * that Screens resets before each test: the orders list and its search, an order's details and
 * total, e-tickets by email and text, and refund or cancel. Each scenario is a private method run
 * by two tests, one under the class's PHONE qualifiers and one under TABLET, so both layouts meet
 * the same assertions. A scenario signs in through the session, reaches an order through
 * openDashboard and openOrder, and builds each further screen from the intent the screen before it
 * sent.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An event's orders and an order's details; e-tickets; refund and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class OrdersTest extends Screens {
    @Test
    public void ordersListAndDetailsOnPhone() throws Exception {
        ordersListAndDetails();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void ordersListAndDetailsOnTablet() throws Exception {
        ordersListAndDetails();
    }

    /** The event's two paid orders, newest first; a search that finds none; the card order with its tickets. */
    private void ordersListAndDetails() throws Exception {
        // printer(false, false) stores a setting with neither printer chosen and the no-printer
        // flag set.
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Orders");
        RecyclerView orders = dashboard.findViewById(R.id.rcvOrderHistory);
        // await idles the main looper in 20 ms steps until both rows are laid out, failing after
        // 15 s.
        await("the orders", () -> orders.getChildCount() == 2);
        // (?s) lets each .* span lines, skipping whatever a row shows between buyer and amount;
        // matches needs the whole text, so 1002 must come before 1001. A failure prints the rows
        // with | for each line break.
        assertTrue(texts(orders).replace("\n", "|"), texts(orders).matches("(?s)Priya Shah\n.*\n \\$102.70\n1002\nAlex Morgan\n.*\n \\$91.40\n1001\n"));
        ((EditText) dashboard.findViewById(R.id.edtSearchOrder)).setText("nobody");
        // The grandparent is the page holding txtNoItemFound beside the list, so the message is
        // looked up there.
        View ordersPage = (View) orders.getParent().getParent();
        await("no order found", () -> ordersPage.findViewById(R.id.txtNoItemFound).isShown() && !orders.isShown());
        ((EditText) dashboard.findViewById(R.id.edtSearchOrder)).setText("");
        // Clearing the search must bring back both rows, not just hide the message.
        await("the orders again", () -> orders.isShown() && orders.getChildCount() == 2);
        row(orders, t -> t.startsWith("Priya Shah")).performClick();
        Activity order = next(dashboard);
        // Each ticket line reads section, price, quantity and line total: 1 × 40.00 = 40.00 and 2
        // × 25.00 = 50.00.
        await("the order", () -> texts(order.findViewById(R.id.llTicketList)).equals("Stalls\n40.00\n1\n40.00\nBalcony\n25.00\n2\n50.00\n"));
        assertTrue(texts(order.findViewById(R.id.llTicketView)).contains("Priya Shah\n1002\nPayByCreditCard\n"));
        assertEquals("$102.70", text(order, R.id.tvOrderAllTotal));
    }

    @Test
    public void eTicketsByEmailAndTextOnPhone() throws Exception {
        eTicketsByEmailAndText();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void eTicketsByEmailAndTextOnTablet() throws Exception {
        eTicketsByEmailAndText();
    }

    /** E-tickets by email (a mistyped address is stopped at the field) and by text, to the stand-in's outbox. */
    private void eTicketsByEmailAndText() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity order = openOrder("Alex Morgan");
        // Counting the outbox first lets the check below prove the refused address sent nothing.
        int sent = server.outbox().size();
        ((EditText) order.findViewById(R.id.edtEmail)).setText("alex.morgan@example");
        order.findViewById(R.id.btnEmailEticket).performClick();
        assertEquals("Please enter valid email", ((TextInputLayout) order.findViewById(R.id.tilEmail)).getError().toString());
        assertEquals(sent, server.outbox().size());
        ((EditText) order.findViewById(R.id.edtEmail)).setText("alex.morgan@example.com");
        order.findViewById(R.id.btnEmailEticket).performClick();
        snack(order, "Message sent\nE-tickets sent to alex.morgan@example.com.");
        // lastSent is the newest outbox entry; its Channel and To fields show what the server was
        // asked to send.
        assertEquals("Email alex.morgan@example.com", lastSent().get("Channel").getAsString() + " " + lastSent().get("To").getAsString());
        later(3000);   // its snackbar times out: one snackbar shows at a time
        ((EditText) order.findViewById(R.id.edtPhoneNumber)).setText("2125550143");
        order.findViewById(R.id.btnTextEticket).performClick();
        // After sending, the field shows the number formatted, while the snackbar and the outbox
        // keep the ten digits as typed.
        assertEquals("(212) 555-0143", text(order, R.id.edtPhoneNumber));
        snack(order, "Message sent\nE-tickets sent to 2125550143.");
        assertEquals("Text 2125550143", lastSent().get("Channel").getAsString() + " " + lastSent().get("To").getAsString());
    }

    @Test
    public void refundAndCancelOnPhone() throws Exception {
        refundAndCancel();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void refundAndCancelOnTablet() throws Exception {
        refundAndCancel();
    }

    /** A card order is refunded, a cash order cancelled (the stand-in then counts neither's tickets sold); a check-in account may do neither. */
    private void refundAndCancel() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity card = openOrder("Priya Shah");
        assertEquals("Refund", text(card, R.id.btnRefund));
        card.findViewById(R.id.btnRefund).performClick();
        yes();
        snack(card, "Refund successful\nRefunded");
        assertEquals("$102.70 (Refunded)", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Two tickets are still counted after the refund; cancelling the cash order below brings
        // the count to 0, so those two are its tickets.
        assertEquals(Integer.valueOf(2), DashboardTest.figures().getTotalTicketSold());
        later(3000);   // the refund's snackbar times out: one snackbar shows at a time
        Activity cash = openOrder("Alex Morgan");
        assertEquals("Cancel order", text(cash, R.id.btnRefund));
        cash.findViewById(R.id.btnRefund).performClick();
        yes();
        // Unlike the refund, which leaves the order screen open, cancelling starts the home screen
        // of the form factor.
        Activity home = next(cash, BoxOfficeApp.getTablet() ? HomeScreenActivityTab.class : HomeScreenActivity.class);
        snack(home, "Order cancelled\nThe order has been cancelled.");
        assertEquals(Integer.valueOf(0), DashboardTest.figures().getTotalTicketSold());
        // Signing in again replaces the session, so the dashboard below is the check-in account's.
        signIn("door@riverside.test", "scanner42", SITE, printer(false, false));
        Activity door = openDashboard("The Winter Quartet", 0);
        tab(door, "Orders");
        RecyclerView orders = door.findViewById(R.id.rcvOrderHistory);
        await("the refunded order", () -> texts(orders).startsWith("Priya Shah"));
        // Only the refunded order is listed for this account; the cancelled one is not.
        assertEquals(1, orders.getChildCount());
        orders.getChildAt(0).performClick();
        Activity refunded = next(door);
        await("its details", () -> text(refunded, R.id.tvBuyerName).equals("Priya Shah"));
        assertFalse(refunded.findViewById(R.id.btnRefund).isEnabled());
    }

    /**
     * Looks the view up through the activity; Screens and OrderRulesTest call it as
     * OrdersTest.text.
     */
    static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    /** Answers yes in the confirmation that is showing. */
    static void yes() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
