package com.dortalin.boxoffice.activities.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityLoginBinding;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.viewmodels.LoginViewModel;

/**
 * Extends AppCompatActivity rather than BaseActivity, unlike the other screens here.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    LoginViewModel loginViewModel;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session manager is created but not passed to the view model.
        sessionManager = new SessionManager(LoginActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new LoginViewModel(this, binding);
        binding.setLogin(loginViewModel);
    }
}
