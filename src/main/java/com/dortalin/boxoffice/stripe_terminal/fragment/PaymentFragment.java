/*
 * Fills an amount field and a currency field, the amount from the total MainActivity holds in a
 * static field and the currency from the session. On collect it turns the amount into a whole
 * count of hundredths and passes it to the host activity's onRequestPayment.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.MainActivity;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.utils.Utility;

/**
 * Asks for the amount and currency of a payment, filled in with the order's total and the
 * session's currency, and starts collecting it in the currency's smallest unit.
 */
public class PaymentFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        EditText amount = view.findViewById(R.id.amount_edit_text);
        EditText currency = view.findViewById(R.id.currency_edit_text);
        amount.setText(MainActivity.orderTotal);
        currency.setText(new SessionManager(requireContext()).getCurrencyName());
        view.findViewById(R.id.collect_payment_button).setOnClickListener(v -> {
            try {
                // Multiplying by 100 gives the smallest unit, and rounding before the cast keeps
                // float error from losing a cent: 19.99 becomes 1998.9999999999998, which rounds
                // to 1999 where a bare cast would give 1998.
                int total = (int) Math.round(Double.parseDouble(Utility.getEditText(amount)) * 100);
                ((NavigationListener) requireActivity()).onRequestPayment(total, Utility.getEditText(currency));
            } catch (NumberFormatException e) {
                // Text that does not parse as a number marks the amount field with an error and
                // starts nothing.
                amount.setError(getString(R.string.str_please_enter_amount));
            }
        });
        return view;
    }
}
