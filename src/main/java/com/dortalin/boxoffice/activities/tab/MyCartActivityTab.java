/*
 * Hosts the shopping cart screen. It creates a Square point-of-sale client and a MyCartViewModel.
 * Each resume re-initialises the view model and reloads the cart items. Two results are handled: a
 * message to show from request 100, and the Square charge from request 1.
 */
package com.dortalin.boxoffice.activities.tab;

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

public class MyCartActivityTab extends BaseActivity {
    ActivityMyCartBinding activityMyCartBinding;
    MyCartViewModel myCartViewModel;
    private PosClient posClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMyCartBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_cart);
        // Kept in a field because the Square result must be parsed with the same client in
        // onActivityResult.
        posClient = PosSdk.createClient(this, Constants.APPLICATION_ID);
        myCartViewModel = new MyCartViewModel(this, activityMyCartBinding, posClient);
        activityMyCartBinding.setMyCart(myCartViewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Done on every resume, so the cart is reloaded after returning from any screen, including
        // the Square app.
        myCartViewModel.init();
        myCartViewModel.getCartItems(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK and a "data" extra shows that string as a snackbar message.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("data")) {
                    myCartViewModel.showSnackMessage(data.getStringExtra("data"));
                }
            }
        }
        // Request 1 is the Square charge. Returned data is treated as a success only with RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) { // squarePayment
            // The success's client transaction id completes checkout in the view model. Cancelled
            // or failed charges are ignored.
            ChargeRequest.Success success = posClient.parseChargeSuccess(data);
            myCartViewModel.checkOutForSquare(success.clientTransactionId);
        }


    }

    @Override
    public void onBackPressed() {
        // super is not called, so the view model alone decides whether the screen closes.
        myCartViewModel.onBackPress();
    }
}
