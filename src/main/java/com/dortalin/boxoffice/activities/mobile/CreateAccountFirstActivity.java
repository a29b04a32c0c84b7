/*
 * Inflates the account creation layout, builds a CreateAccountFirstViewModel around this activity
 * and its binding, and binds it as the layout's createAccount variable. Back presses are routed to
 * the view model.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CreateAccountFirstViewModel;

public class CreateAccountFirstActivity extends BaseActivity {

    ActivityCreateAccountFirstBinding createAccountFirstBinding;
    CreateAccountFirstViewModel createAccountFirstViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createAccountFirstBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_account_first);
        createAccountFirstViewModel=new CreateAccountFirstViewModel(this,createAccountFirstBinding);
        createAccountFirstBinding.setCreateAccount(createAccountFirstViewModel);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen is up to the view model.
        createAccountFirstViewModel.onBackPress();
    }
}
