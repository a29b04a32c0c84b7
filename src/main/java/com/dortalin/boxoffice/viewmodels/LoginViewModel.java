/*
 * Drives the login screen through data binding. On construction it clears stored order state, puts
 * any remembered email, password and website back into the form, and wires the field validators.
 * As the website field is filled in, a domain search supplies its suggestion list. A login tap
 * checks the fields locally, then runs a chain of asynchronous calls: the login call stores the
 * session and remember-me data, the application details call derives currency, payment and printer
 * settings, and a Square authorization-code request is then enqueued while the phone or tablet
 * home screen opens. The session manager is the shared state that every step writes to.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.CreateAccountFirstActivity;
import com.dortalin.boxoffice.activities.mobile.ForgotPasswordActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.tab.CreateAccountFirstActivityTab;
import com.dortalin.boxoffice.activities.tab.ForgotPasswordActivityTab;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.databinding.ActivityLoginBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.ApplicationDetailResponseModel;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.RememberMeModel;
import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.CryptoHelper;
import com.dortalin.boxoffice.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several calls cast the context to AppCompatActivity, so it must be one. All reads and writes of
 * form fields go through the generated login binding.
 */
public class LoginViewModel extends BaseObservable {

    private String TAG = "LoginViewModel";
    Context context;
    /**
     * Reused for each navigation from the sign-up and forgot-password taps and not read anywhere
     * else.
     */
    Intent intent;
    SessionManager sessionManager;
    /**
     * Replaced by each domain search result and set as the website field's suggestion source.
     */
    ArrayAdapter<String> adapter;
    ActivityLoginBinding loginBinding;
    RestClient restClient;

    /**
     * Rebuilt from the form on each accepted login while remember-me is checked, then saved as
     * JSON.
     */
    private RememberMeModel rememberMeModel;
    /**
     * Built fresh once application details arrive. It carries only the payment and printer flags
     * set there, and it replaces the saved setting model.
     */
    private SettingModel modelSetting;

    /**
     * onInit runs last because it reads the session manager and the binding assigned above.
     */
    public LoginViewModel(Context mContext, ActivityLoginBinding mLoginBinding) {
        this.context = mContext;
        this.loginBinding = mLoginBinding;
        restClient = new RestClient(context);
        sessionManager = new SessionManager(context);
        rememberMeModel = new RememberMeModel();
        onInit();
    }

    // Initialize Data
    private void onInit() {
        // Null when nothing has been saved. The fields then stay empty and the button keeps the
        // colour set with false below.
        RememberMeModel rememberme = sessionManager.getRememberMe();
        // Clears any order and promo code left from an earlier session, so each visit to this
        // screen starts with no pending order.
        sessionManager.setOrderIdentifier("");
        sessionManager.setOrderList("");
        sessionManager.setPromoCode("");
        loginBinding.autocompleteEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        loginBinding.edtWebsite.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        Utility.changeButtonColor(context, loginBinding.btnLogin, false);

        // Set Model To Binding
        if (rememberme != null) {
            // Each field is filled only when its stored value is non-null, so a partly saved
            // record leaves the other fields as the layout defines them.
            if (rememberme.getEmailId() != null)
                loginBinding.autocompleteEnterEmail.setText(rememberme.getEmailId());
            if (rememberme.getPassword() != null)
                loginBinding.edtPassword.setText(rememberme.getPassword());
            if (rememberme.getWebsiteName() != null)
                loginBinding.autocompleteEditTextView.setText(rememberme.getWebsiteName());
            // Only a true flag is applied; otherwise the checkbox keeps its layout default.
            if (rememberme.isRememberMe())
                loginBinding.chkRemember.setChecked(rememberme.isRememberMe());

            // Applied whenever a record exists, even when some of its fields were null.
            Utility.changeButtonColor(context, loginBinding.btnLogin, true);
        }
        loginBinding.chkRemember.setTypeface(Utility.getCustomFontTypeFace(context,
                context.getString(R.string.str_regular)));
        loginBinding.autocompleteEditTextView.setTypeface(Utility.getCustomFontTypeFace(context,
                context.getString(R.string.str_regular)));

        // Validations On OnChange EditText Event
        Utility.checkEmailValidatorLogin(loginBinding.labelEmail, loginBinding.autocompleteEnterEmail,
                context.getString(R.string.str_please_enter_email),
                context.getString(R.string.str_please_enter_valid_email), new DialogClickListener() {
                    @Override
                    public void onClick(boolean autoComplete) {
                        // Both outcomes of the callback add dictionary words for the device's
                        // default country to the email field, using the field's current text.
                        if (autoComplete) {
                            Utility.addDictionaryWords((AppCompatActivity) context,
                                    Locale.getDefault().getCountry(),
                                    Utility.getAutoCompleteEditText(loginBinding.autocompleteEnterEmail),
                                    loginBinding.autocompleteEnterEmail);
                        } else {
                            Utility.addDictionaryWords((AppCompatActivity) context,
                                    Locale.getDefault().getCountry(),
                                    Utility.getAutoCompleteEditText(loginBinding.autocompleteEnterEmail),
                                    loginBinding.autocompleteEnterEmail);
                        }
                    }
                });

        // Passes the same two message resources that checkValidations sets on the password label.
        Utility.checkPasswordValidator(loginBinding.labelPassword, loginBinding.edtPassword,
                context.getString(R.string.str_please_enter_password),
                context.getString(R.string.str_please_enter_valid_password));

        // Set Button State
        Utility.setLoginButtonEnability(context, loginBinding.autocompleteEnterEmail,
                loginBinding.edtPassword,
                loginBinding.autocompleteEditTextView, loginBinding.labelWebsite, loginBinding.btnLogin, new DialogClickListener() {
                    @Override
                    public void onClick(boolean enable) {
                        // When the callback reports true, the website text is screened. Any value
                        // containing "http" or "www" shows the domain error instead of searching,
                        // so only a bare name such as "mytheatre" reaches the domain search.
                        if (enable) {
                            if (loginBinding.autocompleteEditTextView.getText().toString().contains("http")
                                    || loginBinding.autocompleteEditTextView.getText().toString().contains("http")
                                    || loginBinding.autocompleteEditTextView.getText().toString().contains("www")) {
                                Utility.showsnackBar((AppCompatActivity) context, loginBinding.llMainLayoutLogin, "",
                                        context.getString(R.string.str_domain_err), R.color.colorAppRed, 0);

                            } else {
                                // Each accepted change issues its own search, and the results
                                // arrive asynchronously.
                                callSearchDomainApi(loginBinding.autocompleteEditTextView.getText().toString());
                            }
                        }
                    }
                });
        loginBinding.autocompleteEditTextView.setLongClickable(false);
    }

