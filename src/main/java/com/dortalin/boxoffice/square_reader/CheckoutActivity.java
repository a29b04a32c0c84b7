/*
 * Charges an entered amount through Reader SDK. onCreate registers the checkout result callback
 * and wires the two buttons, startCheckout turns the typed text into minor units and opens the SDK
 * checkout, and the SDK later delivers the outcome to onCheckoutResult. The callback reference is
 * cleared in onDestroy, so results stop arriving after the screen goes away.
 */
package com.dortalin.boxoffice.square_reader;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.squareup.sdk.reader.ReaderSdk;
import com.squareup.sdk.reader.checkout.CheckoutErrorCode;
import com.squareup.sdk.reader.checkout.CheckoutParameters;
import com.squareup.sdk.reader.checkout.CheckoutResult;
import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.checkout.Money;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

/**
 * After Reader SDK authorization: charges the amount typed, in the session's currency, through the
 * SDK's checkout, and opens the SDK's reader settings.
 */
public class CheckoutActivity extends AppCompatActivity {
    private CallbackReference checkoutCallbackRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);
        // The callback is registered in onCreate, before either button can be tapped, and the
        // returned reference is kept so onDestroy can clear it.
        checkoutCallbackRef = ReaderSdk.checkoutManager().addCheckoutActivityCallback(this::onCheckoutResult);
        EditText amount = findViewById(R.id.amount_input);
        Button charge = findViewById(R.id.start_checkout_button);
        charge.setOnClickListener(v -> startCheckout(Utility.getEditText(amount)));
        findViewById(R.id.settings_button).setOnClickListener(v -> ReaderSdk.readerManager().startReaderSettingsActivity(this));
    }

    private void startCheckout(String amount) {
        long cents;
        try {
            // Converts the typed major-unit amount to whole minor units: 4.99 becomes 499, with
            // Math.round absorbing the small error a double product can carry. Empty or
            // non-numeric text throws, and the catch below shows the enter-amount toast instead.
            cents = Math.round(Double.parseDouble(amount) * 100);
        } catch (NumberFormatException e) {
            Utility.showCenterToastMessage(this, getString(R.string.str_please_enter_amount));
            return;
        }
        // The session's currency name must match a CurrencyCode constant name, such as USD, or
        // valueOf throws.
        CurrencyCode currency = CurrencyCode.valueOf(new SessionManager(this).getCurrencyName());
        CheckoutParameters parameters = CheckoutParameters.newBuilder(new Money(cents, currency)).build();
        ReaderSdk.checkoutManager().startCheckoutActivity(this, parameters);
    }

    private void onCheckoutResult(Result<CheckoutResult, ResultError<CheckoutErrorCode>> result) {
        if (result.isSuccess()) {
            CheckoutResult checkout = result.getSuccessValue();
            new AlertDialog.Builder(this).setTitle(R.string.str_success)
                    .setMessage(checkout.getTransactionId()).setPositiveButton(android.R.string.ok, null).show();
        } else if (result.getError().getCode() != CheckoutErrorCode.CANCELED) {
            Utility.showCenterToastMessage(this, result.getError().getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        checkoutCallbackRef.clear();
    }
}
