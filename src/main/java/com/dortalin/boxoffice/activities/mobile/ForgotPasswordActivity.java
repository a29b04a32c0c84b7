/*
 * Inflates the forgot password layout and binds a ForgotViewModel built from this activity and the
 * binding. Back presses keep the default behaviour because there is no override.
 */
package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityForgotBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.ForgotViewModel;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotBinding binding;
    ForgotViewModel forgotViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        forgotViewModel = new ForgotViewModel(this,binding);
        binding.setForgot(forgotViewModel);

    }


}
