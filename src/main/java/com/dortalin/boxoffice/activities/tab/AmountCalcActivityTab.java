/*
 * Hosts the checkout calculator screen. It reads the total, transaction type, optional transaction
 * id and a JSON checkout order from the intent and passes them all to an AmountCalcViewmodel bound
 * to the layout.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCheckoutCalculatorBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel;

import java.util.Objects;

public class AmountCalcActivityTab extends BaseActivity {
    AmountCalcViewmodel amountCalcViewmodel;
    ActivityCheckoutCalculatorBinding activityCheckoutCalculatorBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCheckoutCalculatorBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_calculator);
        // A missing "data" extra gives a total of 0. A missing TransactionID gives an empty id
        // rather than null.
        double totalAmt = getIntent().getDoubleExtra("data", 0);
        String typeofTransaction = getIntent().getStringExtra("TransactionType");
        String transactionId = getIntent().hasExtra("TransactionID") ? getIntent().getStringExtra("TransactionID") : "";
        Bundle extras = getIntent().getExtras();
        // The extras and the checkoutOrderObject string are required. Either one missing throws a
        // NullPointerException before any view model exists.
        Objects.requireNonNull(extras);
        String checkoutOrderObject = extras.getString("checkoutOrderObject");
        Objects.requireNonNull(checkoutOrderObject);
        // Gson throws if the string is not valid JSON or its top level is not an object.
        JsonObject checkoutOrder = JsonParser.parseString(checkoutOrderObject).getAsJsonObject();
        amountCalcViewmodel = new AmountCalcViewmodel(this, activityCheckoutCalculatorBinding, typeofTransaction, totalAmt, transactionId, checkoutOrder);
        activityCheckoutCalculatorBinding.setCheckoutcalculator(amountCalcViewmodel);


    }
}
