/*
 * Drives the export screen that emails either a sales report or an attendee list for the ticket
 * last clicked in the admitted-ticket detail activity. The constructor stores its inputs and runs
 * onInit. onInit reads the clicked ticket from the phone or tablet activity's static field, styles
 * the radio buttons, and shows or hides the event-time, survey and top-bar sections from the
 * overview data and tablet flag. sendReport validates the typed email, then sends the sales or
 * participant request chosen by the flag given at construction. Both requests go back on success;
 * a 401 error ends in Utility.clearDataLogout after a dialog.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.databinding.FragmentExportReportBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;

import okhttp3.ResponseBody;

/**
 * The context must be an AdmittedTicketDetailActivity when BoxOfficeApp.getTablet() is false and
 * an AdmittedTicketDetailActivityTab when it is true, since onInit and every callback cast it to
 * one of those.
 */
public class ExportFragmentViewModel {
    private String TAG = getClass().getSimpleName();

    /**
     * Taken from the host activity's static clickedTicketResponseModel; supplies the show id and
     * instance id for both requests.
     */
    private GetAllTicketsResponseModel responseModel;
    private OverviewResponseModel mOverviewResponseModel;
    private FragmentExportReportBinding fragmentExportReportBinding;
    private Context context;

    /**
     * Read from the R.bool.isTablet resource and used only for the top bar; the activity casts
     * follow BoxOfficeApp.getTablet() instead.
     */
    private boolean isTablet;

    private SessionManager sessionManager;

    private RestClient restClient;
    /**
     * True sends the sales report and uses the sales titles; false sends the attendee list.
     */
    private boolean mIsForSales;

    public ExportFragmentViewModel(Context context, FragmentExportReportBinding fragmentExportReportBinding, OverviewResponseModel overviewResponseModel, boolean isForSales) {
        this.context = context;
        this.fragmentExportReportBinding = fragmentExportReportBinding;
        this.mOverviewResponseModel = overviewResponseModel;
        this.mIsForSales = isForSales;
        onInit();
    }

