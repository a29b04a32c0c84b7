/*
 * Shows the coupon screen for a given amount and completes its Square charge. onCreate inflates
 * the layout through data binding and reads the amount from the "data" extra, using 0.00 if it is
 * absent. It creates a POS client and passes the binding, amount and client to
 * ApplyCouponViewModel, which the layout binds to. When the charge result comes back, the same
 * client parses it and the view model receives the client transaction ID.
 */
package com.dortalin.boxoffice.activities;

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

public class ApplyCouponActivity extends BaseActivity {

    ActivityApplyCouponBinding activityApplyCouponBinding;
    ApplyCouponViewModel applyCouponViewModel;
   private PosClient posClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityApplyCouponBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_coupon);
        double amount = getIntent().getDoubleExtra("data", 0.00);
        // Created before the view model because the view model receives it, and kept in a field
        // because onActivityResult parses the charge result with it.
        posClient = PosSdk.createClient(this, Constants.APPLICATION_ID);
        applyCouponViewModel = new ApplyCouponViewModel(this, activityApplyCouponBinding, amount,posClient);
        activityApplyCouponBinding.setCouponmodel(applyCouponViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is handled as the Square charge result; only an OK result with a
        // returned intent is parsed as a success.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The success's clientTransactionId is what checkOutForSquare receives.
                ChargeRequest.Success success = posClient.parseChargeSuccess(data);
                applyCouponViewModel.checkOutForSquare(success.clientTransactionId);
            }

        }
    }
}
