/*
 * Hosts the second account-creation step. It takes the CreateAccountModel from the first step's
 * intent extras and gives it to a CreateAccountSecondViewModel bound to the layout. Back is handed
 * to that view model.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBinding;
import com.dortalin.boxoffice.models.CreateAccountModel;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel;

import java.util.Objects;

public class CreateAccountSecondActivityTab extends BaseActivity {
    CreateAccountSecondViewModel createAccountSecondViewModel;
    ActivityCreateAccountSecondBinding activityCreateAccountSecondBinding;
    CreateAccountModel accountFirstModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are required, and a missing bundle throws before the layout is set. The
        // "data" entry is cast to CreateAccountModel and may still be null if absent.
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        accountFirstModel = (CreateAccountModel) extras.get("data");
        activityCreateAccountSecondBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_account_second);
        createAccountSecondViewModel = new CreateAccountSecondViewModel(this, activityCreateAccountSecondBinding, accountFirstModel);
        activityCreateAccountSecondBinding.setCreateAccountSecond(createAccountSecondViewModel);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the view model alone decides what back does.
        createAccountSecondViewModel.onBackPress();
    }
}
