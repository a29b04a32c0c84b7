/*
 * Drives the attendee screen for one ticket's event. It loads attendees from the server and shows
 * them in a RecyclerView with a search filter. Tickets are admitted or un-admitted either by
 * scanning a barcode or by swiping a row. init wires the search box and barcode button and starts
 * the first load, and each successful camera scan calls refreshList, which reloads and rebuilds
 * the adapter. Swipes arrive from two RecyclerItemTouchHelper instances with a position and the
 * list they currently hold, and ScanTicket or ResetTicket posts that row to the server and updates
 * it. Filter results come back through getFilteredlist, which repoints both helpers so that swipe
 * positions match the rows shown.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.adapters.AttendeesListAdapter;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBinding;
import com.dortalin.boxoffice.fragments.AttendeesFragment;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.AttendeesModel;
import com.dortalin.boxoffice.models.BarcodeResponseModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.RecyclerItemTouchHelper;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.barcode.BarcodeReaderFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import okhttp3.ResponseBody;

/**
 * Serves as the swipe listener for both touch helpers and as the adapter's receiver of filter
 * results. It extends java.util.Observable, but none of the code here notifies observers.
 */
public class AttendeesFragmentViewModel extends Observable implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, AttendeesListAdapter.setFilteredList {

    private Context context;
    private SessionManager sessionManager;
    /**
     * Supplies the event type, instance id and show id for every load and every camera scan. It
     * must be non-null, because init reads it at once.
     */
    private GetAllTicketsResponseModel clickedTicketResponseModel;
    private RestClient restClient;
    private FragmentAttendeesBinding fragmentAttendeesBinding;

    private AttendeesListAdapter mAdapter;

    /**
     * Holds the list built by the last successful load. The adapter and, at first, both swipe
     * helpers share this same instance.
     */
    private List<AttendeesModel> attendeesList = new ArrayList<>();
    /**
     * Holds a copy of the adapter's latest filter result. It is cleared and refilled in place, so
     * the helpers keep the same list object across filters.
     */
    private List<AttendeesModel> filteredList = new ArrayList<>();


    /**
     * Set only on tablets while the in-page scanner is open. When it is null, startScan has
     * nothing to resume.
     */
    private BarcodeReaderFragment barcodeReaderFragment;
    /**
     * Records whether the barcode button is in its open state. Each tap flips it.
     */
    private boolean isClicked = false;
    /**
     * Blocks further scans while one scan request and its result dialog are in progress. Only
     * startScan clears it.
     */
    private boolean isRunning = false;
    private boolean isTablet;
    private SettingModel modelSetting;
    /**
     * Swipe actions are wired only when this value is 0.
     */
    private int tabEventTypePosition;

    /**
     * Both helpers are created together by the first successful load and reused afterwards. They
     * stay null until that load succeeds.
     */
    private RecyclerItemTouchHelper leftSwipeHelperCallback, rightSwipeHelperCallback;

    /**
     * Stores the inputs and runs init, which already starts a network load, so the binding must be
     * inflated before this view model is built.
     */
    public AttendeesFragmentViewModel(Context context, FragmentAttendeesBinding fragmentAttendeesBinding, int tabEventTypePosition, GetAllTicketsResponseModel clickedTicketModel) {
        this.context = context;
        this.fragmentAttendeesBinding = fragmentAttendeesBinding;
        this.tabEventTypePosition = tabEventTypePosition;
        this.clickedTicketResponseModel = clickedTicketModel;
        init();
    }

