/*
 * Hosts the customer search and selection screen. It builds a SelectCustomerViewModel on the
 * binding and sends the back press to it. Unlike the other tab activities, it extends
 * AppCompatActivity directly.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBinding;
import com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel;

public class SelectFindCustomerActivityTab extends AppCompatActivity {

    ActivitySelectFindCustomerBinding activitySelectFindCustomerBinding;
    SelectCustomerViewModel selectCustomerViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySelectFindCustomerBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_find_customer);
        selectCustomerViewModel = new SelectCustomerViewModel(this, activitySelectFindCustomerBinding);
        activitySelectFindCustomerBinding.setSelect(selectCustomerViewModel);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only if the view model
        // finishes it.
        selectCustomerViewModel.onBackPress();
    }

}
