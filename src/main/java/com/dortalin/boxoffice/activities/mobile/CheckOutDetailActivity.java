/*
 * Sets up the checkout detail screen from values passed in the launching intent, hands them to a
 * CheckOutDetailViewModel and binds that view model to the layout. Back presses are routed to the
 * view model. A customer picked on another screen returns through the activity result with request
 * code 100 and is passed to the view model.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBinding;
import com.dortalin.boxoffice.models.SearchCustomerResponse;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel;

import java.util.Objects;

public class CheckOutDetailActivity extends BaseActivity {

    ActivityCheckOutDetailBinding activityCheckOutDetailBinding;
    CheckOutDetailViewModel  checkOutDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCheckOutDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_out_detail);

        String TransactionType = getIntent().getStringExtra("TransactionType");
        // TransactionID falls back to an empty string when the extra is absent, so the view model
        // never gets null for it; TransactionType has no fallback and is null if missing.
        String TransactionID = getIntent().hasExtra("TransactionID") ? getIntent().getStringExtra("TransactionID") : "";
        // The total amount travels under the key "data" and reads as 0 when absent.
        double TotalAmount = getIntent().getDoubleExtra("data",0);
        checkOutDetailViewModel = new CheckOutDetailViewModel(this,activityCheckOutDetailBinding,TransactionType,TotalAmount,TransactionID);
        activityCheckOutDetailBinding.setCheckOut(checkOutDetailViewModel);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen only closes if the view model closes
        // it.
        checkOutDetailViewModel.onBackPress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100){
            if (resultCode == RESULT_OK) {
                if(data !=null && data.hasExtra("data")){
                    // Throws NullPointerException if the extras bundle or its "data" value is
                    // null, and ClassCastException if the value is not a SearchCustomerResponse.
                    checkOutDetailViewModel.setSelectedData((SearchCustomerResponse)Objects.requireNonNull(Objects.requireNonNull(data.getExtras()).get("data")));
                }
            }
        }

    }
}
