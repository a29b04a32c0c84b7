/*
 * Reads transaction values and a JSON order string from the intent, parses the string into a
 * JsonObject and passes all of them to an OtherAmountViewModel bound to the layout.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.OtherAmountViewModel;

import java.util.Objects;

public class OtherAmountActivity extends BaseActivity {

    ActivityOtherAmountBinding activityOtherAmountBinding;
    OtherAmountViewModel otherAmountViewModel;
    private JsonObject jsonObj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOtherAmountBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_amount);
        String TransactionType = getIntent().getStringExtra("TransactionType");
        // Missing TransactionID becomes an empty string and a missing "data" amount becomes 0.
        String TransactionID = getIntent().hasExtra("TransactionID") ? getIntent().getStringExtra("TransactionID") : "";
        double TotalAmount = getIntent().getDoubleExtra("data", 0);

        // Throws NullPointerException if the activity has no extras; the JSON string itself is
        // checked on the next line.
        String checkoutOrderObject = Objects.requireNonNull(getIntent().getExtras()).getString("checkoutOrderObject");

        // Malformed text throws JsonSyntaxException, and valid JSON that is not an object throws
        // IllegalStateException from getAsJsonObject.
        jsonObj= JsonParser.parseString(Objects.requireNonNull(checkoutOrderObject)).getAsJsonObject();

        otherAmountViewModel = new OtherAmountViewModel(this, activityOtherAmountBinding, TransactionType, TotalAmount, TransactionID, jsonObj);
        activityOtherAmountBinding.setOtheramount(otherAmountViewModel);
    }
}