    private void init() {

        sessionManager = new SessionManager(context);
        restClient = new RestClient(context);
        // When no settings are stored, modelSetting stays null and every scan sends an empty
        // WebhookUrl.
        if (sessionManager.getSettingModel() != null) {
            modelSetting = sessionManager.getSettingModel();
        }
        // This resource flag chooses between the in-page scanner used by the tablet layout and
        // handing the scan off to the hosting fragment.
        isTablet = context.getResources().getBoolean(R.bool.isTablet);

        fragmentAttendeesBinding.edtSearchAttendees.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // filter your list from your input
                if (mAdapter != null && mAdapter.getFilter() != null) {
                    // Filtering runs through the adapter's Filter, and the result comes back
                    // through getFilteredlist. Text typed before the first load finishes does
                    // nothing, because mAdapter is still null.
                    mAdapter.getFilter().filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        fragmentAttendeesBinding.imgBarcode.setOnClickListener(view -> {

            // Opening path. Example on a tablet: the first tap shows the scanner and switches to
            // the close icon, and the second tap takes the else branch and hides it again.
            if (!isClicked) {
                isClicked = true;
                if (isTablet) {

                    fragmentAttendeesBinding.llQrScanner.setVisibility(View.VISIBLE);
                    barcodeReaderFragment = attachBarcodeReaderFragment();
                    fragmentAttendeesBinding.imgBarcode.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_barcode_close));
                } else if (!BoxOfficeApp.getTablet()) {
                    // The tag follows the pattern FragmentPagerAdapter gives its pages: the pager
                    // id plus the current page index. The hand-off happens only when page 2 is
                    // showing and its fragment is found.
                    Fragment frag = ((AdmittedTicketDetailActivity) context).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpAdmittedTicketDetail + ":" + ((AdmittedTicketDetailActivity) context).activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.getCurrentItem());
                    if (((AdmittedTicketDetailActivity) context).activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.getCurrentItem() == 2) {
                        if (frag != null) {
                            ((AttendeesFragment) frag).startScanBarcode(clickedTicketResponseModel);
                        }
                    }
                } else {
                    // Performs the same hand-off through the tablet activity class.
                    Fragment frag = ((AdmittedTicketDetailActivityTab) context).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpAdmittedTicketDetail + ":" + ((AdmittedTicketDetailActivityTab) context).activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.getCurrentItem());
                    if (((AdmittedTicketDetailActivityTab) context).activityAdmittedTicketDetailBinding.vpAdmittedTicketDetail.getCurrentItem() == 2) {
                        if (frag != null) {
                            ((AttendeesFragment) frag).startScanBarcode(clickedTicketResponseModel);
                        }
                    }
                }
            } else {
                // Closing changes only the tablet UI. On the other layouts this tap just resets
                // the flag, so the tap after it starts a scan again.
                isClicked = false;
                if (isTablet) {
                    fragmentAttendeesBinding.llQrScanner.setVisibility(View.GONE);
                    // Dropping the reference means startScan no longer resumes this scanner.
                    barcodeReaderFragment = null;
                    fragmentAttendeesBinding.imgBarcode.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_barcode));
                }
            }

        });


        Log.d("Zebra", "Test Log for the log File ");
        // Performs the initial load. refreshList repeats the same call.
        getAttendees(clickedTicketResponseModel.getEventType(), clickedTicketResponseModel.getInstanceId(), clickedTicketResponseModel.getShowId());
    }

    /**
     * Puts a new reader fragment into frameContainerQrCode, replacing any earlier one. It returns
     * the fragment so the caller can store it in the barcodeReaderFragment field, which the scan
     * callback reads.
     */
    private BarcodeReaderFragment attachBarcodeReaderFragment() {
        final FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        BarcodeReaderFragment barcodeReaderFragment = com.dortalin.boxoffice.utils.barcode.BarcodeReaderFragment.newInstance(true, false);
        barcodeReaderFragment.setListener(new com.dortalin.boxoffice.utils.barcode.BarcodeReaderFragment.BarcodeReaderListener() {
            @Override
            public void onScanned(Barcode barcode) {
                // Scanning pauses on every detection. It resumes only through startScan, once a
                // result dialog is confirmed.
                if (AttendeesFragmentViewModel.this.barcodeReaderFragment != null)
                    AttendeesFragmentViewModel.this.barcodeReaderFragment.pauseScanning();
                // Example: two detections in quick succession send one request, because the first
                // sets isRunning and it stays set until startScan runs.
                if (!isRunning) {
                    isRunning = true;
                    applyBarcode(barcode.rawValue);
                }

            }

            // The multi-scan, bitmap, error and permission callbacks are empty, so those events do
            // nothing here.
            @Override
            public void onScannedMultiple(List<Barcode> barcodes) {

            }

            @Override
            public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

            }

            @Override
            public void onScanError(String errorMessage) {

            }

            @Override
            public void onCameraPermissionDenied() {

            }
        });


        fragmentTransaction.replace(R.id.frameContainerQrCode, barcodeReaderFragment);
        // Unlike commit, this call does not throw if the activity has already saved its state, but
        // the transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();


        return barcodeReaderFragment;
    }

    /**
     * Posts a scanned code to the scan endpoint with the clicked ticket's show and instance ids,
     * and reports the outcome in a dialog. Every outcome's dialog calls startScan when it is
     * confirmed with true, which lets scanning resume.
     */
    public void applyBarcode(String barcode) {
        JsonObject jsonObjectBarcode = new JsonObject();
        jsonObjectBarcode.addProperty("Barcode", barcode);
        // Build.MODEL identifies the device in the request body.
        jsonObjectBarcode.addProperty("DeviceName", Build.MODEL);
        jsonObjectBarcode.addProperty("ShowId", clickedTicketResponseModel.getShowId());
        jsonObjectBarcode.addProperty("EventTimeId", clickedTicketResponseModel.getInstanceId());

        if (modelSetting != null)
            jsonObjectBarcode.addProperty("WebhookUrl", modelSetting.getWebHookUrl());
        else
            jsonObjectBarcode.addProperty("WebhookUrl", "");
        RestClient restClient = new RestClient(context);
        final Dialog progressDialog = Utility.showProgressDialog(context);
        restClient.getApiInterface().scanTicket(jsonObjectBarcode, "application/json").enqueue(new RetrofitCallback<BarcodeResponseModel>(context, progressDialog) {
            @Override
            public void onSuccess(BarcodeResponseModel responseModel) {
                // Codes are compared ignoring case. On success the list is reloaded first, so the
                // admitted state comes from the server, and then the participant's name and
                // section are shown.
                if (responseModel.getCode().equalsIgnoreCase("success")) {

                    refreshList();

                    String firstName = responseModel.getResult().getParticipantFirstName();
                    String lastName = responseModel.getResult().getParticipantLastName();
                    String sectionTitle = responseModel.getResult().getSectionTitle();
                    String message = "";

                    // An absent or empty server message leaves the dialog's message as an empty
                    // string.
                    if (responseModel.getMessage() != null && responseModel.getMessage().length() > 0) {
                        message = responseModel.getMessage();
                    }

                    Utility.showBarcodeScanDialog(context, responseModel.getCode(), true, false, false, firstName, lastName, sectionTitle, message, new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked)
                                startScan();
                        }
                    });
                    Utility.playClickSound(context, R.raw.ding);

                } else if (responseModel.getCode().equalsIgnoreCase(context.getString(R.string.str_notfound)) || responseModel.getCode().equalsIgnoreCase("Not Found")) {
                    // Reached when the code equals the str_notfound resource or "Not Found". This
                    // dialog sets the third flag instead of the second and passes no names.
                    Utility.showBarcodeScanDialog(context, responseModel.getCode(), false, false, true, "", "", "", "", new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked)
                                startScan();
                        }
                    });
                    Utility.playClickSound(context, R.raw.error);
                    Utility.vibrate(context);
                } else if (responseModel.getCode().equalsIgnoreCase("AlreadyCheckedIn") || responseModel.getCode().equalsIgnoreCase("Already Checked In")) {
                    // Both the joined and the spaced spelling of already checked in land here, and
                    // the code text itself is shown as the detail line.
                    Utility.showBarcodeScanDialog(context, responseModel.getCode(), false, true, false, "", "", responseModel.getCode(), "", new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked)
                                startScan();
                        }
                    });
                    Utility.playClickSound(context, R.raw.error);
                    Utility.vibrate(context);
                } else {

                    // Any other code gets the same dialog as already checked in, showing the raw
                    // code.
                    Utility.showBarcodeScanDialog(context, responseModel.getCode(), false, true, false, "", "", responseModel.getCode(), "", new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked)
                                startScan();
                        }
                    });
                    Utility.playClickSound(context, R.raw.error);
                    Utility.vibrate(context);
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                // A failed request shows the server's error message with an empty code. Unlike the
                // other requests in this class, a 401 is not treated as a logout here.
                Utility.showBarcodeScanDialog(context, "", false, true, false, "", "", Utility.getErrorMessageFromResponse(errorBody), "", new DialogClickListener() {
                    @Override
                    public void onClick(boolean isClicked) {
                        if (isClicked)
                            startScan();
                    }
                });
                Utility.playClickSound(context, R.raw.error);
                Utility.vibrate(context);
            }
        });
    }

    /**
     * Called only from the result dialogs. isRunning is cleared first so the next detection gets
     * through.
     */
    private void startScan() {

        isRunning = false;
        if (barcodeReaderFragment != null)
            barcodeReaderFragment.resumeScanning();
    }

    /**
     * Fetches attendees and rebuilds the whole list UI. Callers pass event type, instance id and
     * show id in that order, but the API call receives them as event type, show id and time id.
     */
    public void getAttendees(int eventType, int evenTimeId, int showId) {
        RestClient restClient = new RestClient(context);
        final Dialog progressDialog = Utility.showProgressDialog(context);
        restClient.getApiInterface().getAttendees(eventType, showId, evenTimeId).enqueue(new RetrofitCallback<ArrayList<AttendeesModel>>(context, progressDialog) {
            @Override
            public void onSuccess(ArrayList<AttendeesModel> modelArrayList) {
                try {
                    // Each load builds a new list. Entries with both first and last name empty are
                    // dropped. A null name counts as empty.
                    attendeesList = new ArrayList<>();
                    // Example: an entry with first name "" and last name null is dropped, while
                    // one with first name null and last name "A" is kept.
                    for (int i = 0; i < modelArrayList.size(); i++) {
                        if ((modelArrayList.get(i).getFirstName() != null && modelArrayList.get(i).getFirstName().length() > 0) || (modelArrayList.get(i).getLastName() != null && modelArrayList.get(i).getLastName().length() > 0)) {
                            attendeesList.add(modelArrayList.get(i));
                        }
                    }

                    // The views are switched on every load, so a later non-empty load shows the
                    // list again.
                    if (attendeesList.size() == 0) {
                        fragmentAttendeesBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                        fragmentAttendeesBinding.rvAttendees.setVisibility(View.GONE);
                    } else {
                        fragmentAttendeesBinding.txtNoItemFound.setVisibility(View.GONE);
                        fragmentAttendeesBinding.rvAttendees.setVisibility(View.VISIBLE);
                    }

                    // Every load sets a fresh layout manager, item animator and adapter, replacing
                    // the previous ones.
                    fragmentAttendeesBinding.rvAttendees.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    fragmentAttendeesBinding.rvAttendees.setItemAnimator(new DefaultItemAnimator());
                    // The adapter is given this view model as its filter listener, along with the
                    // binding.
                    mAdapter = new AttendeesListAdapter(attendeesList, context, AttendeesFragmentViewModel.this, fragmentAttendeesBinding);

                    fragmentAttendeesBinding.rvAttendees.setAdapter(mAdapter);

                    // Two helpers are attached, one per direction. Both start on attendeesList, so
                    // swipe positions index the unfiltered list until a filter result arrives.
                    // Later loads reuse the attached helpers with the new list.
                    if (tabEventTypePosition == 0) {
                        if (leftSwipeHelperCallback == null) {
                            leftSwipeHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel.this, context, attendeesList);
                            new ItemTouchHelper(leftSwipeHelperCallback).attachToRecyclerView(fragmentAttendeesBinding.rvAttendees);
                            rightSwipeHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.RIGHT, com.dortalin.boxoffice.viewmodels.AttendeesFragmentViewModel.this, context, attendeesList);
                            new ItemTouchHelper(rightSwipeHelperCallback).attachToRecyclerView(fragmentAttendeesBinding.rvAttendees);
                        } else {
                            leftSwipeHelperCallback.setAttendeesModels(attendeesList);
                            rightSwipeHelperCallback.setAttendeesModels(attendeesList);
                        }
                    }


                } catch (Exception e) {
                    // Any failure while binding is only printed, so whatever views were already
                    // set stay as they are.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                // A 401 shows the message and logs out from the dialog's click callback, whatever
                // flag that callback receives. Other errors only show the message.
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {

                            Utility.clearDataLogout(context, sessionManager);

                        }
                    });
                } else
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
            }
        });
    }

    @Override
    public void onSwipedLeft(RecyclerView.ViewHolder viewHolder, int direction, int position, List<AttendeesModel> list) {
        // A left swipe resets a ticket. Any other view holder type is ignored, and nothing here
        // redraws that row.
        if (viewHolder instanceof AttendeesListAdapter.Viewholder) {
            ResetTicket(position, list);
        }

    }

    /**
     * Posts the swiped attendee's barcode, show id and time id to the reset endpoint. The position
     * indexes the list handed over by the helper, which may be the filtered copy, and the same
     * position is then used for the adapter update.
     */
    private void ResetTicket(int position, List<AttendeesModel> mList) {
        JsonObject jsonObjectReset = new JsonObject();
        jsonObjectReset.addProperty("Barcode", mList.get(position).getBarcode());
        jsonObjectReset.addProperty("DeviceName", Build.MODEL);
        jsonObjectReset.addProperty("ShowId", mList.get(position).getShowId());
        jsonObjectReset.addProperty("EventTimeId", mList.get(position).getTimeId());
        sessionManager.getLoginData();
        RestClient restClient = new RestClient(context);
        final Dialog progressDialog = Utility.showProgressDialog(context);
        restClient.getApiInterface().resetTicket(jsonObjectReset, "application/json").enqueue(new RetrofitCallback<JsonObject>(context, progressDialog) {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // A "success" Code marks the row as not admitted. Any other code redraws the row
                // back into place.
                if (jsonObject.get("Code").getAsString().equalsIgnoreCase("success")) {
                    mAdapter.setItemAdmitted(position, false);
                } else {
                    mAdapter.notifyAdapter(position);
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                // The swiped row is restored. A 401 logs out; other errors show the message.
                mAdapter.notifyAdapter(position);
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {

                            Utility.clearDataLogout(context, sessionManager);

                        }
                    });
                } else
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
            }
        });
    }

    /**
     * Admits the swiped attendee through the same scan endpoint and payload as applyBarcode. It
     * uses the row's own show and time ids and reports results in snackbars instead of dialogs.
     */
    private void ScanTicket(int position, List<AttendeesModel> mList) {
        JsonObject jsonObjectBarcode = new JsonObject();
        jsonObjectBarcode.addProperty("Barcode", mList.get(position).getBarcode());
        jsonObjectBarcode.addProperty("DeviceName", Build.MODEL);
        jsonObjectBarcode.addProperty("ShowId", mList.get(position).getShowId());
        jsonObjectBarcode.addProperty("EventTimeId", mList.get(position).getTimeId());

        if (modelSetting != null)
            jsonObjectBarcode.addProperty("WebhookUrl", modelSetting.getWebHookUrl());
        else
            jsonObjectBarcode.addProperty("WebhookUrl", "");

        RestClient restClient = new RestClient(context);
        final Dialog progressDialog = Utility.showProgressDialog(context);
        restClient.getApiInterface().scanTicket(jsonObjectBarcode, "application/json").enqueue(new RetrofitCallback<BarcodeResponseModel>(context, progressDialog) {
            @Override
            public void onSuccess(BarcodeResponseModel model) {
                // Success marks the row admitted, and any other code redraws it. The checks below
                // are separate ifs, so an AlreadyCheckedIn reply first redraws the row and then
                // marks it admitted.
                if (model.getCode().equalsIgnoreCase("success")) {
                    mAdapter.setItemAdmitted(position, true);
                } else {
                    mAdapter.notifyAdapter(position);

                }
                // Only the joined spellings NotFound and AlreadyCheckedIn, plus Expired, get a
                // message. Other non-success codes only redraw the row.
                if (model.getCode().equalsIgnoreCase("NotFound")) {
                    Utility.showsnackBar(context, fragmentAttendeesBinding.llFragmentAttendees, context.getString(R.string.str_sorry), "This ticket is not found.", R.color.colorAppRed, R.drawable.ic_error_icon);
                }
                if (model.getCode().equalsIgnoreCase("Expired")) {
                    Utility.showsnackBar(context, fragmentAttendeesBinding.llFragmentAttendees, context.getString(R.string.str_sorry), "This ticket was expired.", R.color.colorAppRed, R.drawable.ic_error_icon);
                }
                if (model.getCode().equalsIgnoreCase("AlreadyCheckedIn")) {
                    Utility.showsnackBar(context, fragmentAttendeesBinding.llFragmentAttendees, context.getString(R.string.str_sorry), "This ticket was already admitted.", R.color.colorAppRed, R.drawable.ic_error_icon);
                    Utility.playClickSound(context, R.raw.error);
                    Utility.vibrate(context);
                    mAdapter.setItemAdmitted(position, true);
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                // The swiped row is restored before the error is handled, in the same way as in
                // ResetTicket.
                mAdapter.notifyAdapter(position);
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {

                            Utility.clearDataLogout(context, sessionManager);

                        }
                    });
                } else
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
            }
        });
    }

    @Override
    public void onSwipedRight(RecyclerView.ViewHolder viewHolder, int direction, int position, List<AttendeesModel> ticketModels) {
        // A right swipe admits a ticket. Any other view holder type is ignored.
        if (viewHolder instanceof AttendeesListAdapter.Viewholder) {
            ScanTicket(position, ticketModels);
        }
    }

    /**
     * Called with each filter result. Copying into the single filteredList keeps one shared list
     * object in both helpers. When swipes are enabled, this relies on the first load having
     * already created both helpers.
     */
    @Override
    public void getFilteredlist(List<AttendeesModel> filteredList) {
        this.filteredList.clear();
        this.filteredList.addAll(filteredList);


        if (tabEventTypePosition == 0) {
            leftSwipeHelperCallback.setAttendeesModels(this.filteredList);
            rightSwipeHelperCallback.setAttendeesModels(this.filteredList);
        }

    }

    /**
     * Reloads using the clicked ticket's ids. This replaces the adapter and points the swipe
     * helpers at the new list when swipe actions are enabled.
     */
    public void refreshList() {
        getAttendees(clickedTicketResponseModel.getEventType(), clickedTicketResponseModel.getInstanceId(), clickedTicketResponseModel.getShowId());
    }
}
