package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the order and check-in screens rest on: refund or cancel, a second refund, the phone number, the attendee search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class OrderRulesTest extends Screens {
    /** Cash and comp orders are only cancelled, card orders refunded; a refunded order refunded again says so. */
    @Test
    public void refundOrCancelFollowsThePaymentTypeAndARefundIsMadeOnce() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        assertEquals("Cancel order", OrdersTest.text(saleCompleted(10102, 2, "Comp"), R.id.btnRefund));
        assertEquals("Cancel order", OrdersTest.text(openOrder("Alex Morgan"), R.id.btnRefund));
        new RestClient(context);
        RestClient.getApiInterface().refundOrder(RestClient.getApiInterface().getOrderList(1, 0, 101, "priya").execute().body().get(0).getOrderIdentifier()).execute();
        Activity refunded = openOrder("Priya Shah");
        assertEquals("Refund", OrdersTest.text(refunded, R.id.btnRefund));
        refunded.findViewById(R.id.btnRefund).performClick();
        OrdersTest.yes();
        snack(refunded, "Alert\nrefunded");
    }

    /** A text e-ticket needs a whole number: a short one is refused at the field and nothing is sent. */
    @Test
    public void aTextNeedsAWholePhoneNumber() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity order = openOrder("Alex Morgan");
        int sent = server.outbox().size();
        ((EditText) order.findViewById(R.id.edtPhoneNumber)).setText("5550143");
        order.findViewById(R.id.btnTextEticket).performClick();
        assertEquals("Please enter valid phone number", String.valueOf(((TextInputLayout) order.findViewById(R.id.tilPhoneNumber)).getError()));
        assertEquals(sent, server.outbox().size());
    }

    /** The attendee search matches the attendee's or the buyer's name; no match shows that none is found. */
    @Test
    public void attendeesAreFoundByTheirOrTheBuyersName() throws Exception {
        signIn("door@riverside.test", "scanner42", SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        RecyclerView attendees = dashboard.findViewById(R.id.rvAttendees);
        await("the attendees", () -> attendees.getAdapter() != null && attendees.getAdapter().getItemCount() == 5);
        ((EditText) dashboard.findViewById(R.id.edtSearchAttendees)).setText("a shah");
        await("Priya's tickets", () -> attendees.getAdapter().getItemCount() == 3);
        ((EditText) dashboard.findViewById(R.id.edtSearchAttendees)).setText("nobody");
        await("none", () -> !attendees.isShown() && ((android.view.View) attendees.getParent()).findViewById(R.id.txtNoItemFound).isShown());
    }
}
