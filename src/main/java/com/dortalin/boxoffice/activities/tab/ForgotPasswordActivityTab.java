/*
 * Hosts the forgot-password screen by binding a ForgotViewModel to its layout. All the screen's
 * work is in that view model.
 */
package com.dortalin.boxoffice.activities.tab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityForgotBinding;
import com.dortalin.boxoffice.utils.BaseActivity;
import com.dortalin.boxoffice.viewmodels.ForgotViewModel;

public class ForgotPasswordActivityTab extends BaseActivity {
    ForgotViewModel forgotViewModel;
    private ActivityForgotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        forgotViewModel = new ForgotViewModel(this, binding);
        binding.setForgot(forgotViewModel);
    }
}
