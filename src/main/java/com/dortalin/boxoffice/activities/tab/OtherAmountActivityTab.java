/*
 * Opens the other-amount screen. It reads the amount, transaction type, transaction id and a JSON
 * checkout order string from the launching intent, parses that string into a Gson object, and
 * hands all of it to an OtherAmountViewModel that is bound to the layout. If the extras bundle or
 * the checkoutOrderObject string is missing, Objects.requireNonNull throws before the view model
 * is built.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.OtherAmountViewModel;

import java.util.Objects;

public class OtherAmountActivityTab extends BaseActivity {


    private ActivityOtherAmountBinding activityOtherAmountBinding;
    private OtherAmountViewModel otherAmountViewModel;
    private JsonObject jsonObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOtherAmountBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_amount);
        // Falls back to 0.0 when the "data" extra is absent.
        double amount = getIntent().getDoubleExtra("data", 0.0);
        String transactionType = getIntent().getStringExtra("TransactionType");
        // Starts as an empty string, so it stays "" without the extra, while transactionType above
        // can be null.
        String transactionId = "";
        if (getIntent().hasExtra("TransactionID")) {
            transactionId = getIntent().getStringExtra("TransactionID");
        }
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        String strJson = extras.getString("checkoutOrderObject");
        Objects.requireNonNull(strJson);
        // getAsJsonObject throws if the string parses to a JSON array or primitive instead of an
        // object.
        jsonObj = JsonParser.parseString(strJson).getAsJsonObject();
        otherAmountViewModel = new OtherAmountViewModel(this, activityOtherAmountBinding, transactionType, amount, transactionId, jsonObj);
        activityOtherAmountBinding.setOtheramount(otherAmountViewModel);
    }
}