    // Call Search Domain Api
    private void callSearchDomainApi(String searchString) {
        // The constructor is called only for its side effect. The instance is dropped, and the
        // static getApiInterface supplies the service.
        new RestClient(context);
        // This callback is built without a progress dialog, unlike the login and details calls.
        RestClient.getApiInterface().searchDomain(searchString).enqueue(new RetrofitCallback<JsonArray>(context) {
            @Override
            public void onSuccess(JsonArray jsonArray) {
                Log.d(TAG, "onSuccess: " + jsonArray);

                Gson gson = new Gson();
                JSONArray domainArray;
                ArrayList<String> domainNames = new ArrayList<String>();
                try {
                    // Gson's JsonArray is serialised and reparsed as an org.json JSONArray. For a
                    // response of ["alpha","beta"] the list becomes alpha and beta, because each
                    // string element's toString is the bare text.
                    domainArray = new JSONArray(gson.toJson(jsonArray.getAsJsonArray()));
                    int len = domainArray.length();
                    // The adapter is rebuilt after each element, and after the last one it holds
                    // the whole list. An empty array skips the loop, so the previous search's
                    // adapter stays in place.
                    for (int i = 0; i < len; i++) {
                        try {
                            domainNames.add(domainArray.get(i).toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, domainNames);

                        loginBinding.autocompleteEditTextView.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody responseBody, int responseCode) {
                // Failures are only logged, and the suggestion list keeps its earlier contents.
                Log.d(TAG, "onError: " + responseBody);
            }
        });
    }

    //Perform Click Event
    public void performOnClick(View view) {
        // Dispatches on the tapped view's id; taps from any other view fall through with no
        // effect.
        switch (view.getId()) {

            case R.id.btnLogin:

                String strAutoEmail = Utility.getAutoCompleteEditText(loginBinding.autocompleteEnterEmail);
                String strPassword = Utility.getEditText(loginBinding.edtPassword);
                String strWebSite = loginBinding.autocompleteEditTextView.getText().toString();
                // The network call is made only when every local rule passes; otherwise
                // checkValidations has already shown the error.
                if (checkValidations(strAutoEmail, strPassword, strWebSite)) {
                    // The Firebase instance token is sent to the login call along with the
                    // credentials and the website name.
                    String token = FirebaseInstanceId.getInstance().getToken();
                    new RestClient(context);
                    RestClient.getApiInterface().login(strAutoEmail, strPassword, strWebSite, token, "1")
                            .enqueue(new RetrofitCallback<LoginSignUpResponseModel>(context, Utility.showProgressDialog(context)) {
                                @Override
                                public void onSuccess(LoginSignUpResponseModel objLoginResponseModel) {
                                    // The role is lowercased, so "Customer" and "CUSTOMER" are
                                    // refused like "customer". Any other role, for example
                                    // "admin", continues.
                                    String role = objLoginResponseModel.getRole().toLowerCase();
                                    if (!role.equals("customer") && !role.equals("promoter")) {
                                        try {
                                            Gson gson = new Gson();
                                            // The full login response is saved as JSON before
                                            // remember-me is handled, so it stays stored even if
                                            // the application details call later fails.
                                            sessionManager.setLoginData(gson.toJson(objLoginResponseModel));
                                            // Remember-me values are read from the form again
                                            // here, not taken from the strings checked at tap
                                            // time.
                                            if (loginBinding.chkRemember.isChecked()) {
                                                rememberMeModel = new RememberMeModel();
                                                rememberMeModel.setEmailId(Utility.getAutoCompleteEditText(loginBinding.autocompleteEnterEmail));
                                                rememberMeModel.setPassword(Utility.getEditText(loginBinding.edtPassword));
                                                rememberMeModel.setWebsiteName(loginBinding.autocompleteEditTextView.getText().toString());
                                                rememberMeModel.setRememberMe(loginBinding.chkRemember.isChecked());

                                                sessionManager.setRememberMe(gson.toJson(rememberMeModel));
                                            } else {
                                                // When the box is unchecked, an empty string is
                                                // stored, replacing any earlier record.
                                                sessionManager.setRememberMe("");
                                            }
                                            // The authorization value joins the token type and
                                            // access token with one space, for example "Bearer
                                            // abc123". The flow continues in
                                            // getApplicationDetails.
                                            getApplicationDetails(objLoginResponseModel.getApplicationId(), objLoginResponseModel.getTokenType() + " " + objLoginResponseModel.getAccessToken());
                                        } catch (Exception e) {
                                            // An exception while saving stops the chain, so no
                                            // details call is made and no home screen opens.
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Refused roles stay on this screen and get a snackbar
                                        // with the no-access message.
                                        String strAccess = context.getString(R.string.str_sorry_you_do_not_have_access);
                                        Utility.showsnackBar(context, loginBinding.llMainLayoutLogin,
                                                "Error", strAccess,
                                                R.color.colorAppRed, R.drawable.ic_login_failed_icon);
                                    }

                                }

                                @Override
                                public void onError(ResponseBody responseBody, int responseCode) {
                                    // The snackbar text comes from the error body, as parsed by
                                    // Utility.getErrorMessageFromResponse.
                                    Utility.showsnackBar(context,
                                            loginBinding.llMainLayoutLogin, "Error",
                                            Utility.getErrorMessageFromResponse(responseBody),
                                            R.color.colorAppRed, R.drawable.ic_login_failed_icon);
                                }
                            });
                }
                break;
            case R.id.txtSignUp:
                // Phone and tablet use separate activity classes, chosen by
                // BoxOfficeApp.getTablet().
                if (!BoxOfficeApp.getTablet()) {
                    intent = new Intent(context, CreateAccountFirstActivity.class);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, CreateAccountFirstActivityTab.class);
                    context.startActivity(intent);
                }

                break;

            case R.id.forgot_password:
                if (!BoxOfficeApp.getTablet()) {
                    intent = new Intent(context, ForgotPasswordActivity.class);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, ForgotPasswordActivityTab.class);
                    context.startActivity(intent);
                }
                break;
        }
    }

    // Call Application Details Api
    private void getApplicationDetails(String strApplicationId, String strToken) {
        // The two-argument constructor with false is used for this call and for setSquareSdk, not
        // for the search or login calls.
        new RestClient(context, false);
        RestClient.getApiInterface().getApplicationDetails(strApplicationId, strToken).enqueue(new RetrofitCallback<ApplicationDetailResponseModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ApplicationDetailResponseModel objApplicationDetailResponseModel) {
                try {

                    Gson gson = new Gson();
                    // The response is saved before the null check, so a null body still overwrites
                    // the stored application data.
                    sessionManager.setApplicationData(gson.toJson(objApplicationDetailResponseModel));

                    if (objApplicationDetailResponseModel != null) {
                        if (objApplicationDetailResponseModel.getCulture() != null && objApplicationDetailResponseModel.getCulture().length() > 0) {
                            // Culture is split on "-", so "en-US" gives language "en" and country
                            // "US".
                            String[] splitCulture = objApplicationDetailResponseModel.getCulture().split("-");
                            for (int i = 0; i < Locale.getAvailableLocales().length; i++) {
                                // The loop visits every available locale and runs the block once
                                // for each one whose country matches, and each pass writes the
                                // same values. A culture with no hyphen, such as "en", matches
                                // nothing and leaves the currency, payment method and key
                                // unchanged.
                                if (splitCulture.length > 1 && splitCulture[1] != null && splitCulture[1].equalsIgnoreCase(Locale.getAvailableLocales()[i].getCountry())) {
                                    // For "en-US" this is the currency symbol in the default
                                    // display locale, for example "$".
                                    String codeCurrency = Currency.getInstance(new Locale(splitCulture[0], splitCulture[1])).getSymbol();
                                    sessionManager.setCurrencyCode(codeCurrency);

                                    // Currency.toString gives the ISO 4217 code, for example
                                    // "USD".
                                    String codeCurrencyName = Currency.getInstance(new Locale(splitCulture[0], splitCulture[1])).toString();
                                    sessionManager.setCurrencyName(codeCurrencyName);

                                    sessionManager.setPaymentMethod(objApplicationDetailResponseModel.getCreditCardSdk());

                                    // The stored value is decrypted with CryptoHelper and saved
                                    // only when it is non-empty.
                                    if (objApplicationDetailResponseModel.getStripePersonalAccessToken() != null && objApplicationDetailResponseModel.getStripePersonalAccessToken().length() > 0) {
                                        String strStripeSecretKey = CryptoHelper.decrypt(objApplicationDetailResponseModel.getStripePersonalAccessToken());
                                        sessionManager.setStripeSecretKey(strStripeSecretKey);
                                    }
                                }
                            }
                        } else {
                            // With no culture, only the symbol is set, to "$". The currency name,
                            // payment method and key are left as they were.
                            sessionManager.setCurrencyCode("$");
                        }

                        modelSetting = new SettingModel();

                        // The reader SDK is chosen only when the credit card SDK equals
                        // "SquareReaderSdk", ignoring case. Any other value, including null,
                        // selects the POS API.
                        if ("SquareReaderSdk".equalsIgnoreCase(objApplicationDetailResponseModel.getCreditCardSdk())) {
                            modelSetting.setPosApi(false);
                            modelSetting.setReaderSDK(true);

                        } else {
                            modelSetting.setPosApi(true);
                            modelSetting.setReaderSDK(false);
                        }

                        // The saved printer choice carries over in the order Boca, Start, StartMc,
                        // Boca left. The first flag that is non-null and true wins and the rest
                        // are cleared, so exactly one printer flag ends up true. With no saved
                        // model, or no true flag, NoPrinter is chosen.
                        if (sessionManager.getSettingModel() != null) {
                            if (sessionManager.getSettingModel().getBocaPrinter() != null && sessionManager.getSettingModel().getBocaPrinter()) {
                                modelSetting.setNoPrinter(false);
                                modelSetting.setBocaPrinter(true);
                                modelSetting.setStartPrinter(false);
                                modelSetting.setStartMcPrinter(false);
                                modelSetting.setBocaPrinterLeft(false);

                            } else if (sessionManager.getSettingModel().getStartPrinter() != null && sessionManager.getSettingModel().getStartPrinter()) {
                                modelSetting.setStartPrinter(true);
                                modelSetting.setBocaPrinter(false);
                                modelSetting.setNoPrinter(false);
                                modelSetting.setStartMcPrinter(false);
                                modelSetting.setBocaPrinterLeft(false);

                            } else if (sessionManager.getSettingModel().getStartMcPrinter() != null && sessionManager.getSettingModel().getStartMcPrinter()) {
                                modelSetting.setStartPrinter(false);
                                modelSetting.setBocaPrinter(false);
                                modelSetting.setNoPrinter(false);
                                modelSetting.setStartMcPrinter(true);
                                modelSetting.setBocaPrinterLeft(false);

                            } else if (sessionManager.getSettingModel().getBocaPrinterLeft() != null && sessionManager.getSettingModel().getBocaPrinterLeft()) {
                                modelSetting.setStartPrinter(false);
                                modelSetting.setBocaPrinter(false);
                                modelSetting.setNoPrinter(false);
                                modelSetting.setStartMcPrinter(false);
                                modelSetting.setBocaPrinterLeft(true);

                            } else {
                                modelSetting.setBocaPrinter(false);
                                modelSetting.setNoPrinter(true);
                                modelSetting.setStartPrinter(false);
                                modelSetting.setStartMcPrinter(false);
                                modelSetting.setBocaPrinterLeft(false);
                            }
                        } else {
                            modelSetting.setBocaPrinter(false);
                            modelSetting.setNoPrinter(true);
                            modelSetting.setStartPrinter(false);
                            modelSetting.setStartMcPrinter(false);
                            modelSetting.setBocaPrinterLeft(false);
                        }

                        sessionManager.setSettingModel(gson.toJson(modelSetting));

                    }
                    // The saved Boca address is cleared on every successful details load.
                    sessionManager.setBocaAddress("");
                    // The Square request is only enqueued, and navigation goes ahead without
                    // waiting for its result.
                    setSquareSdk(objApplicationDetailResponseModel.getSquareLocationId(), objApplicationDetailResponseModel.getSquarePersonalAccessToken());
                    // finishAffinity finishes this activity and those below it with the same
                    // affinity, so Back from the home screen does not return here.
                    if (!BoxOfficeApp.getTablet()) {

                        Intent userIntent = new Intent(context, HomeScreenActivity.class);
                        context.startActivity(userIntent);
                        ((AppCompatActivity) context).finishAffinity();
                    } else {
                        Intent userIntent = new Intent(context, HomeScreenActivityTab.class);
                        context.startActivity(userIntent);
                        ((AppCompatActivity) context).finishAffinity();
                    }


                } catch (Exception e) {
                    // Any exception skips navigation, and the user stays on the login screen.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ResponseBody responseBody, int responseCode) {
                // Failures show a modal alert with the parsed error message instead of a snackbar.
                Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok));
            }
        });
    }

    /**
     * Requests a Square authorization code for the given location, sending the personal access
     * token as a bearer token. The base address can be overridden with the boxoffice.square.url
     * system property. Because mobile/authorization-code is appended directly, any base given
     * there must end with "/".
     */
    private void setSquareSdk(String strLocationId, String strSquarePersonalAccessToken) {
        new RestClient(context, false);
        RestClient.getApiInterface().setSquareSDK(System.getProperty("boxoffice.square.url", "https://connect.squareup.com/") + "mobile/authorization-code", "Bearer " + strSquarePersonalAccessToken, new LocationIdModel(strLocationId)).enqueue(new RetrofitCallback<ResponseBody>(context) {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Log.i(TAG, "onSuccess: " + responseBody);
                try {
                    // The body is read once as a string and parsed. optString yields "" when
                    // authorization_code is absent, and that empty value is still saved.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    sessionManager.setAutorizationCode(jsonObject.optString("authorization_code"));

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ResponseBody responseBody, int responseCode) {
                Log.i(TAG, "onError: " + responseBody.toString());
            }

        });

    }

    // Local Validations
    private boolean checkValidations(String strEmail, String strPassword, String strWebsite) {
        // Rules are checked in order, and the first failure sets its error and returns false. For
        // example, a valid email with the password "abc" stops at the length rule with the
        // valid-password message.
        if (strEmail.isEmpty()) {
            Utility.setError(loginBinding.labelEmail, context.getString(R.string.str_please_enter_email));
            return false;
        } else if (!Utility.checkEmail(strEmail)) {
            Utility.setError(loginBinding.labelEmail, context.getString(R.string.str_please_enter_valid_email));
            return false;
        } else if (strPassword.isEmpty()) {
            Utility.setError(loginBinding.labelPassword, context.getString(R.string.str_please_enter_password));
            return false;
        } else if (strPassword.length() < 6) {
            Utility.setError(loginBinding.labelPassword, context.getString(R.string.str_please_enter_valid_password));
            return false;
        } else if (strWebsite.isEmpty()) {
            Utility.setError(loginBinding.labelWebsite, context.getString(R.string.str_dortalin_website));
            return false;
        } else if (strWebsite.length() < 2) {
            Utility.setError(loginBinding.labelWebsite, context.getString(R.string.str_dortalin_website));
            return false;
        } else if (strWebsite.contains("http")) {
            Utility.showsnackBar((AppCompatActivity) context, loginBinding.llMainLayoutLogin, "",
                    context.getString(R.string.str_domain_err), R.color.colorAppRed, 0);
            return false;
        } else if (strWebsite.contains("www")) {
            Utility.showsnackBar((AppCompatActivity) context, loginBinding.llMainLayoutLogin, "",
                    context.getString(R.string.str_domain_err), R.color.colorAppRed, 0);
            return false;
        }
        // True only when email, password and website have all passed every rule above.
        return true;
    }


}
