/*
 * Handles the first account-creation step. It attaches live validators to the name, email,
 * password and confirmation fields, plus a Next-button enablement helper over all five. On Next it
 * re-checks the fields in a fixed order and, if all pass, packs them into a CreateAccountModel for
 * the second step's phone or tablet activity. Going back resets the static create-account values
 * in Constants and closes the screen.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.CreateAccountSecondActivity;
import com.dortalin.boxoffice.activities.tab.CreateAccountSecondActivityTab;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountFirstBinding;
import com.dortalin.boxoffice.models.CreateAccountModel;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.utils.Utility;

public class CreateAccountFirstViewModel extends BaseObservable {
    private Context mContext;
    private ActivityCreateAccountFirstBinding mCreateAccountFirstBinding;

    public CreateAccountFirstViewModel(Context context, ActivityCreateAccountFirstBinding createAccountFirstBinding) {
        this.mContext = context;
        this.mCreateAccountFirstBinding = createAccountFirstBinding;
        onInit();
    }

    /**
     * The validators give live feedback per field, and the enablement helper watches all five
     * fields and the Next button. The Next handler still runs its own full check regardless of the
     * button state.
     */
    private void onInit() {
        Utility.checkNameValidator(mCreateAccountFirstBinding.tilFirstName, mCreateAccountFirstBinding.edtFirstName, mContext.getString(R.string.str_please_enter_first_name)
                , mContext.getString(R.string.str_please_enter_valid_first_name));
        Utility.checkNameValidator(mCreateAccountFirstBinding.tilLastName, mCreateAccountFirstBinding.edtLastName, mContext.getString(R.string.str_please_enter_last_name)
                , mContext.getString(R.string.str_please_enter_valid_last_name));
        Utility.checkEmailValidator(mCreateAccountFirstBinding.tilEmail, mCreateAccountFirstBinding.edtEmail, mContext.getString(R.string.str_please_enter_email),
                mContext.getString(R.string.str_please_enter_valid_email));
        Utility.checkPasswordValidator(mCreateAccountFirstBinding.tilPassword, mCreateAccountFirstBinding.edtPassword, mContext.getString(R.string.str_please_enter_password),
                mContext.getString(R.string.str_please_enter_valid_password));
        Utility.checkConfPasswordValidator(mCreateAccountFirstBinding.tilRePassword, mCreateAccountFirstBinding.edtRePassword, mCreateAccountFirstBinding.edtPassword,
                mContext.getString(R.string.str_please_enter_confirm_password), mContext.getString(R.string.str_password_and_confirm_password_must_be_same));
        Utility.setNextButtonEnability(mContext, mCreateAccountFirstBinding.edtFirstName, mCreateAccountFirstBinding.edtLastName, mCreateAccountFirstBinding.edtEmail,
                mCreateAccountFirstBinding.edtPassword, mCreateAccountFirstBinding.edtRePassword, mCreateAccountFirstBinding.txtNext);
    }


    /**
     * Only the login link and Next are handled. The login link reuses onBackPress, so it also
     * resets the Constants values.
     */
    public void performOnClick(View view) {
        switch (view.getId()) {
            case R.id.txtLoginHere:
                onBackPress();
                break;
            case R.id.txtNext:
                String fName = Utility.getEditText(mCreateAccountFirstBinding.edtFirstName);
                String lName = Utility.getEditText(mCreateAccountFirstBinding.edtLastName);
                String email = Utility.getEditText(mCreateAccountFirstBinding.edtEmail);
                String password = Utility.getEditText(mCreateAccountFirstBinding.edtPassword);
                String rePassword = Utility.getEditText(mCreateAccountFirstBinding.edtRePassword);
                // The model is built only when every check passes. The confirmation password is
                // used for checking only and is not stored in the model.
                if (checkValidations(fName, lName, email, password, rePassword)) {
                    CreateAccountModel model = new CreateAccountModel();
                    model.setfName(fName);
                    model.setlName(lName);
                    model.setEmail(email);
                    model.setPassword(password);
                    if (!BoxOfficeApp.getTablet()) {
                        Intent intent = new Intent(mContext, CreateAccountSecondActivity.class);
                        // The model goes into the intent extra, so CreateAccountModel must be
                        // Serializable or Parcelable for this putExtra overload to compile.
                        intent.putExtra("data", model);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CreateAccountSecondActivityTab.class);
                        intent.putExtra("data", model);
                        mContext.startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Checks run in field order and return at the first failure, so only one error is set per tap.
     * For example, first name "A" (1 character, under 2) shows the invalid first name message and
     * no later field is checked.
     */
    private boolean checkValidations(String fName, String lName, String email, String password, String rePassword) {
        if (fName.isEmpty()) {
            Utility.setError(mCreateAccountFirstBinding.tilFirstName, mContext.getString(R.string.str_please_enter_first_name));
            return false;
        } else if (fName.length() < 2) {
            Utility.setError(mCreateAccountFirstBinding.tilFirstName, mContext.getString(R.string.str_please_enter_valid_first_name));
            return false;
        }
        if (lName.isEmpty()) {
            Utility.setError(mCreateAccountFirstBinding.tilLastName, mContext.getString(R.string.str_please_enter_last_name));
            return false;
        } else if (lName.length() < 2) {
            Utility.setError(mCreateAccountFirstBinding.tilLastName, mContext.getString(R.string.str_please_enter_valid_last_name));
            return false;
        }
        if (email.isEmpty()) {
            Utility.setError(mCreateAccountFirstBinding.tilEmail, mContext.getString(R.string.str_please_enter_email));
            return false;
        } else if (!Utility.checkEmail(email)) {
            Utility.setError(mCreateAccountFirstBinding.tilEmail, mContext.getString(R.string.str_please_enter_valid_email));
            return false;
        }
        if (password.isEmpty()) {
            Utility.setError(mCreateAccountFirstBinding.tilPassword, mContext.getString(R.string.str_please_enter_password));
            return false;
        } else if (password.length() < 6) {
            Utility.setError(mCreateAccountFirstBinding.tilPassword, mContext.getString(R.string.str_please_enter_valid_password));
            return false;
        }
        if (rePassword.isEmpty()) {
            Utility.setError(mCreateAccountFirstBinding.tilRePassword, mContext.getString(R.string.str_please_enter_confirm_password));
            return false;
        } else if (!rePassword.equals(password)) {
            Utility.setError(mCreateAccountFirstBinding.tilRePassword, mContext.getString(R.string.str_password_and_confirm_password_must_be_same));
            return false;
        }
        return true;
    }

    /**
     * Resets the static phone, organization and website strings to empty and the time zone and
     * currency to 0 before finishing. A later sign-up therefore starts without values left over
     * from this one.
     */
    public void onBackPress() {
        Constants.CREATE_PHONE = "";
        Constants.CREATE_ORGANIZATION = "";
        Constants.CREATE_WEBSITE = "";
        Constants.CREATE_TIME_ZONE = 0;
        Constants.CREATE_CURRENCY = 0;
        ((AppCompatActivity) mContext).finish();

    }
}
