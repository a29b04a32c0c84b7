/*
 * Robolectric tests that run one check-in scenario on the phone and tablet qualifiers, acting on
 * the first show time's attendee list. Swipes on the first row admit and reset a ticket. After
 * each step the admitted count is read back from the server through the API, not only from the
 * screen. The camera is then bypassed: synthetic barcodes go straight to the reader's listener.
 * Steps depend on order, since the reset and the "already admitted" message both need the earlier
 * admit.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.barcode.BarcodeReaderActivity;
import com.dortalin.boxoffice.utils.barcode.BarcodeReaderFragment;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The attendees of a show time, check-in by swipe and by barcode, and the reset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class CheckInTest extends Screens {
    @Test
    public void attendeesCheckInOnPhone() throws Exception {
        attendeesCheckIn();
    }

    /**
     * The method-level TABLET qualifier overrides the class-level PHONE one, so both entry points
     * share one scenario.
     */
    @Test
    @Config(qualifiers = TABLET)
    public void attendeesCheckInOnTablet() throws Exception {
        attendeesCheckIn();
    }

    /** Swipe right admits (a second time: already admitted), swipe left resets; a scanned barcode admits, an unknown one is not found. */
    private void attendeesCheckIn() throws Exception {
        signIn("door@riverside.test", "scanner42", SITE, printer(false, false));
        Activity dashboard = openDashboard("The Winter Quartet", 0);
        RecyclerView attendees = dashboard.findViewById(R.id.rvAttendees);
        // Rows arrive asynchronously, and getChildAt(0) is null until the list has laid out a
        // child, so the child count is checked first.
        await("the attendees", () -> attendees.getChildCount() > 0 && texts(attendees.getChildAt(0)).startsWith("Alex Morgan"));
        assertEquals(5, attendees.getAdapter().getItemCount());
        swipe(attendees, true);
        await("admitted", () -> texts(attendees.getChildAt(0)).endsWith("Admitted\n"));
        // Reads the server's count so that a row merely repainted as admitted cannot pass.
        assertEquals(Integer.valueOf(1), overview().getTotalTicketAdmitted());
        // A second right swipe on the same row must be refused with a snackbar, not counted twice.
        swipe(attendees, true);
        snack(dashboard, "Sorry\nThis ticket was already admitted.");
        swipe(attendees, false);
        await("reset", () -> !texts(attendees.getChildAt(0)).endsWith("Admitted\n"));
        assertEquals(Integer.valueOf(0), overview().getTotalTicketAdmitted());

        // Permission is granted before the click so the reader can open the camera path.
        grantCamera();
        dashboard.findViewById(R.id.imgBarcode).performClick();
        // On a tablet the reader lives inside the dashboard; on a phone the click starts a new
        // activity.
        Activity scanner = BoxOfficeApp.getTablet() ? dashboard : next(dashboard);
        BarcodeReaderFragment.BarcodeReaderListener listener = scannerListener(scanner);
        // Calling onScanned directly skips the camera and feeds the raw value as if it had been
        // read.
        listener.onScanned(barcode("1002002"));
        await("the check-in", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("Success\nPriya Shah\nBalcony\n"));
        assertEquals(Integer.valueOf(1), overview().getTotalTicketAdmitted());
        // The success dialog is dismissed before the second scan; since a dialog already exists,
        // the next wait needs no null check.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        listener.onScanned(barcode("1009001"));
        await("not found", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("NotFound\n"));
    }

    private com.dortalin.boxoffice.models.OverviewResponseModel overview() throws Exception {
        // execute() runs the call synchronously on the test thread; body() is null on a non-2xx
        // response, which would fail the caller's assertEquals.
        return com.dortalin.boxoffice.retrofit.RestClient.getApiInterface().getEventOverview(0, 1, 101).execute().body();
    }

    /** A finger drawn across the first row, to the right or to the left. */
    static void swipe(RecyclerView list, boolean right) {
        View row = list.getChildAt(0);
        // The finger starts at 5% (right) or 95% (left) of the list width at the row's vertical
        // centre and moves 9% per step; with width 1000, a right swipe goes from 50 to 50 + 10 ×
        // 90 = 950.
        float y = row.getTop() + row.getHeight() / 2f, from = list.getWidth() * (right ? 0.05f : 0.95f), step = (right ? 1 : -1) * list.getWidth() * 0.09f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, give a steady drag; ACTION_UP follows at 110 ms at the last
            // move's position.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + i * step, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, from + 10 * step, y, 0));
        // A pause lets the swipe's handling finish before the caller inspects the row.
        later(1000);
    }

    void grantCamera() {
        // Robolectric grants the permission on the shadow Application, so permission checks pass
        // without a system prompt.
        shadowOf(((android.app.Application) context)).grantPermissions(Manifest.permission.CAMERA);
    }

    /** What the camera reader hands each barcode it reads to (the phone's reader screen, or the tablet's panel). */
    static BarcodeReaderFragment.BarcodeReaderListener scannerListener(Activity scanner) throws Exception {
        if (scanner instanceof BarcodeReaderActivity) return (BarcodeReaderActivity) scanner;
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) scanner).getSupportFragmentManager();
        // The fragment is attached asynchronously after the click, so it is awaited before the
        // cast.
        await("the reader", () -> fragments.findFragmentById(R.id.frameContainerQrCode) != null);
        BarcodeReaderFragment reader = (BarcodeReaderFragment) fragments.findFragmentById(R.id.frameContainerQrCode);
        // The listener is a private field read by reflection; renaming it makes getDeclaredField
        // throw NoSuchFieldException.
        Field listener = BarcodeReaderFragment.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (BarcodeReaderFragment.BarcodeReaderListener) listener.get(reader);
    }

    static Barcode barcode(String value) {
        // Only rawValue is set; every other field keeps its default.
        Barcode barcode = new Barcode();
        barcode.rawValue = value;
        return barcode;
    }
}