    private void onInit() {

        sessionManager = new SessionManager(context);
        restClient = new RestClient(context);
        isTablet = context.getResources().getBoolean(R.bool.isTablet);

        // The static field is read here, so the host activity must have set
        // clickedTicketResponseModel before this view model is built; the send methods read ids
        // from it.
        if (!BoxOfficeApp.getTablet()) {
            AdmittedTicketDetailActivity admittedTicketDetailActivity = (AdmittedTicketDetailActivity) context;
            responseModel = AdmittedTicketDetailActivity.clickedTicketResponseModel;
        } else {
            AdmittedTicketDetailActivityTab admittedTicketDetailActivityTab = (AdmittedTicketDetailActivityTab) context;
            responseModel = AdmittedTicketDetailActivityTab.clickedTicketResponseModel;
        }

        fragmentExportReportBinding.rbNo.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_regular)));
        fragmentExportReportBinding.rbYes.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_regular)));
        fragmentExportReportBinding.rbJustTime.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_regular)));
        fragmentExportReportBinding.rbAll.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_regular)));

        // A total capacity of -1 or anything above 1 shows the event-times block: -1 or 5 show it,
        // while 0 or 1 hide it.
        if (mOverviewResponseModel.getTotalCapacity() == -1 || mOverviewResponseModel.getTotalCapacity() > 1) {
            fragmentExportReportBinding.llEvents.setVisibility(View.VISIBLE);
        } else
            fragmentExportReportBinding.llEvents.setVisibility(View.GONE);

        if (mOverviewResponseModel.getSurveyQuestionAvailable())
            fragmentExportReportBinding.llSurvey.setVisibility(View.VISIBLE);
        else
            fragmentExportReportBinding.llSurvey.setVisibility(View.GONE);

        // The empty-string prefix turns a null email into the text "null" rather than passing null
        // to setText. Nothing is remembered when remember me was not ticked: the field starts empty.
        if (sessionManager.getRememberMe() != null)
            fragmentExportReportBinding.edtEmail.setText("" + sessionManager.getRememberMe().getEmailId());
        // The label counts the overview's event sections, e.g. three sections give the all-text,
        // then 3, then the event-times text, separated by spaces.
        fragmentExportReportBinding.rbAll.setText(context.getString(R.string.str_all) + " " + mOverviewResponseModel.getEventOverviewSection().size() + " " +
                context.getString(R.string.str_event_times));

        if (isTablet) {
            fragmentExportReportBinding.llTopBar.setVisibility(View.VISIBLE);
        } else
            fragmentExportReportBinding.llTopBar.setVisibility(View.GONE);

        // Sales report or attendee list
        if (mIsForSales) {
            // The toolbar title and the host activity's left toolbar text are both set, so the
            // same string appears in each.
            fragmentExportReportBinding.llToolbarSideText.txtRawTitle.setText("" + context.getString(R.string.str_export_sales_report));
            if (!BoxOfficeApp.getTablet()) {
                ((AdmittedTicketDetailActivity) context).setLeftToolbarText(context.getString(R.string.str_export_sales_report));
            } else {
                ((AdmittedTicketDetailActivityTab) context).setLeftToolbarText(context.getString(R.string.str_export_sales_report));

            }
        } else {
            fragmentExportReportBinding.llToolbarSideText.txtRawTitle.setText("" + context.getString(R.string.str_export_attendee_list));
            if (!BoxOfficeApp.getTablet()) {
                ((AdmittedTicketDetailActivity) context).setLeftToolbarText(context.getString(R.string.str_export_attendee_list));
            } else {
                ((AdmittedTicketDetailActivityTab) context).setLeftToolbarText(context.getString(R.string.str_export_attendee_list));
            }

        }

        // Hides the keyboard before delegating to the host activity's back handling.
        fragmentExportReportBinding.llToolbarSideText.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.hideKeyboard((AppCompatActivity) context);
                if (!BoxOfficeApp.getTablet()) {
                    ((AdmittedTicketDetailActivity) context).onBackPressed();
                } else {
                    ((AdmittedTicketDetailActivityTab) context).onBackPressed();
                }
            }
        });
    }

    /**
     * Public entry point; when the email is empty or fails Utility.checkEmail, only a toast is
     * shown and no request is made.
     */
    public void sendReport() {
        String emailId = Utility.getEditText(fragmentExportReportBinding.edtEmail);
        if (checkValidations(emailId)) {
            if (mIsForSales) {
                sendSalesReport(emailId);
            } else
                sendParticipantsReport(emailId);
        }
    }

    /**
     * rbNo checked sends instance id 0, otherwise the clicked ticket's instance id; rbJustTime
     * checked sends isAllSurveys false, any other choice true. For example, rbNo and rbAll checked
     * give subEventId 0 and isAllSurveys true.
     */
    private void sendParticipantsReport(String emailId) {
        int subEventId;
        boolean isAllSurveys;
        if (fragmentExportReportBinding.rbNo.isChecked()) {
            subEventId = 0;
        } else {
            subEventId = responseModel.getInstanceId();
        }
        isAllSurveys = !fragmentExportReportBinding.rbJustTime.isChecked();

        // A fresh progress dialog is created as the call is queued and handed to RetrofitCallback
        // with the context.
        RestClient.getApiInterface().sendParticipantsReport(emailId, responseModel.getShowId(), subEventId, isAllSurveys, true).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // On success a snackbar on llMainContainer is shown and the send sound played
                // before leaving through the host activity's back handling.
                Utility.showsnackBar(context, fragmentExportReportBinding.llMainContainer, context.getResources().getString(R.string.str_success), context.getString(R.string.srt_attendee_list_sent), R.color.colorAppGreenProgress, R.drawable.ic_send_msg_icon);
                Utility.playClickSound(context, R.raw.sending_message);
                if (!BoxOfficeApp.getTablet()) {
                    ((AdmittedTicketDetailActivity) context).onBackPressed();
                } else {
                    ((AdmittedTicketDetailActivityTab) context).onBackPressed();
                }
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {
                // A 401 shows the server's message in a dialog and calls Utility.clearDataLogout
                // with the session whichever button is pressed, since isPositive is ignored; other
                // codes only show a centred toast.
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(responseBody));
                }
            }


        });
    }

    /**
     * Uses the same instance-id rule as the attendee list (rbNo gives 0) but sends no survey
     * choice; the initial 0 is overwritten on both branches.
     */
    private void sendSalesReport(String emailId) {
        int subEventId = 0;
        if (fragmentExportReportBinding.rbNo.isChecked()) {
            subEventId = 0;
        } else {
            subEventId = responseModel.getInstanceId();
        }

        RestClient.getApiInterface().sendSalesReport(emailId, responseModel.getShowId(), subEventId).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Utility.showsnackBar(context, fragmentExportReportBinding.llMainContainer, context.getResources().getString(R.string.str_success), context.getString(R.string.srt_sales_report_sent), R.color.colorAppGreenProgress, R.drawable.ic_send_msg_icon);
                Utility.playClickSound(context, R.raw.sending_message);
                if (!BoxOfficeApp.getTablet()) {
                    ((AdmittedTicketDetailActivity) context).onBackPressed();
                } else {
                    ((AdmittedTicketDetailActivityTab) context).onBackPressed();
                }
            }

            @Override
            public void onError(ResponseBody responseBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(responseBody));
                }
            }


        });
    }

    /**
     * Empty is checked before format, so an empty string gets the enter-email message and a
     * non-empty string rejected by Utility.checkEmail gets the valid-email message, each prefixed
     * by the alert title on its own line.
     */
    private boolean checkValidations(String emailId) {

        if (emailId.isEmpty()) {
            Utility.showCenterToastMessage(context, context.getString(R.string.str_alert) + "\n" + context.getString(R.string.str_enter_email_id));
            return false;

        } else if (!Utility.checkEmail(emailId)) {
            Utility.showCenterToastMessage(context, context.getString(R.string.str_alert) + "\n" + context.getString(R.string.str_enter_valid_email_id));
            return false;

        } else {
            return true;
        }
    }
}
