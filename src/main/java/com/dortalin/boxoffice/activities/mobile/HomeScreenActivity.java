/*
 * Drives the home screen: reads optional flags and a ticket list from the intent, may show a
 * cancellation snackbar, builds a HomeViewModel and binds it. Each creation also logs a "login"
 * analytics event with the session user's id, name and a timestamp. On every resume it reloads
 * order details when the session holds an order identifier, then refreshes the bottom layout.
 * Activity results are forwarded to the view model.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityHomeScreenBinding;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Objects;

public class HomeScreenActivity extends BaseActivity {

    ActivityHomeScreenBinding activityHomeScreenBinding;
    HomeViewModel homeViewModel;
    SessionManager sessionManager;
    GetAllTicketsResponseModel ticketsResponseModel;
    /**
     * Both flags stay false and ticketsResponseModel stays null unless the intent carries
     * "SubCate".
     */
    boolean isFromSub=false;
    boolean isTabSideListLoaded=false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String currentDateandTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHomeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        sessionManager = new SessionManager(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if(getIntent().hasExtra("SubCate")){
            isFromSub= getIntent().getBooleanExtra("SubCate", false);
            isTabSideListLoaded=getIntent().getBooleanExtra("IsfromPastEvnet", false);
            // Needs a non-null extras bundle, which "SubCate" being present already guarantees; a
            // "data" value of another type throws ClassCastException.
            ticketsResponseModel =(GetAllTicketsResponseModel) Objects.requireNonNull(getIntent().getExtras()).getSerializable("data");

        }

        // Both cancellation extras are checked on their own, so when both are "true" both
        // snackbars are shown in turn; the text comparison ignores case.
        if (getIntent().getStringExtra("isCancelled") != null) {
            if (Objects.requireNonNull(getIntent().getStringExtra("isCancelled")).equalsIgnoreCase("true")) {


                Utility.showsnackBar(this, activityHomeScreenBinding.llHomeMain, getString(R.string.str_order_cancelled), getString(R.string.str_clear_cart_successfully), R.color.colorAppGreenProgress, R.drawable.ic_ticket_cancel);
            }
        }

        if (getIntent().getStringExtra("isCancelledOrd") != null) {
            if (Objects.requireNonNull(getIntent().getStringExtra("isCancelledOrd")).equalsIgnoreCase("true")) {


                Utility.showsnackBar(this, activityHomeScreenBinding.llHomeMain, getString(R.string.str_order_cancelled), getString(R.string.str_cancel_order_success), R.color.colorAppGreenProgress, R.drawable.ic_ticket_cancel);
            }
        }


        // Created after the intent is read so it gets the resolved flags and ticket model.
        homeViewModel = new HomeViewModel(this, activityHomeScreenBinding,isFromSub,ticketsResponseModel,isTabSideListLoaded);
        activityHomeScreenBinding.setHome(homeViewModel);


        // java.time needs API 26, so older devices use SimpleDateFormat; both use the same
        // day-month-year pattern with 24-hour time, so the logged text looks the same on any
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
            currentDateandTime = now.format(formatter);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            currentDateandTime = sdf.format(new Date());
        }


        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID,String.valueOf(sessionManager.getLoginData().getUserId()));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME,String.valueOf(sessionManager.getLoginData().getName()));
        params.putString(FirebaseAnalytics.Param.START_DATE,currentDateandTime);
        // Runs on each onCreate, so recreating the activity logs "login" again.
        mFirebaseAnalytics.logEvent("login",params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty identifier means nothing to reload; otherwise order details are fetched again
        // on every return to this screen.
        if (!sessionManager.getOrderIdentifier().equals("")) {
            homeViewModel.getOrderDetails(sessionManager.getOrderIdentifier(),null);
        }


        homeViewModel.getbottomLayout();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results, whatever their request code, go to the view model.
        homeViewModel.onActivityResult(requestCode,resultCode,data);
    }


    int PERMISSION_ALL = 1;
    boolean permissionall = true;
    String[] PERMISSIONS = {
            android.Manifest.permission.WRITE_SETTINGS,

    };


    /**
     * On API 23 and later, when the app may not change system settings, opens the system screen
     * for this package with request code 200; that result then reaches the view model through
     * onActivityResult.
     */
    public void settingPermission() {
        // Check if we have write permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {

                Intent goToSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(goToSettings, 200);
            }
        }
    }
}
