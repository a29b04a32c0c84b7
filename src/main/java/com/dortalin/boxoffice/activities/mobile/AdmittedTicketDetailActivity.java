package com.dortalin.boxoffice.activities.mobile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.databinding.ActivityAdmittedTicketDetailBinding;
import com.dortalin.boxoffice.fragments.ExportReportFragment;
import com.dortalin.boxoffice.fragments.OverViewDefaultFragment;
import com.dortalin.boxoffice.interfaces.SetBarcodeVisibility;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.viewmodels.AdmittedTicketDetailViewModel;
import com.dortalin.boxoffice.viewmodels.HomeViewModel;

/**
 * Phone screen for one admitted ticket (the event dashboard). The clicked ticket and tab
 * position are static, so they hold whatever the most recent launch put there, for any code that reads them.
 */
public class AdmittedTicketDetailActivity extends BaseActivity {
    public ActivityAdmittedTicketDetailBinding activityAdmittedTicketDetailBinding;
    public static GetAllTicketsResponseModel clickedTicketResponseModel;
    public static int tabEventTypePosition;
    public AdmittedTicketDetailViewModel admittedTicketDetailViewModel;
    public boolean isVisible = true;
    /** The attendees page, which shows or hides its barcode button as the scanner is available. */
    public static SetBarcodeVisibility barcodeVisibility;

    public static void setBarcodeInterface(SetBarcodeVisibility setBarcodeVisibility) {
        barcodeVisibility = setBarcodeVisibility;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAdmittedTicketDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_admitted_ticket_detail);
        // Resets the shared home list position to -1 on every open of this screen.
        HomeViewModel.Position = -1;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            clickedTicketResponseModel = (GetAllTicketsResponseModel) bundle.getSerializable("CLICKED_SHOW");
            tabEventTypePosition = bundle.getInt("SELECTEDTAB");
        } else {
            clickedTicketResponseModel = new GetAllTicketsResponseModel();
            tabEventTypePosition = 0;
        }
        // Both branches end with a non-null model, but the instance id may still be null. It is
        // set to 0 so the view model never reads a null id.
        if (clickedTicketResponseModel.getInstanceId() == null) {
            clickedTicketResponseModel.setInstanceId(0);
        }

        admittedTicketDetailViewModel = new AdmittedTicketDetailViewModel(this, activityAdmittedTicketDetailBinding, clickedTicketResponseModel);
        activityAdmittedTicketDetailBinding.setTicket(admittedTicketDetailViewModel);
        activityAdmittedTicketDetailBinding.setManager(getSupportFragmentManager());

    }

    @Override
    public void onBackPressed() {
        // Looks only at the most recently added fragment. With no fragments attached, lastIndex is
        // -1 and get() throws.
        int lastIndex = getSupportFragmentManager().getFragments().size() - 1;
        Fragment fragment = getSupportFragmentManager().getFragments().get(lastIndex);
        // When the export report is showing, Back swaps back to the default overview and the
        // activity stays open.
        if (fragment instanceof ExportReportFragment) {
            Utility.changeOverViewFragment(this, false, new OverViewDefaultFragment());


        } else {
            // Otherwise Back starts the matching home screen for the device type. finishAffinity()
            // then clears this task's stack, so Back from home does not return here.
            if (!BoxOfficeApp.getTablet()) {
                Intent intent = new Intent(this, HomeScreenActivity.class);
                startActivity(intent);
                finishAffinity();
            } else {
                Intent intent = new Intent(this, HomeScreenActivityTab.class);
                startActivity(intent);
                finishAffinity();
            }
        }


    }

    public void setLeftToolbarText(String title) {
        admittedTicketDetailViewModel.setLeftTitle(title);
    }
}
