/*
 * Shows an order's details: optional intent extras feed an OrdersDetailsViewModel bound to the
 * layout, and a BocaSystemsSDK instance is created. If the device has a Bluetooth adapter the soft
 * keyboard is kept hidden and the user is asked to switch Bluetooth on when it is off. The enable
 * request's result is reported with a toast based on the adapter's state.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.boca.BocaSystemsSDK;
import com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel;

public class OrdersDetailsActivity extends BaseActivity {

    ActivityOrdersDetailsBinding activityOrdersDetailsBinding;
    OrdersDetailsViewModel ordersDetailsViewModel;

    String orderID;
    private String transactionId, transactionType;
    private boolean isFromCheckOut = false;
    private BluetoothAdapter myBluetoothAdapter;
    /**
     * Request code that links the enable-Bluetooth request to its result in onActivityResult.
     */
    private int REQUEST_ENABLE_BT = 1;
    public BocaSystemsSDK boca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOrdersDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_details);

        // Each extra is optional; a missing one leaves orderID, transactionId or transactionType
        // null and isFromCheckOut false when the view model is built.
        if (getIntent().hasExtra("order_id")) {
            orderID = getIntent().getStringExtra("order_id");
        }
        if (getIntent().hasExtra("IS_FROM_CHECK_OUT")) {
            isFromCheckOut = getIntent().getBooleanExtra("IS_FROM_CHECK_OUT", false);
        }
        if (getIntent().hasExtra("TransactionID")) {
            transactionId = getIntent().getStringExtra("TransactionID");
        }
        if (getIntent().hasExtra("TransactionType")) {
            transactionType = getIntent().getStringExtra("TransactionType");
        }

        ordersDetailsViewModel = new OrdersDetailsViewModel(this, activityOrdersDetailsBinding, orderID, transactionId, transactionType, isFromCheckOut);
        activityOrdersDetailsBinding.setOrdersDetails(ordersDetailsViewModel);


        boca = new BocaSystemsSDK();

        // A null adapter means the device has no Bluetooth, so on() is never called and no enable
        // request is made.
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (myBluetoothAdapter == null) {
            Toast.makeText(this, "Your device does not support Bluetooth", Toast.LENGTH_LONG).show();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            on();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the view model controls leaving the screen.
        ordersDetailsViewModel.onBackPress();
    }



    public void on() {
        if (!myBluetoothAdapter.isEnabled()) {
            Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The toast below appears as soon as the request starts, before the user answers; the
            // real outcome is reported in onActivityResult.
            startActivityForResult(turnOn, REQUEST_ENABLE_BT);
            Toast.makeText(this, "Bluetooth turned on", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {

            // The adapter's current state is checked instead of resultCode. The adapter is
            // non-null here because the request is only made when it exists.
            if (myBluetoothAdapter.isEnabled()) {
                Utility.showCenterToastMessage(this, getString(R.string.str_bluetoothenable));
            } else
                Utility.showCenterToastMessage(this, getString(R.string.str_bluetoothdisabled));

        }

    }
}
