/*
 * Runs the second sign-up screen: it attaches validators to the phone, organization and website
 * fields, loads currency and time-zone lists from the server into two spinners, and sends a
 * sign-up request that joins these inputs with the name, email and password in CreateAccountModel.
 * Draft input carries over between visits through static fields in Constants. onBackPress writes
 * them before finishing, onInit reads them back, and a successful sign-up resets them. The
 * constructor calls onInit at once, so the binding must already hold inflated views when this
 * object is built. All clicks pass through performOnClick, which dispatches by view id.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.adapters.CurrencyTimeZoneAdaptor;
import com.dortalin.boxoffice.databinding.ActivityCreateAccountSecondBinding;
import com.dortalin.boxoffice.models.CreateAccountModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.utils.Utility;

import okhttp3.ResponseBody;

/**
 * This ViewModel class for CreateAccountSecond
 */
public class CreateAccountSecondViewModel extends BaseObservable {

    private Context mContext;
    private CreateAccountModel mCreateAccountModel;
    private ActivityCreateAccountSecondBinding mActivityCreateAccountSecondBinding;
    private RestClient restClient;
    private CurrencyTimeZoneAdaptor currencyTimeZoneAdaptor;
    /**
     * Raw server responses, also handed to the spinner adapters, so a spinner position indexes the
     * matching element here; each stays null until its request succeeds.
     */
    private JsonArray currencyArray, timeZoneArray;
    private String TAG = "CreateAccountSecondViewModel";
    /**
     * Selected "Key" strings written by the spinner listeners; they stay empty until a selection
     * is reported, and checkValidations rejects them while empty.
     */
    private String strCurrency = "", strTimeZone = "";

    public CreateAccountSecondViewModel(Context createAccountSecondActivity,
                                        ActivityCreateAccountSecondBinding activityCreateAccountSecondBinding,
                                        CreateAccountModel mCreateAccountModel) {
        mContext = createAccountSecondActivity;
        mActivityCreateAccountSecondBinding = activityCreateAccountSecondBinding;
        this.mCreateAccountModel = mCreateAccountModel;
        restClient = new RestClient(mContext);
        // Listeners and both list requests start here, during construction, not at a later
        // lifecycle call.
        onInit();

    }

    /**
     * Saved drafts are restored only after the validators and the website TextWatcher are
     * attached, so setText on the website field runs that watcher, and non-empty saved text clears
     * the field's error.
     */
    private void onInit() {
        Utility.checkPhoneValidator(mActivityCreateAccountSecondBinding.tilPhoneNumber, mActivityCreateAccountSecondBinding.edtPhoneNumber, mContext.getString(R.string.str_please_enter_phone_number), mContext.getString(R.string.str_please_enter_valid_phone_number));
        Utility.checkNameValidator(mActivityCreateAccountSecondBinding.tilOrganization, mActivityCreateAccountSecondBinding.edtOrganization, mContext.getString(R.string.str_please_enter_organization_or_business_name), mContext.getString(R.string.str_please_enter_valid_organization_or_business_name));
        websiteNameValidator();

        getRequiredData();

        Utility.setAccountButtonEnability(mContext, mActivityCreateAccountSecondBinding.edtPhoneNumber, mActivityCreateAccountSecondBinding.edtOrganization,
                mActivityCreateAccountSecondBinding.edtWebsiteUrl, mActivityCreateAccountSecondBinding.txtCreateAccount);
        // setSelection uses the saved string's length, so the cursor lands after the restored
        // text, e.g. position 14 for "(555) 123-4567".
        if (!Constants.CREATE_PHONE.isEmpty()) {
            mActivityCreateAccountSecondBinding.edtPhoneNumber.setText(""+Constants.CREATE_PHONE);
            mActivityCreateAccountSecondBinding.edtPhoneNumber.setSelection(Constants.CREATE_PHONE.length());
        }
        if (!Constants.CREATE_ORGANIZATION.isEmpty())
            mActivityCreateAccountSecondBinding.edtOrganization.setText(""+Constants.CREATE_ORGANIZATION);
        if (!Constants.CREATE_WEBSITE.isEmpty())
            mActivityCreateAccountSecondBinding.edtWebsiteUrl.setText(""+Constants.CREATE_WEBSITE);

    }

