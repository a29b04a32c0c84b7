/*
 * Hosts the first account-creation step by binding a CreateAccountFirstViewModel to its layout.
 * Back is handed to that view model.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel;

public class CreateAccountFirstActivityTab extends BaseActivity {
    CreateAccountFirstViewModel createAccountFirstViewModel;
    ActivityCreateAccountFirstBinding createAccountFirstBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createAccountFirstBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_account_first);
        createAccountFirstViewModel = new CreateAccountFirstViewModel(this, createAccountFirstBinding);
        createAccountFirstBinding.setCreateAccount(createAccountFirstViewModel);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving or staying on this step is up to the view model.
        createAccountFirstViewModel.onBackPress();
    }
}
