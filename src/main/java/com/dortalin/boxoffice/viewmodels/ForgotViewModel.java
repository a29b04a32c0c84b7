/*
 * Runs the forgot-password screen: it validates an email, sends it to the forgot-password endpoint
 * and reports the outcome in dialogs. onInit wires the email validator, toolbar title and back
 * button, and recolors the submit button as the text changes. performOnClick handles both the back
 * and submit ids. Submit runs checkValidations first and only then shows a progress dialog and
 * enqueues the request, so an address that fails validation is never sent.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.ActivityForgotBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.utils.Utility;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ForgotViewModel extends BaseObservable {
    private Context context;
    private ActivityForgotBinding binding;
    private RestClient restClient;
    /**
     * Stays null until the first submit that passes validation, then is replaced on each such
     * submit and passed to the callback.
     */
    private ProgressDialog progressDialog;

    public ForgotViewModel(Context context, ActivityForgotBinding binding) {
        this.context = context;
        this.binding = binding;
        this.restClient = new RestClient(context);
        onInit();

    }

    private void onInit() {
        // Hands the layout, the field and the same two messages that checkValidations uses on
        // submit to Utility.checkEmailValidator.
        Utility.checkEmailValidator(binding.tilEmail, binding.edtEmail, context.getString(R.string.str_please_enter_email),
                context.getString(R.string.str_please_enter_valid_email));
        binding.layoutRawtoolbar.txtRawTitle.setText(context.getResources().getString(R.string.str_title_forgot));
        // The back arrow is routed through performOnClick, whose imgBack case finishes the
        // activity.
        binding.layoutRawtoolbar.imgBack.setOnClickListener(this::performOnClick);
        binding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recolors on every keystroke; only the colour follows validity, and a tap on
                // submit is still checked by checkValidations.
                if (Utility.checkEmail(charSequence.toString())) {
                    Utility.changeButtonColor(context, binding.txtSubmit, true);
                } else {
                    Utility.changeButtonColor(context, binding.txtSubmit, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void performOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                ((AppCompatActivity) context).finish();
                break;

            case R.id.txtSubmit:
                if (checkValidations(Utility.getEditText(binding.edtEmail))) {
                    // The progress dialog is created only after validation passes, so an invalid
                    // address shows a field error and no dialog.
                    progressDialog = Utility.showProgressDialog(context);
                    RestClient.getApiInterface().forgotPassword(binding.edtEmail.getText().toString()).enqueue(new RetrofitCallback<ResponseBody>(context, progressDialog) {
                        @Override
                        public void onSuccess(ResponseBody response) {
                            try {
                                // The result is discarded. Parsing only checks that the body is a
                                // JSON object; if it is not, the exception skips the success
                                // dialog and its message is shown instead.
                                new JSONObject(response.string());
                                Utility.alertDialog(context, "", context.getResources().getString(R.string.str_forgot_success_msg),context.getResources().getString(R.string.str_ok));
                                // The field is cleared only after the body parsed, so it keeps
                                // the email if parsing throws.
                                binding.edtEmail.setText("");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // String.valueOf turns a null exception message into the text
                                // "null" rather than passing null to the dialog.
                                Utility.alertDialog(context, "", String.valueOf(e.getMessage()), context.getResources().getString(R.string.str_ok));
                            }
                        }

                        @Override
                        public void onError(ResponseBody responseBody, int errorCode) {
                            // Both a 401 and any other error code show the server's message in a
                            // dialog; the 401 dialog's listener takes no action when pressed.
                            if (errorCode == 401) {
                                Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isPositive) {

                                    }
                                });
                            } else {
                                Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(responseBody),context.getResources().getString(R.string.str_ok));
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * Errors are set on tilEmail through Utility.setError rather than shown as toasts; an empty
     * string gets the enter-email message and a non-empty string rejected by Utility.checkEmail
     * gets the valid-email message.
     */
    private boolean checkValidations(String email) {
        if (email.isEmpty()) {
            Utility.setError(binding.tilEmail, context.getString(R.string.str_please_enter_email));
            return false;
        } else if (!Utility.checkEmail(email)) {
            Utility.setError(binding.tilEmail, context.getString(R.string.str_please_enter_valid_email));
            return false;
        } else {
            return true;
        }
    }
}
