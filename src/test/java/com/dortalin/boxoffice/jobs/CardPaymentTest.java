package com.dortalin.boxoffice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.stripe_terminal.MainActivity;
import com.stripe.stripeterminal.Terminal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Issue 41: card payments through the card reader SDK, the Point of Sale API and Stripe Terminal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screens.PHONE)
public class CardPaymentTest extends Screens {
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
