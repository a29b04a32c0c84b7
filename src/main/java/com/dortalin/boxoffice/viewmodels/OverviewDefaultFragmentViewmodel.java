/*
 * Loads and shows the sales and check-in overview for one show instance. The constructor sets the
 * toolbar title, wires tab switching on phones and adds two tabs. getOverViewData requests the
 * figures using the ticket model held statically by the hosting activity. On success it stores the
 * response, then setSoldData and setCheckedInData each rebuild their panel: totals, a ring or
 * plain count, and one row per section. exportReport passes the stored response to the export
 * screen, so it is null if no load has succeeded yet; a 401 error ends in logout.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AdmittedTicketDetailActivity;
import com.dortalin.boxoffice.activities.tab.AdmittedTicketDetailActivityTab;
import com.dortalin.boxoffice.databinding.FragmentOverViewDefaultBinding;
import com.dortalin.boxoffice.databinding.RowLayoutOverviewListBinding;
import com.dortalin.boxoffice.fragments.ExportReportFragment;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;

import java.util.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OverviewDefaultFragmentViewmodel extends Observable {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private RestClient restClient;
    private FragmentOverViewDefaultBinding fragmentOverviewBinding;
    /**
     * Last successful server response, null until getOverViewData succeeds; exportReport hands it
     * on as is.
     */
    private OverviewResponseModel mOverviewResponseModel;
    private SessionManager sessionManager;
    /**
     * Read from the R.bool.isTablet resource and used only to decide whether the tab listener is
     * installed, while onInit's cast uses BoxOfficeApp.getTablet() instead.
     */
    private boolean isTablet;


    /**
     * onInit runs before setTabs so the listener exists when the first tab is added; TabLayout
     * selects the first added tab, which runs onTabSelected and shows the sold panel.
     */
    public OverviewDefaultFragmentViewmodel(Context mContext, FragmentOverViewDefaultBinding mFragmentOverviewBinding) {
        this.context = mContext;
        this.fragmentOverviewBinding = mFragmentOverviewBinding;
        restClient = new RestClient(mContext);
        sessionManager = new SessionManager(context);
        isTablet = this.context.getResources().getBoolean(R.bool.isTablet);
        onInit();
        setTabs();
    }

    /**
     * Tab order is relied on by the listener: position 0 is tickets sold, position 1 is checked
     * in.
     */
    private void setTabs() {
        fragmentOverviewBinding.tabOverview.addTab(fragmentOverviewBinding.tabOverview.newTab()
                .setText(this.context.getResources().getString(R.string.str_ticket_sold)));
        fragmentOverviewBinding.tabOverview.addTab(fragmentOverviewBinding.tabOverview.newTab()
                .setText(this.context.getResources().getString(R.string.str_checked_in)));
    }

    /**
     * The context must be the activity type matching BoxOfficeApp.getTablet(), or the cast throws
     * ClassCastException.
     */
    private void onInit() {
        if (!BoxOfficeApp.getTablet()) {
            ((AdmittedTicketDetailActivity) context)
                    .setLeftToolbarText(context.getString(R.string.str_overview));
        } else {
            ((AdmittedTicketDetailActivityTab) context)
                    .setLeftToolbarText(context.getString(R.string.str_overview));
        }
        // On tablets no listener is added, so both panels keep the visibility set in the layout.
        if (!isTablet) {
            fragmentOverviewBinding.tabOverview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        fragmentOverviewBinding.llTicketSold.setVisibility(View.VISIBLE);
                        fragmentOverviewBinding.llCheckedIn.setVisibility(View.GONE);
                    } else {
                        fragmentOverviewBinding.llTicketSold.setVisibility(View.GONE);
                        fragmentOverviewBinding.llCheckedIn.setVisibility(View.VISIBLE);
                    }
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                }

                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Any clicked view whose id is not txtExportTicketSold opens the export with isForSales false,
     * that is, the checked-in variant.
     */
    public void exportReport(final View view) {

        ExportReportFragment exportReportFragment = new ExportReportFragment();
        exportReportFragment.isForSales = view.getId() == R.id.txtExportTicketSold ? true : false;
        exportReportFragment.overviewResponseModel = mOverviewResponseModel;
        Utility.changeOverViewFragment(context, true, exportReportFragment);
    }

    /**
     * The event type, show id and instance id come from the static clickedTicketResponseModel of
     * whichever activity hosts the screen, so that model must be set before this call.
     */
    public void getOverViewData() {
        Call<OverviewResponseModel> overviewResponseModelCall;

        if (!BoxOfficeApp.getTablet()) {
            RestClient restClient = new RestClient(context);
            overviewResponseModelCall = restClient.getApiInterface().getEventOverview(
                    AdmittedTicketDetailActivity.clickedTicketResponseModel.getEventType(),
                    AdmittedTicketDetailActivity.clickedTicketResponseModel.getShowId(),
                    AdmittedTicketDetailActivity.clickedTicketResponseModel.getInstanceId());
        } else {
            RestClient restClient = new RestClient(context);
            overviewResponseModelCall = restClient.getApiInterface().getEventOverview(
                    AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getEventType(),
                    AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getShowId(),
                    AdmittedTicketDetailActivityTab.clickedTicketResponseModel.getInstanceId());
        }

        // The progress dialog made by Utility is handed to RetrofitCallback along with the
        // context.
        overviewResponseModelCall.enqueue(new RetrofitCallback<OverviewResponseModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(OverviewResponseModel overviewResponseModel) {
                // Stored before rendering so a later export uses the same data that is shown.
                mOverviewResponseModel = overviewResponseModel;
                setSoldData(overviewResponseModel);
                setCheckedInData(overviewResponseModel);
            }

            @Override
            public void onError(ResponseBody response, int statusCode) {
                Log.d(TAG, "onError: " + response);
                // Only status 401 gets a visible reaction; any other error is just logged.
                if (statusCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(response), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositiveClick) {
                            // Logout runs whichever button closes the dialog, since
                            // isPositiveClick is not checked.
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                }
            }
        });
    }


    private void setSoldData(OverviewResponseModel overviewResponseModel) {
        // Each amount is a space, the session currency code, then the value passed through
        // getDoubleDecimalValue and paymentFormat with true; every total getter must return
        // non-null because doubleValue is called on it.
        fragmentOverviewBinding.txtMainTotal.setText(" "
                + sessionManager.getCurrencyCode() +
                Utility.paymentFormat(Utility.getDoubleDecimalValue(overviewResponseModel.getOrderTotal().doubleValue()), true));    //main total

        fragmentOverviewBinding.txtCreditCardTotal.setText(" "
                + sessionManager.getCurrencyCode() + Utility.paymentFormat(Utility.getDoubleDecimalValue(overviewResponseModel.getCreditCardTotal().doubleValue()), true));    //cc total

        fragmentOverviewBinding.txtCompTotal.setText(" "
                + sessionManager.getCurrencyCode() + Utility.paymentFormat(Utility.getDoubleDecimalValue(overviewResponseModel.getCompTotal().doubleValue()), true));    //comp total

        fragmentOverviewBinding.txtCashTotal.setText(" "
                + sessionManager.getCurrencyCode() + Utility.paymentFormat(Utility.getDoubleDecimalValue(overviewResponseModel.getCashTotal().doubleValue()), true));    //cash total

        boolean isTicketSoldCapacityUnlimited = false;
        int newTicketSoldProgress = 0;

        // A capacity of -1 marks unlimited capacity.
        if (overviewResponseModel.getTotalCapacity() == -1) {
            isTicketSoldCapacityUnlimited = true;
        } else {
            isTicketSoldCapacityUnlimited = false;
        }


        // Integer division truncates: 37 sold of 120 gives 3700 / 120 = 30. Capacity 0 or -1
        // leaves the value at 0.
        if (overviewResponseModel.getTotalCapacity() > 0) {
            newTicketSoldProgress = (overviewResponseModel.getTotalTicketSold() * 100) / overviewResponseModel.getTotalCapacity();
        }

        // Only the label is limited here: 1 to 100 is shown as is, above 100 shows "100%", 0 or
        // below shows "0%"; the ring further down gets the value as computed.
        if (newTicketSoldProgress > 0 && newTicketSoldProgress <= 100) {
            fragmentOverviewBinding.txtPercentageTicketSold.setText(newTicketSoldProgress + "%");
        } else if (newTicketSoldProgress >= 100) {
            fragmentOverviewBinding.txtPercentageTicketSold.setText("100%");
        } else {
            fragmentOverviewBinding.txtPercentageTicketSold.setText("0%");
        }


        // With unlimited capacity a percentage has no meaning, so the ring and percentage are
        // hidden and only the sold count is shown.
        if (isTicketSoldCapacityUnlimited) {
            fragmentOverviewBinding.cpvTicketSold.setVisibility(View.GONE);
            fragmentOverviewBinding.rlPercentageTicketSold.setVisibility(View.GONE);
            fragmentOverviewBinding.txtTotalTicketSold.setVisibility(View.VISIBLE);
            fragmentOverviewBinding.txtTotalTicketSold.setText(context.getString(R.string.str_total_tickets_sold) +
                    " " +
                    Utility.paymentFormat(overviewResponseModel.getTotalTicketSold() + "", false));

        } else {
            fragmentOverviewBinding.cpvTicketSold.setVisibility(View.VISIBLE);
            fragmentOverviewBinding.rlPercentageTicketSold.setVisibility(View.VISIBLE);
            fragmentOverviewBinding.txtTotalTicketSold.setVisibility(View.GONE);
            fragmentOverviewBinding.cpvTicketSold.setValue(newTicketSoldProgress);
            fragmentOverviewBinding.cpvTicketSold.setBarColor(context.getResources().getColor(R.color.colorAppBlue));
            fragmentOverviewBinding.txtPercentageTicketSold.setTextColor(context.getResources().getColor(R.color.colorAppBlue));

            // Builds text such as "37/120"; the span colours from index 0 up to the first '/', so
            // only the sold count turns blue.
            String ticketSoldOverviewText = Utility.paymentFormat(overviewResponseModel.getTotalTicketSold() + "", false) +
                    "/" + Utility.paymentFormat(overviewResponseModel.getTotalCapacity() + "", false);
            Spannable spanText = new SpannableString(ticketSoldOverviewText);
            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAppBlue)), 0, ticketSoldOverviewText.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragmentOverviewBinding.txtOutOfSold.setText(spanText);

        }

        // Rows are cleared first so a repeated load does not add them twice.
        fragmentOverviewBinding.llListTicketSold.removeAllViews();

        for (int index = 0; index < overviewResponseModel.getEventOverviewSection().size(); index++) {

            OverviewResponseModel.EventOverviewSection eventOverviewSection = overviewResponseModel.getEventOverviewSection().get(index);
            boolean isListTicketSoldCapacityUnlimited = false;
            if (overviewResponseModel.getEventOverviewSection().get(index).getCapacity() == -1) {
                isListTicketSoldCapacityUnlimited = true;
            } else {
                isListTicketSoldCapacityUnlimited = false;
            }

            // Inflated without attaching to the parent; the row is added to llListTicketSold at
            // the end of each pass.
            RowLayoutOverviewListBinding rowLayoutOverviewListBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(this.context),
                            R.layout.row_layout_overview_list, fragmentOverviewBinding.llListTicketSold, false);

            rowLayoutOverviewListBinding.txtTitle.setText(eventOverviewSection.getSectionTitle() + "");

            // An unlimited section shows the unlimited string instead of -1.
            String capacity = isListTicketSoldCapacityUnlimited ? context.getString(R.string.str_unlimited) : String.valueOf(eventOverviewSection.getCapacity());
            rowLayoutOverviewListBinding.txtDesc.setText(Utility.paymentFormat(eventOverviewSection.getTotalTicketSold() + "", false)
                    + "/" + capacity);

            int progress = 0;
            try {
                // Only a positive capacity is divided by; for example 150 sold of 100 gives 150,
                // which the clamp below cuts to 100.
                if (eventOverviewSection.getCapacity() != 0 && eventOverviewSection.getCapacity() > 0) {
                    progress = (eventOverviewSection.getTotalTicketSold() * 100) / eventOverviewSection.getCapacity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (progress >= 100) {
                progress = 100;
            }
            if (isListTicketSoldCapacityUnlimited) {
                rowLayoutOverviewListBinding.llListProgress.setVisibility(View.GONE);
            } else {
                rowLayoutOverviewListBinding.llListProgress.setVisibility(View.VISIBLE);
                rowLayoutOverviewListBinding.progressListOverView.setProgress(progress);
                // The bar's drawable is tinted with SRC_IN using a colour that Utility picks from
                // the progress value.
                rowLayoutOverviewListBinding.progressListOverView.getProgressDrawable().setColorFilter(
                        Utility.getOverViewProgressListColor(context, progress), PorterDuff.Mode.SRC_IN);
                rowLayoutOverviewListBinding.txtPercentage.setText(progress + "%");
            }

            fragmentOverviewBinding.llListTicketSold.addView(rowLayoutOverviewListBinding.getRoot());
        }
    }

    /**
     * Fills the checked-in panel from the ratio of admitted tickets to sold tickets, overall and
     * per section.
     */
    private void setCheckedInData(OverviewResponseModel overviewResponseModel) {

        int newCheckedInProgress = 0;

        try {
            // For example 45 admitted of 60 sold gives 4500 / 60 = 75; with none sold the value
            // stays 0.
            if (overviewResponseModel.getTotalTicketSold() > 0) {
                newCheckedInProgress = (overviewResponseModel.getTotalTicketAdmitted() * 100) / overviewResponseModel.getTotalTicketSold();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A value from 0 to 99 is shown as is and 100 or more shows "100%"; the ring receives the
        // value as computed.
        if (newCheckedInProgress >= 0 && newCheckedInProgress < 100) {
            fragmentOverviewBinding.txtPercentageCheckedIn.setText(newCheckedInProgress + "%");
        }
        if (newCheckedInProgress >= 100) {
            fragmentOverviewBinding.txtPercentageCheckedIn.setText("100%");
        }
        fragmentOverviewBinding.cpvCheckedIn.setValue(newCheckedInProgress);
        fragmentOverviewBinding.cpvCheckedIn.setBarColor(context.getResources().getColor(R.color.colorAppSunny));
        fragmentOverviewBinding.txtPercentageCheckedIn.setTextColor(context.getResources().getColor(R.color.colorAppSunny));

        // Builds text such as "45/60" and colours the admitted count before the '/' with the sunny
        // colour.
        String checkedInOverviewText = Utility.paymentFormat(overviewResponseModel.getTotalTicketAdmitted() + "", false) +
                "/" + Utility.paymentFormat(overviewResponseModel.getTotalTicketSold() + "", false);
        Spannable spanText = new SpannableString(checkedInOverviewText);
        spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAppSunny)), 0, checkedInOverviewText.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragmentOverviewBinding.txtOutOfCheckedIn.setText(spanText);

        fragmentOverviewBinding.llListCheckedIn.removeAllViews();

        for (int index = 0; index < overviewResponseModel.getEventOverviewSection().size(); index++) {


            // Whether the bar is hidden depends on section capacity being -1, even though the
            // percentage is admitted over sold.
            boolean isListCheckedInCapacityUnlimited = false;
            if (overviewResponseModel.getEventOverviewSection().get(index).getCapacity() == -1) {
                isListCheckedInCapacityUnlimited = true;
            } else {
                isListCheckedInCapacityUnlimited = false;
            }

            OverviewResponseModel.EventOverviewSection eventOverviewSection = overviewResponseModel.getEventOverviewSection().get(index);
            RowLayoutOverviewListBinding rowLayoutOverviewListBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(this.context),
                            R.layout.row_layout_overview_list, fragmentOverviewBinding.llListTicketSold, false);

            rowLayoutOverviewListBinding.txtTitle.setText(eventOverviewSection.getSectionTitle() + "");

            rowLayoutOverviewListBinding.txtDesc.setText(Utility.paymentFormat(eventOverviewSection.getTotalAdmitted() + "", false)
                    + "/" + Utility.paymentFormat(eventOverviewSection.getTotalTicketSold() + "", false));

            int progress = 0;
            try {
                // No zero check here: a section with none sold makes the integer division throw
                // ArithmeticException, which is caught, leaving progress at 0.
                progress = (eventOverviewSection.getTotalAdmitted() * 100) / eventOverviewSection.getTotalTicketSold();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (progress >= 100) {
                progress = 100;
            }
            if (isListCheckedInCapacityUnlimited) {
                rowLayoutOverviewListBinding.llListProgress.setVisibility(View.GONE);
            } else {
                rowLayoutOverviewListBinding.llListProgress.setVisibility(View.VISIBLE);
                rowLayoutOverviewListBinding.txtPercentage.setText(progress + "%");
                rowLayoutOverviewListBinding.progressListOverView.setProgress(progress);
                rowLayoutOverviewListBinding.progressListOverView.getProgressDrawable().setColorFilter(
                        Utility.getOverViewProgressListColor(context, progress), PorterDuff.Mode.SRC_IN);
            }

            // Each row is added to the checked-in list, which was emptied before the loop.
            fragmentOverviewBinding.llListCheckedIn.addView(rowLayoutOverviewListBinding.getRoot());
        }
    }
}
