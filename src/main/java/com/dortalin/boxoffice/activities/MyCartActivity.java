/*
 * Shows the cart screen and relays returned results to MyCartViewModel. onCreate binds the layout
 * and creates the view model with a Square POS client. Each onResume reinitializes the view model
 * and reloads the cart. Two request codes are handled: 100 shows a returned "data" string as a
 * snack message, and 1 parses a Square charge and passes its client transaction ID to
 * checkOutForSquare. Back presses go to the view model.
 */
package com.dortalin.boxoffice.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityMyCartBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.viewmodels.MyCartViewModel;
import com.squareup.sdk.pos.ChargeRequest;
import com.squareup.sdk.pos.PosClient;
import com.squareup.sdk.pos.PosSdk;

public class MyCartActivity extends BaseActivity {
    ActivityMyCartBinding activityMyCartBinding;
    MyCartViewModel myCartViewModel;

    private PosClient posClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMyCartBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_cart);
        posClient = PosSdk.createClient(this, Constants.APPLICATION_ID);
        // The POS client must exist first because the view model receives it; onActivityResult
        // reuses it for parsing.
        myCartViewModel = new MyCartViewModel(this, activityMyCartBinding,posClient);
        activityMyCartBinding.setMyCart(myCartViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after child screens close, so the cart
        // list is reloaded each time.
        myCartViewModel.init();
        myCartViewModel.getCartItems(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result whose intent carries a "data" extra produces a message; anything else
        // is ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("data")) {
                        myCartViewModel.showSnackMessage(data.getStringExtra("data"));
                    }
                }
            }
        }
        // Checked separately from code 100, but the codes differ, so at most one branch runs; the
        // charge is parsed only for an OK result with a non-null intent.
        if (requestCode == 1) {
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    ChargeRequest.Success success = posClient.parseChargeSuccess(data);
                    myCartViewModel.checkOutForSquare(success.clientTransactionId);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        myCartViewModel.onBackPress();
    }
}
