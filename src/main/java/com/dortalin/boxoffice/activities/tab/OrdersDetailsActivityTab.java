package com.dortalin.boxoffice.activities.tab;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBinding;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.boca.BocaSystemsSDK;
import com.dortalin.boxoffice.viewmodels.OrdersDetailsViewModel;

/**
 * Order details screen; when the settings enable the Boca printer, it also asks the user to turn
 * Bluetooth on before printing.
 */
public class OrdersDetailsActivityTab extends BaseActivity {

    private static final int SYSTEM_ALERT_WINDOW_PERMISSION = 2084;

    ActivityOrdersDetailsBinding activityOrdersDetailsBinding;
    OrdersDetailsViewModel ordersDetailsViewModel;
    String orderID;
    private boolean isFromCheckOut = false;

    private SessionManager sessionManager;
    private BocaSystemsSDK boca;
    private String transactionType, transactionId, orderNumber;


    private BluetoothAdapter myBluetoothAdapter;      // Bluetooth Adapter (Common class and is a gateway to all Bluetooth functionalities)
    private int REQUEST_ENABLE_BT = 1;                // Code for Bluetooth Adapter


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOrdersDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_details);
        sessionManager = new SessionManager(this); // session manager class

        // get order id
        if (getIntent().hasExtra("order_id")) {
            orderID = getIntent().getStringExtra("order_id");
        }
        // get from checkout confirm
        if (getIntent().hasExtra("IS_FROM_CHECK_OUT")) {
            isFromCheckOut = getIntent().getBooleanExtra("IS_FROM_CHECK_OUT", false);
        }

        //getIntents
        if (getIntent().hasExtra("TransactionID")) {
            transactionId = getIntent().getStringExtra("TransactionID");
        }
        if (getIntent().hasExtra("TransactionType")) {
            transactionType = getIntent().getStringExtra("TransactionType");
        }


        // The view model gets whichever extras were present; any extra missing from the intent is
        // passed as null, and isFromCheckOut as false.
        ordersDetailsViewModel = new OrdersDetailsViewModel(this, activityOrdersDetailsBinding, orderID, transactionId, transactionType, isFromCheckOut);
        activityOrdersDetailsBinding.setOrdersDetails(ordersDetailsViewModel);

        //boca printer check
        if (sessionManager.getSettingModel().getBocaPrinter()) {
            // The printer helper and Bluetooth adapter are only set up when the Boca printer
            // setting is on; otherwise boca and myBluetoothAdapter stay null.
            boca = new BocaSystemsSDK();

            // Boca printer code

            // for system bluetooth, get the instance of bluetooth adapter
            myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            // check if Bluetooth device is available or not
            if (myBluetoothAdapter == null) {
                // if the device does not have bluetooth, just display a message
                Toast.makeText(OrdersDetailsActivityTab.this, "Your device does not support Bluetooth", Toast.LENGTH_LONG).show();
            } else {
                // otherwise turn on bluetooth
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);  // keep the soft keyboard hidden
                // on() is only reached when the adapter is non-null, since it calls isEnabled()
                // without a null check.
                on();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the view model, and super is not called, so the activity
        // closes only if the view model finishes it.
        ordersDetailsViewModel.onBackPress();
    }


    // request to enable bluetooth

    public void on() {
        // If Bluetooth is already on, no request is made and onActivityResult never sees
        // REQUEST_ENABLE_BT.
        if (!myBluetoothAdapter.isEnabled()) {
            // A dialog will appear requesting user permission to enable Bluetooth
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            // This toast shows as soon as the request is sent, before the user answers the dialog;
            // the real outcome is reported in onActivityResult.
            Toast.makeText(OrdersDetailsActivityTab.this, "Bluetooth turned on", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // The adapter state is read directly instead of resultCode, so the message matches
            // whether Bluetooth ended up on, however the dialog was closed.
            if (myBluetoothAdapter.isEnabled()) {
                Utility.showCenterToastMessage(this, getString(R.string.str_bluetoothenable));
            } else {
                Utility.showCenterToastMessage(this, getString(R.string.str_bluetoothdisabled));
            }
        }
    }

}
