/*
 * Shows the seating chart. It reads the show, time and order ids from the intent and passes them,
 * with the binding and the activity, to a SeatingChartViewModel. It then forwards each onResume
 * call to that view model.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivitySeatingChartBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.SeatingChartViewModel;

public class SeatingChartActivity extends BaseActivity {

    ActivitySeatingChartBinding activitySeatingChartBinding;
    SeatingChartViewModel seatingChartViewModel;

    String timeId, showId, orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySeatingChartBinding = DataBindingUtil.setContentView(this, R.layout.activity_seating_chart);
        // These checks only skip the assignment, so an absent id still reaches the view model as
        // null.
        if (getIntent().getStringExtra("showId") != null) {
            showId = getIntent().getStringExtra("showId");
        }
        if (getIntent().getStringExtra("timeId") != null) {
            timeId = getIntent().getStringExtra("timeId");
        }
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }

        seatingChartViewModel = new SeatingChartViewModel(activitySeatingChartBinding, showId, timeId, orderId, SeatingChartActivity.this);
        activitySeatingChartBinding.setSeatingChart(seatingChartViewModel);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The view model is built in onCreate, which always runs before onResume, so it is set
        // here.
        seatingChartViewModel.onResume();
    }
}
