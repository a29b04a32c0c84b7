/*
 * Hosts the checkout detail screen. It passes the transaction type, optional id and total from the
 * intent to a CheckOutDetailViewModel. Back handling is left to that view model. Customer picks
 * returned under request code 100 are fed back to it.
 */
package com.dortalin.boxoffice.activities.tab;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBinding;
import com.dortalin.boxoffice.models.SearchCustomerResponse;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CheckOutDetailViewModel;

import java.util.Objects;

public class CheckOutDetailActivityTab extends BaseActivity {
    ActivityCheckOutDetailBinding activityCheckOutDetailBinding;
    CheckOutDetailViewModel checkOutDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCheckOutDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_out_detail);
        String typeofTransaction = getIntent().getStringExtra("TransactionType");
        // A missing TransactionID becomes an empty string, and a missing "data" total becomes 0.
        String transactionId = getIntent().hasExtra("TransactionID") ? getIntent().getStringExtra("TransactionID") : "";
        double totalAmt = getIntent().getDoubleExtra("data", 0);

        checkOutDetailViewModel = new CheckOutDetailViewModel(this, activityCheckOutDetailBinding, typeofTransaction, totalAmt, transactionId);
        activityCheckOutDetailBinding.setCheckOut(checkOutDetailViewModel);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity only closes if the view model makes it close.
        checkOutDetailViewModel.onBackPress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and a "data" extra is handled. That extra is cast to
        // SearchCustomerResponse, and a value of another type would throw ClassCastException.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("data")) {
                    checkOutDetailViewModel.setSelectedData((SearchCustomerResponse) Objects.requireNonNull(data.getExtras()).get("data"));
                }
            }
        }
    }

}
