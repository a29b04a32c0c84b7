/*
 * Takes the CreateAccountModel passed under "data", builds a CreateAccountSecondViewModel from it
 * and the inflated binding, and binds it to the layout. Back presses are routed to the view model.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBinding;
import com.dortalin.boxoffice.models.CreateAccountModel;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.CreateAccountSecondViewModel;

import java.util.Objects;

public class CreateAccountSecondActivity extends BaseActivity {

    ActivityCreateAccountSecondBinding activityCreateAccountSecondBinding;
    CreateAccountSecondViewModel createAccountSecondViewModel;
    CreateAccountModel accountFirstModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException when the activity starts with no extras, and
        // ClassCastException if "data" is not a CreateAccountModel; a missing "data" key gives
        // null to the view model.
        accountFirstModel=(CreateAccountModel)Objects.requireNonNull(getIntent().getExtras()).get("data");
        activityCreateAccountSecondBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_account_second);
        createAccountSecondViewModel=new CreateAccountSecondViewModel(this,activityCreateAccountSecondBinding,accountFirstModel);
        activityCreateAccountSecondBinding.setCreateAccountSecond(createAccountSecondViewModel);


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the view model decides whether the screen closes.
        createAccountSecondViewModel.onBackPress();
    }
}
