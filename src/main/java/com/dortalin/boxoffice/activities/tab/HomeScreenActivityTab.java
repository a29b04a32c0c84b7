/*
 * Hosts the tablet home screen. onCreate reads optional sub-category and ticket extras, shows a
 * snackbar when the caller flags a cancelled cart or order, and builds a HomeViewModel from those
 * values. It then logs a Firebase LOGIN event with the session user's id, name and the current
 * local time. Each resume reloads the pending order, if the session holds one, and refreshes the
 * bottom layout. Activity results, including the write-settings request, are forwarded to the view
 * model.
 */
package com.dortalin.boxoffice.activities.tab;

import android.Manifest;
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

public class HomeScreenActivityTab extends BaseActivity {
    ActivityHomeScreenBinding activityHomeScreenBinding;
    HomeViewModel homeViewModel;
    SessionManager sessionManager;
    /**
     * Default to false and a null ticket when the launching intent has no SubCate extra.
     */
    boolean isFromSub = false;
    boolean isTabSideListLoaded = false;
    GetAllTicketsResponseModel ticketsResponseModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String currentDateandTime;
    int PERMISSION_ALL = 1;
    boolean permissionall = true;
    String[] PERMISSIONS = {Manifest.permission.WRITE_SETTINGS};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHomeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        sessionManager = new SessionManager(HomeScreenActivityTab.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeScreenActivityTab.this);

        // The three extras are only read when SubCate is present, and the extras bundle is then
        // required.
        if (getIntent().hasExtra("SubCate")) {
            isFromSub = getIntent().getBooleanExtra("SubCate", false);
            isTabSideListLoaded = getIntent().getBooleanExtra("IsfromPastEvnet", false);
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            ticketsResponseModel = (GetAllTicketsResponseModel) extras.getSerializable("data");
        }

        // The two flags share a title but show different messages: a cleared cart for isCancelled,
        // a cancelled order for isCancelledOrd. A flag is acted on only when its value equals
        // "true", ignoring case.
        if (getIntent().getStringExtra("isCancelled") != null) {
            if (Objects.requireNonNull(getIntent().getStringExtra("isCancelled")).equalsIgnoreCase("true")) {
                Utility.showsnackBar(this, activityHomeScreenBinding.llHomeMain, getResources().getString(R.string.str_order_cancelled), getResources().getString(R.string.str_clear_cart_successfully), R.color.colorAppGreenProgress, R.drawable.ic_ticket_cancel);

            }
        }
        if (getIntent().getStringExtra("isCancelledOrd") != null) {
            if (Objects.requireNonNull(getIntent().getStringExtra("isCancelledOrd")).equalsIgnoreCase("true")) {
                Utility.showsnackBar(this, activityHomeScreenBinding.llHomeMain, getResources().getString(R.string.str_order_cancelled), getResources().getString(R.string.str_cancel_order_success), R.color.colorAppGreenProgress, R.drawable.ic_ticket_cancel);

            }
        }

        homeViewModel = new HomeViewModel(this, activityHomeScreenBinding, isFromSub, ticketsResponseModel, isTabSideListLoaded);
        activityHomeScreenBinding.setHome(homeViewModel);


        // java.time is used from API 26, and SimpleDateFormat otherwise. Both produce the same
        // day-month-year, 24-hour pattern, so the logged value looks the same on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
            currentDateandTime = now.format(formatter);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            currentDateandTime = sdf.format(new Date());
        }
        Bundle bundle = new Bundle();
        // Reads the login data from the session, so a logged-in session is expected here.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(sessionManager.getLoginData().getUserId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(sessionManager.getLoginData().getName()));
        bundle.putString(FirebaseAnalytics.Param.START_DATE, currentDateandTime);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // A non-empty order identifier in the session triggers a fetch of that order on each
        // resume. The bottom layout is refreshed every time, whether or not an order was fetched.
        if (!sessionManager.getOrderIdentifier().equals("")) {
            homeViewModel.getOrderDetails(sessionManager.getOrderIdentifier(), null);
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
        // Every result goes to the view model unchanged, including request code 200 from
        // settingPermission.
        homeViewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Below API 23 it does nothing. Otherwise, when the app may not write system settings, it
     * opens that settings page for this package with request code 200.
     */
    public void settingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 200);

            }
        }

    }

}
