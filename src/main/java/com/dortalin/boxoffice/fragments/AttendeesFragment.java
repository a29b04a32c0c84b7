/*
 * Shows the attendee list for a clicked ticket and checks tickets in by barcode. During view
 * creation it copies the clicked ticket and tab position from the static fields of the phone or
 * tablet detail activity. It then registers itself for barcode icon visibility callbacks and
 * builds the view model that owns the list. A scan either goes through a reader activity started
 * for result 105, after which the list is refreshed, or is passed in as a string to applyBarcode.
 * applyBarcode posts it to the scan endpoint and turns the response code into a dialog and a
 * sound, plus a vibration on every non-success outcome.
 */
package com.dortalin.boxoffice.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.interfaces.SetBarcodeVisibility;
import com.dortalin.boxoffice.models.BarcodeResponseModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.ExecuteLogcatClass;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.barcode.BarcodeReaderActivity;
import com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerInfo;

import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class AttendeesFragment extends Fragment implements SetBarcodeVisibility {
    private ExecuteLogcatClass executeLogcatClass;
    AttendeesFragmentViewModel attendeesFragmentViewModel;
    FragmentAttendeesBinding fragmentAttendeesBinding;
    ProgressDialog progressDialog;
    /**
     * Set in onCreateView from the host activity's static field. applyBarcode sends nothing if
     * this is null or has no show ID.
     */
    public GetAllTicketsResponseModel clickedTicketResponseModel;
    private int tabEventTypePosition;
    SessionManager sessionManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    AppCompatActivity appCompatActivity;
    private boolean isVisibleToUser;
    private boolean isCreated = false;


    public AttendeesFragment() {
    }

    private EMDKManager emdkManager = null;
    private BarcodeManager barcodeManager = null;
    private Scanner scanner = null;

    private int triggerIndex = 0;
    private List<ScannerInfo> deviceList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAttendeesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendees, container, false);

        // The host activity type is chosen by BoxOfficeApp.getTablet(). The cast throws
        // ClassCastException if the fragment is hosted by a different activity.
        if (!BoxOfficeApp.getTablet()) {
            clickedTicketResponseModel = AdmittedTicketDetailActivity.clickedTicketResponseModel;
            tabEventTypePosition = AdmittedTicketDetailActivity.tabEventTypePosition;
            appCompatActivity = (AdmittedTicketDetailActivity) getActivity();
        } else {
            clickedTicketResponseModel = AdmittedTicketDetailActivityTab.clickedTicketResponseModel;
            tabEventTypePosition = AdmittedTicketDetailActivityTab.tabEventTypePosition;
            appCompatActivity = (AdmittedTicketDetailActivityTab) getActivity();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appCompatActivity);
        // Hands this fragment to the phone activity's static setBarcodeInterface in both branches;
        // setVisibility is the callback that interface declares.
        AdmittedTicketDetailActivity.setBarcodeInterface(this);

        // After 500 ms, reconnects the printer only when it is not connected and selectedDevice is
        // non-empty. The Handler uses the looper of the thread running onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!BoxOfficeApp.connected && BoxOfficeApp.selectedDevice.length() > 0) {
                    BoxOfficeApp.connectBocaPrinter();
                }
            }
        }, 500);


        // The view model receives the binding directly and owns the list; onActivityResult calls
        // refreshList on it after a scan.
        attendeesFragmentViewModel = new AttendeesFragmentViewModel(getContext(), fragmentAttendeesBinding, tabEventTypePosition, clickedTicketResponseModel);
        fragmentAttendeesBinding.setHistory(attendeesFragmentViewModel);
        return fragmentAttendeesBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        executeLogcatClass = new ExecuteLogcatClass(getActivity());
        // Logcat capture starts only when external storage reports as mounted.
        if (isExternalStorageWritable()) {
            ExecuteLogcatClass.executeLogcat("Zebra Scanner");
        }

        // On phones, the barcode icon starts in the state of the activity's isVisible flag. On
        // tablets it is left as the layout sets it.
        if (!BoxOfficeApp.getTablet()) {
            if (((AdmittedTicketDetailActivity) Objects.requireNonNull(getActivity())).isVisible) {
                fragmentAttendeesBinding.imgBarcode.setVisibility(View.VISIBLE);
            } else {
                fragmentAttendeesBinding.imgBarcode.setVisibility(View.GONE);
            }
        }

    }

    public void startScanBarcode(GetAllTicketsResponseModel clickedTicketResponseModel) {

        // Request code 105 is matched in onActivityResult. The clicked ticket goes to the reader
        // through its launch intent.
        startActivityForResult(BarcodeReaderActivity.getLaunchIntent(getActivity(), true, false, clickedTicketResponseModel), 105);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on any result code, including a cancelled scan.
        if (requestCode == 105) {
            attendeesFragmentViewModel.refreshList();
        }
    }

    @Override
    public void setVisibility(Boolean visibility) {
        if (visibility) {
            fragmentAttendeesBinding.imgBarcode.setVisibility(View.VISIBLE);
        } else {
            fragmentAttendeesBinding.imgBarcode.setVisibility(View.GONE);
        }
    }

    /**
     * Posts one barcode to the scan endpoint for the clicked ticket's show and event time, then
     * reports the outcome. A progress dialog from Utility is handed to RetrofitCallback together
     * with the success and error handlers.
     */
    public void applyBarcode(String barcode) {
        Toast.makeText(appCompatActivity, "Data-->" + new Gson().toJson(clickedTicketResponseModel), Toast.LENGTH_LONG).show();
        // Without a clicked ticket or a show ID, nothing is sent and no scan dialog is shown.
        if (clickedTicketResponseModel != null && clickedTicketResponseModel.getShowId() != null) {
            // The request body has four keys: Barcode (the scanned string), DeviceName
            // (Build.MODEL), ShowId, and EventTimeId, which carries the ticket's instance ID.
            JsonObject scanRequest = new JsonObject();
            scanRequest.addProperty("Barcode", barcode);
            scanRequest.addProperty("DeviceName", Build.MODEL);
            scanRequest.addProperty("ShowId", clickedTicketResponseModel.getShowId());
            scanRequest.addProperty("EventTimeId", clickedTicketResponseModel.getInstanceId());

            RestClient restClient = new RestClient(appCompatActivity);
            restClient.getApiInterface()
                    .scanTicket(scanRequest, "application/json")
                    .enqueue(new RetrofitCallback<BarcodeResponseModel>(appCompatActivity, Utility.showProgressDialog(appCompatActivity)) {
                        @Override
                        public void onSuccess(BarcodeResponseModel response) {

                            // Codes are compared ignoring case, and both the joined and spaced
                            // spellings are accepted, so "notfound" and "Not Found" reach the same
                            // branch.
                            if(response.getCode().equalsIgnoreCase("success")){
                                String firstName = response.getResult().getParticipantFirstName();
                                String lastName = response.getResult().getParticipantLastName();
                                String ticketTitle = response.getResult().getSectionTitle();
                                // Success sets the first of the three flags and fills the dialog
                                // with the participant's names and the section title. It is the
                                // only outcome with no vibration.
                                Utility.showBarcodeScanDialog(appCompatActivity,response.getCode(), true, false, false, firstName, lastName, ticketTitle, "", new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean okClick) {
                                    }

                                });

                                Utility.playClickSound(appCompatActivity, R.raw.ding);

                            }else if(response.getCode().equalsIgnoreCase("NotFound") || response.getCode().equalsIgnoreCase("Not Found")) {
                                // Not found sets only the third flag and leaves every text field
                                // empty.
                                Utility.showBarcodeScanDialog(appCompatActivity,response.getCode(), false, false, true, "", "",
                                        "", "", new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean okClick) {

                                    }

                                });

                                Utility.playClickSound(appCompatActivity, R.raw.error);
                                Utility.vibrate(appCompatActivity);
                            } else if( response.getCode().equalsIgnoreCase("AlreadyCheckedIn") || response.getCode().equalsIgnoreCase("Already Checked In")) {
                                // Already checked in sets only the second flag and uses the raw
                                // code as the title text.
                                Utility.showBarcodeScanDialog(appCompatActivity,response.getCode(), false, true, false, "", "", response.getCode(), "", new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean okClick) {

                                    }

                                });

                                Utility.playClickSound(appCompatActivity, R.raw.error);
                                Utility.vibrate(appCompatActivity);
                            } else {
                                // Any other code is shown the same way as already checked in, with
                                // the code itself as the text.
                                Utility.showBarcodeScanDialog(appCompatActivity,response.getCode(), false, true, false, "", "", response.getCode(), "", new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean okClick) {

                                    }

                                });

                                Utility.playClickSound(appCompatActivity, R.raw.error);
                                Utility.vibrate(appCompatActivity);
                            }
                        }

                        @Override
                        public void onError(ResponseBody errorBody, int code) {
                            // On error the code argument is empty and the message is read from the
                            // error body; the flags match the already-checked-in dialog.
                            Utility.showBarcodeScanDialog(appCompatActivity,"", false, true, false, "", "", Utility.getErrorMessageFromResponse(errorBody), "", new DialogClickListener() {
                                @Override
                                public void onClick(boolean okClick) {

                                }

                            });

                            Utility.playClickSound(appCompatActivity, R.raw.error);
                            Utility.vibrate(appCompatActivity);

                        }
                    });
        }
    }

    /**
     * True only for MEDIA_MOUNTED, so a read-only mount returns false.
     */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
