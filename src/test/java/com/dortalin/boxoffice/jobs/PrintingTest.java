/*
 * Drives an order's print action with Bluetooth served by Robolectric's shadows, once with
 * printer(true, false) and once with printer(false, true), each on phone and tablet. pair puts one
 * bonded device on the default adapter, after which the order screen is opened again so it sees
 * that device. For the second setting, drain reads the private socket field of the SDK object kept
 * in BoxOfficeApp.boca and copies every byte the app writes to it on a daemon thread, so the test
 * can check the ticket commands sent.
 */
package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.ListView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.utils.boca.BocaSystemsSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** An order's tickets printed on a Star printer and on a Boca printer, both paired over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class PrintingTest extends Screens {
    @Test
    public void starPrinterOnPhone() throws Exception {
        starPrinter();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void starPrinterOnTablet() throws Exception {
        starPrinter();
    }

    /** Without a Star printer paired the screen says so; with one paired but not answering, the port failure is reported. */
    private void starPrinter() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(true, false));
        Activity order = openOrder("Alex Morgan");
        print(order);
        // With nothing paired, printing ends at this toast.
        assertEquals("Sorry\nYou are not connected to any printer", ShadowToast.getTextOfLatestToast());
        pair("Star Micronics", "00:11:62:00:00:01");
        Activity again = openOrder("Alex Morgan");
        // The cast needs AsyncTask.THREAD_POOL_EXECUTOR to be a ThreadPoolExecutor; waiting until
        // no task runs and none is queued lets the printer lookup started by the new screen finish
        // before printing.
        java.util.concurrent.ThreadPoolExecutor search = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        await("the printer search", () -> search.getActiveCount() == 0 && search.getQueue().isEmpty());
        print(again);
        // The failure is reported after background work, so it is awaited rather than read at
        // once.
        await("the port failure", () -> "Could not open the printer port.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bocaPrinterOnPhone() throws Exception {
        bocaPrinter();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void bocaPrinterOnTablet() throws Exception {
        bocaPrinter();
    }

    /**
     * With no printer paired the picker offers none and printing stays hidden; then the printer picked from the paired
     * devices, the link opened, and one FGL ticket per attendee sent over it.
     */
    private void bocaPrinter() throws Exception {
        signIn(ADMIN, "matinee42", SITE, printer(false, true));
        Activity unpaired = openOrder("Alex Morgan");
        // The printer picker opens with the order screen; its rows are in R.id.List.
        ListView none = ShadowDialog.getLatestDialog().findViewById(R.id.List);
        await("the picker", () -> none.getChildCount() > 0);
        assertEquals("No any paired devices\n", texts(none));
        assertFalse(unpaired.findViewById(R.id.txtPrint).isShown());
        // Dismissed so getLatestDialog returns the new picker once the order is opened again.
        ShadowDialog.getLatestDialog().dismiss();
        pair("BOCA Lemur", "00:07:80:00:00:02");
        Activity order = openOrder("Alex Morgan");
        ListView devices = ShadowDialog.getLatestDialog().findViewById(R.id.List);
        await("the paired printers", () -> devices.getChildCount() == 1);
        // trim drops the newline texts appends after the last line.
        assertEquals("BOCA Lemur\n00:07:80:00:00:02", texts(devices).trim());
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        // The print action shows only once the link is open, which also means the socket drain
        // reads has been set.
        await("the link", () -> order.findViewById(R.id.txtPrint).isShown());
        // The reader starts before the click so it is already waiting as the job is written.
        ByteArrayOutputStream printed = drain();
        order.findViewById(R.id.txtPrint).performClick();
        // With limit -1 a trailing empty piece is kept, so two <p> give three pieces even if the
        // job ends with one: "a<p>b<p>" splits to a, b and "". Two tickets are expected.
        await("the tickets", () -> printed.toString().split("<p>", -1).length == 3);
        // ISO_8859_1 turns each byte into one char, so the commands compare byte for byte.
        String job = printed.toString(StandardCharsets.ISO_8859_1);
        assertTrue(job, job.startsWith("<P1><LM><fe9><RC20,100><RTF7,13>The Winter Quartet <RC170,100><RTF7,9>Stalls<QRV2><RC200,1450><QR8>{1001001}"));
        assertTrue(job, job.contains("<RC360,100><RTF7,9>Attendee: <RTF7,9>Alex Morgan<RC410,100><RTF7,9>Order Number: <RTF7,9>1001"));
        // This value appears only on the second ticket, so both tickets were sent.
        assertTrue(job, job.contains("{1001002}"));
    }

    static void pair(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        // The bonded set is replaced, not added to, so a later pair leaves only its own device.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    static void print(Activity order) {
        // The two layouts put the print action on different views.
        order.findViewById(BoxOfficeApp.getTablet() ? R.id.btnPrintTickets : R.id.txtPrint).performClick();
    }

    /** What the app writes to the Boca printer's Bluetooth link, read as the printer would. */
    static ByteArrayOutputStream drain() throws Exception {
        Field field = BocaSystemsSDK.class.getDeclaredField("socket");
        field.setAccessible(true);
        // The sink is an InputStream of what the app writes to the socket's output stream.
        InputStream sink = shadowOf((BluetoothSocket) field.get(BoxOfficeApp.boca)).getOutputStreamSink();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Thread printer = new Thread(() -> {
            try {
                // read returns -1 when the stream ends, which stops the loop; each byte is written
                // under the lock on printed.
                for (int b; (b = sink.read()) >= 0; ) synchronized (printed) { printed.write(b); }
            } catch (java.io.IOException ignored) {
                // the link closed
            }
        });
        // A daemon thread left blocked in read does not keep the JVM running after the tests.
        printer.setDaemon(true);
        printer.start();
        return printed;
    }
}
