/*
 * Robolectric tests of admitting a sale's tickets, the overview figures and the two report
 * exports, each run on both phone and tablet. Each scenario signs in, drives the screens, and then
 * checks server-side state as well as the text on screen. Admitted counts come through figures(),
 * and sent mail comes from server.outbox() and lastSent(). Mail counts are taken relative to a
 * snapshot, so earlier mail does not affect the result.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Admitting a sale's tickets from its order, the event dashboard's overview and its report exports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class DashboardTest extends Screens {
    @Test
    public void admitFromAnOrderOnPhone() throws Exception {
        admitFromAnOrder();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void admitFromAnOrderOnTablet() throws Exception {
        admitFromAnOrder();
    }

    /**
     * A sale of one ticket and one of three, each admitted from its order once (a second tap is not sent: the stand-in's
     * count stays); the dashboard then shows them in.
     */
    private void admitFromAnOrder() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        // The running total is advanced inside the assertion, so it expects 1 after the first sale
        // and 4 after the second.
        int admitted = 0;
        for (int tickets : new int[]{1, 3}) {
            Activity sale = saleCompleted(10101, tickets, "Cash");
            View admit = sale.findViewById(R.id.btnMarkAdmit);
            admit.performClick();
            snack(sale, "Admitted successfully\n" + tickets + " tickets admitted.");
            // After admitting, the button keeps the label "Mark admitted" but is disabled.
            assertEquals("Mark admitted", OrdersTest.text(sale, R.id.btnMarkAdmit));
            assertFalse(admit.isEnabled());
            assertEquals(Integer.valueOf(admitted += tickets), figures().getTotalTicketAdmitted());
            if (tickets == 1) {
                // The latest dialog is kept, so a dialog raised by the repeated tap would show up
                // as a different instance.
                android.app.Dialog shown = ShadowDialog.getLatestDialog();
                admit.performClick();
                later(500);
                assertSame(shown, ShadowDialog.getLatestDialog());
                assertEquals("Mark admitted", OrdersTest.text(sale, R.id.btnMarkAdmit));
                // The disabled button sent nothing; the server's count is still 1.
                assertEquals(Integer.valueOf(admitted), figures().getTotalTicketAdmitted());
                later(3000);   // its snackbar times out: one snackbar shows at a time
            }
        }
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        RecyclerView attendees = dashboard.findViewById(R.id.rvAttendees);
        // Nine rows are expected: the five attendees the show time starts with, as CheckInTest
        // counts, plus the 1 + 3 tickets just sold.
        await("the attendees", () -> attendees.getAdapter() != null && attendees.getAdapter().getItemCount() == 9);
        // The 4 equals 1 + 3, so every ticket sold here is shown as admitted under the buyer's
        // name.
        assertEquals(4, allRows(attendees).stream().filter(row -> row.startsWith("Kim Quist\n") && row.endsWith("Admitted\n")).count());
    }

    @Test
    public void overviewOnPhone() throws Exception {
        overview();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void overviewOnTablet() throws Exception {
        overview();
    }

    /** The overview's default page: the event time's sales by payment type, sold and checked-in shares; a check-in account has no overview. */
    private void overview() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Overview");
        // An exact total is awaited, so a partial or stale figure cannot pass; 102.70 card + 0.00
        // comp + 91.40 cash = 194.10.
        await("the figures", () -> dashboard.findViewById(R.id.txtMainTotal) != null && OrdersTest.text(dashboard, R.id.txtMainTotal).equals(" $194.10"));
        assertEquals(" $102.70 $0.00 $91.40", OrdersTest.text(dashboard, R.id.txtCreditCardTotal) + OrdersTest.text(dashboard, R.id.txtCompTotal) + OrdersTest.text(dashboard, R.id.txtCashTotal));
        // 5 of 80 sold is 6.25%, shown as 6%; the sections add up, with 3/60 = 5% stalls and 2/20
        // = 10% balcony.
        assertEquals("6% 5/80", OrdersTest.text(dashboard, R.id.txtPercentageTicketSold) + " " + OrdersTest.text(dashboard, R.id.txtOutOfSold));
        assertEquals("Stalls\n3/60\n5%\nBalcony\n2/20\n10%\n", texts(dashboard.findViewById(R.id.llListTicketSold)));
        // No ticket is checked in yet, so it reads 0 of the 5 sold.
        assertEquals("0% 0/5", OrdersTest.text(dashboard, R.id.txtPercentageCheckedIn) + " " + OrdersTest.text(dashboard, R.id.txtOutOfCheckedIn));
        // Signing in again as the door account; neither overview layout may be shown for it.
        signIn("door@riverside.test", "scanner42", SITE, printer(false, false));
        Activity door = openDashboard("The Winter Quartet", 0);
        assertFalse(door.findViewById(R.id.llOverview_Horizontal).isShown() || door.findViewById(R.id.llOverview_Vertical).isShown());
    }

    @Test
    public void reportExportOnPhone() throws Exception {
        reportExport();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void reportExportOnTablet() throws Exception {
        reportExport();
    }

    /** The sales report and the attendee list sent to the address given; an address mistyped is refused before sending. */
    private void reportExport() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Overview");
        // Any loaded total is enough here; only the export form matters.
        await("the figures", () -> dashboard.findViewById(R.id.txtMainTotal) != null && OrdersTest.text(dashboard, R.id.txtMainTotal).startsWith(" $"));
        dashboard.findViewById(R.id.txtExportTicketSold).performClick();
        await("the export", () -> dashboard.findViewById(R.id.txtSendReport) != null);
        // The address is prefilled with the signed-in admin's address.
        assertEquals(ADMIN, OrdersTest.text(dashboard, R.id.edtEmail));
        // Outbox size is snapshotted so the later counts are relative.
        int sent = server.outbox().size();
        ((EditText) dashboard.findViewById(R.id.edtEmail)).setText("report@riverside");
        dashboard.findViewById(R.id.txtSendReport).performClick();
        assertEquals("Alert\nEnter valid email id", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.outbox().size());
        ((EditText) dashboard.findViewById(R.id.edtEmail)).setText("report@riverside.test");
        dashboard.findViewById(R.id.txtSendReport).performClick();
        snack(dashboard, "Success\nSales report sent");
        assertEquals(sent + 1, server.outbox().size());
        // The recipient and subject are read from fields of the last sent message.
        assertEquals("report@riverside.test Sales report: The Winter Quartet", lastSent().get("To").getAsString() + " " + lastSent().get("Subject").getAsString());
        assertTrue(lastSent().get("Body").getAsString().contains("\n1002,"));
        later(3000);   // its snackbar times out: one snackbar shows at a time
        // The sales export must close before the checked-in export link shows again.
        await("the overview again", () -> dashboard.findViewById(R.id.txtExportCheckedIn) != null && dashboard.findViewById(R.id.txtExportCheckedIn).isShown());
        dashboard.findViewById(R.id.txtExportCheckedIn).performClick();
        await("the export", () -> dashboard.findViewById(R.id.txtSendReport) != null);
        // The address is not retyped, so the attendee list goes to the prefilled admin address.
        dashboard.findViewById(R.id.txtSendReport).performClick();
        snack(dashboard, "Success\nAttendee list sent");
        assertEquals(sent + 2, server.outbox().size());
        assertEquals(ADMIN + " Participants: The Winter Quartet", lastSent().get("To").getAsString() + " " + lastSent().get("Subject").getAsString());
    }

    /** Signed in on the login screen without remember me, the export's address starts empty and the report goes to the one typed. */
    @Test
    public void reportExportWithoutRememberMe() throws Exception {
        signIn(HomeScreenActivity.class);
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        tab(dashboard, "Overview");
        await("the figures", () -> dashboard.findViewById(R.id.txtMainTotal) != null && OrdersTest.text(dashboard, R.id.txtMainTotal).startsWith(" $"));
        dashboard.findViewById(R.id.txtExportTicketSold).performClick();
        await("the export", () -> dashboard.findViewById(R.id.txtSendReport) != null);
        // Without remember me there is no saved address, so the field starts empty.
        assertEquals("", OrdersTest.text(dashboard, R.id.edtEmail));
        ((EditText) dashboard.findViewById(R.id.edtEmail)).setText("manager@riverside.test");
        dashboard.findViewById(R.id.txtSendReport).performClick();
        snack(dashboard, "Success\nSales report sent");
        assertEquals("manager@riverside.test Sales report: The Winter Quartet", lastSent().get("To").getAsString() + " " + lastSent().get("Subject").getAsString());
    }

    /** The stand-in's figures for The Winter Quartet's first show time, read through the app's RestClient. */
    static OverviewResponseModel figures() throws Exception {
        // Uses the same overview call and arguments as CheckInTest, run synchronously; body() is
        // null on a non-2xx response.
        return RestClient.getApiInterface().getEventOverview(0, 1, 101).execute().body();
    }
}
