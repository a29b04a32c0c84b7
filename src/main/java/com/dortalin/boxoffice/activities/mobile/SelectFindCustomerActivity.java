/*
 * Inflates the customer search layout and binds a SelectCustomerViewModel to it; back presses go
 * to the view model.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivitySelectFindCustomerBinding;
import com.dortalin.boxoffice.viewmodels.SelectCustomerViewModel;

/**
 * Extends AppCompatActivity directly, unlike the other screens here that extend BaseActivity.
 */
public class SelectFindCustomerActivity extends AppCompatActivity {

    ActivitySelectFindCustomerBinding activitySelectFindCustomerBinding;
    SelectCustomerViewModel selectCustomerViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySelectFindCustomerBinding= DataBindingUtil.setContentView(this,R.layout.activity_select_find_customer);
        selectCustomerViewModel = new SelectCustomerViewModel(this,activitySelectFindCustomerBinding);
        activitySelectFindCustomerBinding.setSelect(selectCustomerViewModel);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the view model decides how the screen closes.
        selectCustomerViewModel.onBackPress();
    }
}
