/*
 * Hosts the coupon screen. It creates a Square point-of-sale client and hands it, with the amount
 * from the intent, to an ApplyCouponViewModel bound to the layout. The view model starts the
 * charge, and the Square result comes back through onActivityResult.
 */
package com.dortalin.boxoffice.activities.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityApplyCouponBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.viewmodels.ApplyCouponViewModel;
import com.squareup.sdk.pos.ChargeRequest;
import com.squareup.sdk.pos.PosClient;
import com.squareup.sdk.pos.PosSdk;

public class ApplyCouponActivityTab extends BaseActivity {
    ApplyCouponViewModel applyCouponViewModel;
    ActivityApplyCouponBinding activityApplyCouponBinding;
    private PosClient posClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityApplyCouponBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_coupon);
        // A missing "data" extra yields 0.0, boxed to Double for the view model.
        Double amount = getIntent().getDoubleExtra("data", 0);
        // The same client is kept in a field, because the charge result must be parsed with it in
        // onActivityResult.
        posClient = PosSdk.createClient(this, Constants.APPLICATION_ID);
        applyCouponViewModel = new ApplyCouponViewModel(this, activityApplyCouponBinding, amount, posClient);
        activityApplyCouponBinding.setCouponmodel(applyCouponViewModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Square charge. Returned data is parsed as a success only when
        // the resultCode is RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) { // squarePayment
            // The parsed success carries the client transaction id, which the view model uses to
            // finish checkout. Other request codes, cancelled results and null data are ignored.
            ChargeRequest.Success success = posClient.parseChargeSuccess(data);
            applyCouponViewModel.checkOutForSquare(success.clientTransactionId);
        }
    }
}