    /**
     * Trims the website text when the field gains focus, clears its error when it is left empty,
     * and shows an error while the field has no text
     */
    private void websiteNameValidator() {
        mActivityCreateAccountSecondBinding.edtWebsiteUrl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Calling setText here runs the TextWatcher below, so a value of only spaces
                // becomes empty and shows the "enter website" error; "  shop " becomes "shop".
                if (hasFocus) {
                    mActivityCreateAccountSecondBinding.edtWebsiteUrl.setText(mActivityCreateAccountSecondBinding.edtWebsiteUrl.getText().toString().trim());
                } else {
                    // Leaving the field blank hides the error the watcher set while typing; submit
                    // still rejects an empty website in checkValidations.
                    if (Utility.getEditText(mActivityCreateAccountSecondBinding.edtWebsiteUrl).isEmpty()) {
                        mActivityCreateAccountSecondBinding.tilWebsiteUrl.setErrorEnabled(false);
                        mActivityCreateAccountSecondBinding.tilWebsiteUrl.setError(null);
                    }

                }
            }
        });
        mActivityCreateAccountSecondBinding.edtWebsiteUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The error appears as soon as the text length reaches 0, e.g. after deleting the
                // last character, and clears on the first character typed.
                if (charSequence.length() == 0) {
                    mActivityCreateAccountSecondBinding.tilWebsiteUrl.setErrorEnabled(true);
                    mActivityCreateAccountSecondBinding.tilWebsiteUrl.setError(mContext.getString(R.string.str_please_enter_your_website_name));
                } else {
                    mActivityCreateAccountSecondBinding.tilWebsiteUrl.setErrorEnabled(false);
                    mActivityCreateAccountSecondBinding.tilWebsiteUrl.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Getting all required data
     * 1. all currency to set in Currency section
     * 2. get system time zone
     */
    private void getRequiredData() {
        // The two list requests run in parallel, each with its own progress dialog, so neither
        // spinner depends on the other finishing first.
        RestClient.getApiInterface().getAllCurrency()
                .enqueue(new RetrofitCallback<JsonArray>(mContext, Utility.showProgressDialog(mContext)) {

                    @Override
                    public void onSuccess(JsonArray jsonArray) {
                        currencyArray = jsonArray;

                        currencyTimeZoneAdaptor = new CurrencyTimeZoneAdaptor(jsonArray);
                        mActivityCreateAccountSecondBinding.spiCurrency.setAdapter(currencyTimeZoneAdaptor);
                        // Restores the position saved by onBackPress; after a successful sign-up
                        // it is reset to 0, the first currency.
                        mActivityCreateAccountSecondBinding.spiCurrency.setSelection(Constants.CREATE_CURRENCY);
                    }

                    @Override
                    public void onError(ResponseBody responseBody, int code) {
                        // A failed load leaves currencyArray null and the spinner empty, so
                        // strCurrency stays empty and submit stops at the currency check.
                        Utility.alertDialog(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok));
                    }
                });
        RestClient.getApiInterface().getSystemTimeZones()
                .enqueue(new RetrofitCallback<JsonArray>(mContext, Utility.showProgressDialog(mContext)) {

                    @Override
                    public void onSuccess(JsonArray jsonArray) {
                        // Stored before the adapter is set, so the listener below finds the array
                        // when the spinner reports its first selection.
                        timeZoneArray = jsonArray;
                        currencyTimeZoneAdaptor = new CurrencyTimeZoneAdaptor(jsonArray);
                        mActivityCreateAccountSecondBinding.spiTimeZone.setAdapter(currencyTimeZoneAdaptor);
                        mActivityCreateAccountSecondBinding.spiTimeZone.setSelection(Constants.CREATE_TIME_ZONE);
                    }

                    @Override
                    public void onError(ResponseBody responseBody, int code) {
                        Utility.alertDialog(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok));
                    }
                });

        // Once an adapter is set, the spinner reports its selection here, including the restored
        // position, so the field text and strCurrency are filled without a user tap.
        mActivityCreateAccountSecondBinding.spiCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position n maps to the nth element of currencyArray, the same array the adapter
                // shows; position 2 gives currencyArray[2]'s "Key" string.
                String currencyKey = currencyArray.get(position).getAsJsonObject().get("Key").getAsString();
                mActivityCreateAccountSecondBinding.edtCurrency.setText("" + currencyKey);
                strCurrency = currencyKey;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mActivityCreateAccountSecondBinding.spiTimeZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String timeZoneKey = timeZoneArray.get(position).getAsJsonObject().get("Key").getAsString();
                // The displayed text and strTimeZone both come from the same "Key" value at this
                // position.
                mActivityCreateAccountSecondBinding.edtTimeZone.setText("" + timeZoneArray.get(position).getAsJsonObject().get("Key").getAsString());
                strTimeZone = timeZoneKey;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Clicks on the read-only currency and time-zone fields open their hidden spinners, so the
     * chosen value is always one of the loaded keys.
     */
    public void performOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPress();
                break;
            case R.id.txtCreateAccount:
                String strPhoneNo = Utility.getEditText(mActivityCreateAccountSecondBinding.edtPhoneNumber);
                String strOrganization = Utility.getEditText(mActivityCreateAccountSecondBinding.edtOrganization);
                String strWebsite = Utility.getEditText(mActivityCreateAccountSecondBinding.edtWebsiteUrl);
                // Currency and time zone come from the listener-set fields, not from the edit
                // texts, which only display them.
                if (checkValidations(strPhoneNo, strOrganization, strWebsite, strCurrency, strTimeZone))
                    signUpUser(strPhoneNo, strOrganization, strWebsite, strCurrency, strTimeZone);
                break;
            case R.id.edtTimeZone:
                mActivityCreateAccountSecondBinding.spiTimeZone.performClick();
                break;
            case R.id.edtCurrency:
                mActivityCreateAccountSecondBinding.spiCurrency.performClick();
                break;
            case R.id.txtLoginHere:
                // Both branches clear the task, so this screen and the one before it are
                // discarded; drafts are not saved here, so any earlier saved values in Constants
                // stay.
                if (!BoxOfficeApp.getTablet()) { // mobile
                    Intent mIntent = new Intent(mContext, LoginActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(mIntent);
                } else {    //Tablet
                    Intent mIntent = new Intent(mContext, LoginActivityTab.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(mIntent);
                }
                break;
        }
    }

    /**
     * For Signup the user
     *
     * @param strPhoneNo      String  get value of Phone
     * @param strOrganization String  get value of Organization
     * @param strWebsite      String  get value of website
     * @param strCurrency     String  get value of Currency
     * @param strTimeZone     String  get value of TimeZone
     */
    private void signUpUser(String strPhoneNo, String strOrganization, String strWebsite, String strCurrency, String strTimeZone) {

        // Strips every character except digits and dots before sending: "(555) 123-4567" becomes
        // "5551234567".
        String strPhoneNoWithoutSpecialCharacter = strPhoneNo.replaceAll("[^\\d.]", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Password", mCreateAccountModel.getPassword());
        jsonObject.addProperty("Email", mCreateAccountModel.getEmail());
        jsonObject.addProperty("FirstName", mCreateAccountModel.getfName());
        jsonObject.addProperty("LastName", mCreateAccountModel.getlName());
        jsonObject.addProperty("Phone", strPhoneNoWithoutSpecialCharacter);
        jsonObject.addProperty("Organization", strOrganization);
        jsonObject.addProperty("IpAddress", "");
        // The website field's text is sent as the SubDomain value.
        jsonObject.addProperty("SubDomain", strWebsite);
        jsonObject.addProperty("TimeZone", strTimeZone);
        jsonObject.addProperty("Currency", strCurrency);

        RestClient.getApiInterface().signUp(jsonObject)
                .enqueue(new RetrofitCallback<LoginSignUpResponseModel>(mContext, Utility.showProgressDialog(mContext)) {

                    @Override
                    public void onSuccess(LoginSignUpResponseModel responseModel) {
                        // Clearing the drafts and positions means the next visit to this screen
                        // starts blank with the first currency and time zone.
                        Constants.CREATE_PHONE = "";
                        Constants.CREATE_ORGANIZATION = "";
                        Constants.CREATE_WEBSITE = "";
                        Constants.CREATE_TIME_ZONE = 0;
                        Constants.CREATE_CURRENCY = 0;

                        Utility.showCenterToastMessage(mContext, mContext.getString(R.string.str_varification_link_sent));
                        // The task is cleared so the back key cannot return to the sign-up screens
                        // after an account is created.
                        if (!BoxOfficeApp.getTablet()) { // mobile
                            Intent mIntent = new Intent(mContext, LoginActivity.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(mIntent);
                        } else {    //Tablet
                            Intent mIntent = new Intent(mContext, LoginActivityTab.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mContext.startActivity(mIntent);
                        }
                    }

                    @Override
                    public void onError(ResponseBody responseBody, int code) {
                        // On failure the screen stays open with all input kept, so the user can
                        // edit and submit again.
                        Utility.alertDialog(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok));
                    }
                });


    }

    /**
     * To check edittext validation
     *
     * @param strPhoneNo      String  get value of Phone
     * @param strOrganization String  get value of Organization
     * @param strWebsite      String  get value of website
     * @param strCurrency     String  get value of Currency
     * @param strTimeZone     String  get value of TimeZone
     * @return boolean      true if edittext value true otherwise false
     */
    private boolean checkValidations(String strPhoneNo, String strOrganization, String strWebsite, String strCurrency, String strTimeZone) {
        // Checks run in a fixed order (phone, organization, website, time zone, currency), and
        // only the first failure shows an error and returns false.
        if (strPhoneNo.isEmpty()) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilPhoneNumber, mContext.getString(R.string.str_please_enter_phone_number));
            return false;
        } else if (strPhoneNo.length() != 14) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilPhoneNumber, mContext.getString(R.string.str_please_enter_valid_phone_number));
            return false;
        } else if (strOrganization.isEmpty()) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilOrganization, mContext.getString(R.string.str_please_enter_organization_or_business_name));
            return false;
        } else if (strOrganization.length() < 2) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilOrganization, mContext.getString(R.string.str_please_enter_valid_organization_or_business_name));
            return false;
        } else if (strWebsite.isEmpty()) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilWebsiteUrl, mContext.getString(R.string.str_please_enter_your_website_name));
            return false;
        } else if (strTimeZone.isEmpty()) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilTimeZone, mContext.getString(R.string.str_please_select_time_zone));
            return false;
        } else if (strCurrency.isEmpty()) {
            Utility.setError(mActivityCreateAccountSecondBinding.tilCurrency, mContext.getString(R.string.str_please_select_currency));
            return false;
        } else
            return true;
    }


    /**
     * Saves the current input to the static drafts before finishing, so onInit can restore it on
     * the next visit; mContext must be an AppCompatActivity for the cast.
     */
    public void onBackPress() {
        Constants.CREATE_PHONE = Utility.getEditText(mActivityCreateAccountSecondBinding.edtPhoneNumber);
        Constants.CREATE_ORGANIZATION = Utility.getEditText(mActivityCreateAccountSecondBinding.edtOrganization);
        Constants.CREATE_WEBSITE = Utility.getEditText(mActivityCreateAccountSecondBinding.edtWebsiteUrl);
        // If a spinner never got an adapter, getSelectedItemPosition returns
        // AdapterView.INVALID_POSITION (-1), and that is the value saved.
        Constants.CREATE_TIME_ZONE = mActivityCreateAccountSecondBinding.spiTimeZone.getSelectedItemPosition();
        Constants.CREATE_CURRENCY = mActivityCreateAccountSecondBinding.spiCurrency.getSelectedItemPosition();
        ((AppCompatActivity) mContext).finish();
    }
}
