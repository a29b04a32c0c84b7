/*
 * Runs the checkout details screen. It shows the amount due on the pay button and attaches
 * validators to the buyer fields. On pay it builds a JSON order and either sends it straight to
 * the checkout call or passes it to the amount screen. The constructor calls onInit and then
 * getOrderDetails, which fills orderNumber and the session order identifier asynchronously.
 * completeOrder reads both values, so a pay tap before that reply arrives sends the empty initial
 * orderNumber. The isValidaData flag is written by the validator callbacks and read on each pay
 * tap. A successful completion clears the stored order identifier, order list and promo code, then
 * opens the order details screen in a fresh task.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.AmountCalcActivity;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.mobile.SelectFindCustomerActivity;
import com.dortalin.boxoffice.activities.tab.AmountCalcActivityTab;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.activities.tab.SelectFindCustomerActivityTab;
import com.dortalin.boxoffice.databinding.ActivityCheckOutDetailBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.models.SearchCustomerResponse;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CheckOutDetailViewModel extends BaseObservable {
    private Context mContext;
    private ActivityCheckOutDetailBinding mActivityCheckOutDetailBinding;
    /**
     * Gate for completeOrder. It is set true at once when neither buyer name nor email is
     * required; otherwise it follows whatever the enablement callbacks last reported.
     */
    private boolean isValidaData;
    private SessionManager sessionManager;
    private String transactionType;
    private double payment;
    /**
     * Rebuilt from scratch on every completeOrder call, so no property carries over from an
     * earlier tap.
     */
    private JsonObject checkoutOrderObject;
    private String transactionId = "";
    /**
     * Stays empty until getOrderDetails succeeds; it is sent as OrderNumber in the checkout JSON.
     */
    private String orderNumber = "";
    private RestClient restClient;

    public CheckOutDetailViewModel(Context context, ActivityCheckOutDetailBinding activityCheckOutDetailBinding, String transactionType, double payment, String transactionId) {
        this.mContext = context;
        this.mActivityCheckOutDetailBinding = activityCheckOutDetailBinding;
        this.transactionType = transactionType;
        this.transactionId = transactionId;
        this.restClient = new RestClient(context);
        this.sessionManager = new SessionManager(context);
        this.payment = payment;
        // onInit runs first so the fields, validators and back button are wired before the
        // asynchronous order lookup starts; the lookup's reply can arrive at any later time.
        onInit();
        getOrderDetails();
    }

    private void onInit() {
        // Label is the pay string, a space, the session currency code and the amount formatted by
        // Utility.getDoubleDecimalValue, with no space between code and amount.
        mActivityCheckOutDetailBinding.txtPay.setText(mContext.getString(R.string.str_pay) + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(payment));
        // The button always starts in its false color state; only the branch below, where no buyer
        // details are required, switches it to true immediately.
        Utility.changeButtonColor(mContext, mActivityCheckOutDetailBinding.txtPay, false);
        // When neither name nor email is required, no field validators or enablement listeners are
        // attached. The postal code is then checked only by the pay click handler.
        if (!sessionManager.getApplicationData().getRequireBuyerName() && !sessionManager.getApplicationData().getRequireBuyerEmail()) {
            Utility.changeButtonColor(mContext, mActivityCheckOutDetailBinding.txtPay, true);
            isValidaData = true;
        } else {
            // Error texts are prefixed with "*" here. The account screen uses the same string
            // resources without the prefix.
            Utility.checkNameValidator(mActivityCheckOutDetailBinding.tilFirstName, mActivityCheckOutDetailBinding.edtFirstName, "*" + mContext.getString(R.string.str_please_enter_first_name), "*" + mContext.getString(R.string.str_please_enter_valid_first_name));
            Utility.checkNameValidator(mActivityCheckOutDetailBinding.tilLastName, mActivityCheckOutDetailBinding.edtLastName, "*" + mContext.getString(R.string.str_please_enter_last_name), "*" + mContext.getString(R.string.str_please_enter_valid_last_name));
            Utility.checkEmailValidator(mActivityCheckOutDetailBinding.tilEmail, mActivityCheckOutDetailBinding.edtEmail, "*" + mContext.getString(R.string.str_please_enter_email), "*" + mContext.getString(R.string.str_please_enter_valid_email));
            // The listener pushes the helper's yes/no verdict into isValidaData, so pay only
            // proceeds once the helper has reported the fields as acceptable.
            Utility.setPayButtonEnability(mContext, mActivityCheckOutDetailBinding.edtFirstName, mActivityCheckOutDetailBinding.edtLastName, mActivityCheckOutDetailBinding.edtEmail, mActivityCheckOutDetailBinding.txtPay, new DialogClickListener() {
                @Override
                public void onClick(boolean isYes) {
                    CheckOutDetailViewModel.this.isValidaData = isYes;
                }
            });
            // With a postal code required, a second enablement helper that also watches the zip
            // field is registered. Both listeners assign the same flag, so the most recent
            // callback decides.
            if (sessionManager.getApplicationData().getRequirePostalCode()) {
                Utility.checkNameValidator(mActivityCheckOutDetailBinding.tilZipCode, mActivityCheckOutDetailBinding.edtZipCode, "*" + mContext.getString(R.string.str_please_enter_postal_code),
                        "*" + mContext.getString(R.string.str_please_enter_valid_postal_code));
                Utility.setPayButtonEnabilityWithZipCode(mContext, mActivityCheckOutDetailBinding.edtFirstName, mActivityCheckOutDetailBinding.edtLastName, mActivityCheckOutDetailBinding.edtEmail, mActivityCheckOutDetailBinding.edtZipCode, mActivityCheckOutDetailBinding.txtPay, new DialogClickListener() {
                    @Override
                    public void onClick(boolean isYes) {
                        CheckOutDetailViewModel.this.isValidaData = isYes;
                    }
                });
            }
        }
        mActivityCheckOutDetailBinding.llTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPress();
            }
        });
        mActivityCheckOutDetailBinding.llTopBar.txtRawTitle.setText("" + mContext.getString(R.string.str_check_out));
        mActivityCheckOutDetailBinding.llTopBar.txtRawTitle.setTypeface(Utility.getCustomFontTypeFace(mContext, mContext.getString(R.string.str_light)));
    }

    /**
     * Click dispatcher keyed on view id. Only the pay button and the customer picker are handled;
     * any other id falls through and nothing happens.
     */
    public void onPressClick(View view) {
        switch (view.getId()) {
            case R.id.txtPay:
                // Email is optional at this point: an empty field passes, but a non-empty invalid
                // address shows an error and stops the order. Objects.requireNonNull throws if the
                // field has no text object.
                if (Objects.requireNonNull(mActivityCheckOutDetailBinding.edtEmail.getText()).toString().length() > 0 && !Utility.checkEmail(mActivityCheckOutDetailBinding.edtEmail.getText().toString())) {
                    mActivityCheckOutDetailBinding.edtEmail.setError(mContext.getString(R.string.str_please_enter_valid_email));
                } else if (sessionManager.getApplicationData().getRequirePostalCode() && Utility.getEditText(mActivityCheckOutDetailBinding.edtZipCode).length() == 0) {
                    mActivityCheckOutDetailBinding.edtZipCode.setError(mContext.getString(R.string.str_please_enter_postal_code));
                } else {
                    // Even after both checks pass, nothing is sent unless isValidaData is true, so
                    // the validator callbacks still have the final say.
                    if (isValidaData) {
                        completeOrder();
                    }
                }
                break;
            case R.id.edtSelectCustomer:
                // The picker is launched for a result with request code 100; mContext must be an
                // AppCompatActivity for the cast to succeed. The reply is delivered to the hosting
                // activity.
                if (!BoxOfficeApp.getTablet()) {
                    Intent intent = new Intent(mContext, SelectFindCustomerActivity.class);
                    ((AppCompatActivity) mContext).startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(mContext, SelectFindCustomerActivityTab.class);
                    ((AppCompatActivity) mContext).startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * Builds the checkout JSON from session data and form fields, then chooses a path by
     * transactionType. Credit card and Free are completed here over the network; every other type
     * is handed to the amount screen unsent.
     */
    private void completeOrder() {
        checkoutOrderObject = new JsonObject();
        checkoutOrderObject.addProperty("TransactionId", transactionId);
        checkoutOrderObject.addProperty("TransactionType", transactionType);
        checkoutOrderObject.addProperty("TransactionNotes", "");
        // Reads the identifier at tap time, which getOrderDetails may already have replaced with
        // the one returned by the server.
        checkoutOrderObject.addProperty("OrderIdentifier", sessionManager.getOrderIdentifier());
        checkoutOrderObject.addProperty("SendTicketsSms", true);
        // The device name comes from the saved settings when present; otherwise the hardware model
        // string from Build.MODEL is used.
        if (sessionManager.getSettingModel() != null && sessionManager.getSettingModel().getDeviceName() != null) {
            checkoutOrderObject.addProperty("DeviceName", sessionManager.getSettingModel().getDeviceName());
        } else {
            checkoutOrderObject.addProperty("DeviceName", "" + Build.MODEL);
        }
        // Because && binds tighter than ||, this reads as (type is not Cash, Comp or Free,
        // ignoring case) or a buyer name is required. For example, "PayByCreditCard" always sends
        // the typed names; "Cash" with no name requirement goes to the else branch.
        if (!transactionType.equalsIgnoreCase("Cash") && !transactionType.equalsIgnoreCase("Comp") && !transactionType.equalsIgnoreCase("Free") || sessionManager.getApplicationData().getRequireBuyerName()) {
            checkoutOrderObject.addProperty("FirstName", Utility.getEditText(mActivityCheckOutDetailBinding.edtFirstName));
            checkoutOrderObject.addProperty("LastName", Utility.getEditText(mActivityCheckOutDetailBinding.edtLastName));
        } else {
            // Placeholders apply only when both name fields are blank. For "Comp" this sends
            // FirstName "Comp" and LastName "Order"; if either name is typed, both are sent as
            // entered.
            if (Utility.getEditText(mActivityCheckOutDetailBinding.edtFirstName).length() == 0 && Utility.getEditText(mActivityCheckOutDetailBinding.edtLastName).length() == 0) {
                switch (transactionType) {
                    case "Cash":
                        checkoutOrderObject.addProperty("FirstName", "Cash");
                        break;
                    case "Comp":
                        checkoutOrderObject.addProperty("FirstName", "Comp");
                        break;
                    case "Free":
                        checkoutOrderObject.addProperty("FirstName", "Free");
                        break;
                    default:
                        break;
                }
                checkoutOrderObject.addProperty("LastName", "Order");
            } else {
                checkoutOrderObject.addProperty("FirstName", Utility.getEditText(mActivityCheckOutDetailBinding.edtFirstName));
                checkoutOrderObject.addProperty("LastName", Utility.getEditText(mActivityCheckOutDetailBinding.edtLastName));
            }
        }
        // Phone and address parts are always sent empty; only email and postal code come from the
        // form.
        checkoutOrderObject.addProperty("Phone", "");
        checkoutOrderObject.addProperty("Email", Utility.getEditText(mActivityCheckOutDetailBinding.edtEmail));
        checkoutOrderObject.addProperty("Address", "");
        checkoutOrderObject.addProperty("City", "");
        checkoutOrderObject.addProperty("Country", "");
        checkoutOrderObject.addProperty("PostalCode", Utility.getEditText(mActivityCheckOutDetailBinding.edtZipCode));
        checkoutOrderObject.addProperty("State", "");
        // All totals are sent as zero from this screen. The payment amount is not part of the JSON
        // and travels only as an intent extra on the amount screen path.
        checkoutOrderObject.addProperty("SubTotal", 0);
        checkoutOrderObject.addProperty("TaxTotal", 0);
        checkoutOrderObject.addProperty("ServiceFee", 0);
        checkoutOrderObject.addProperty("GrandTotal", 0);
        checkoutOrderObject.addProperty("OrderNumber", orderNumber);
        // The call object is created for every type, but it is only enqueued in the credit card
        // and Free branches.
        Call<MyCartItemModel> completeOrderCall = RestClient.getApiInterface().completeCheckoutOrder(checkoutOrderObject);
        if (transactionType.equalsIgnoreCase("PayByCreditCard")) {
            // Shows a progress dialog with a custom saving message while the request is in flight.
            completeOrderCall.enqueue(new RetrofitCallback<MyCartItemModel>(mContext, Utility.showProgressDialog(mContext), "  Saving details from Square…") {
                @Override
                public void onSuccess(MyCartItemModel data) {
                    Utility.playClickSound(mContext, R.raw.futuristic_click);
                    // Clearing the order identifier, order list and promo code before navigating
                    // means the next sale starts without the completed cart.
                    sessionManager.setOrderIdentifier("");
                    sessionManager.setOrderList("");
                    sessionManager.setPromoCode("");
                    goToOrderDetails(data);
                }

                @Override
                public void onError(ResponseBody responseBody, int responseCode) {
                    // Only a 401 is handled here. The server's message is shown, and pressing OK
                    // clears the session data and logs out; other error codes get no handling in
                    // this method.
                    if (responseCode == 401) {
                        Utility.alertDialogWithReturn(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok)
                                , new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isYes) {
                                        Utility.clearDataLogout(mContext, sessionManager);
                                    }
                                });
                    }
                }
            });
        } else if (transactionType.equalsIgnoreCase("Free")) {
            // Same success and 401 handling as the card path, but with the default progress dialog
            // and no custom message.
            completeOrderCall.enqueue(new RetrofitCallback<MyCartItemModel>(mContext, Utility.showProgressDialog(mContext)) {
                @Override
                public void onSuccess(MyCartItemModel data) {
                    Utility.playClickSound(mContext, R.raw.futuristic_click);
                    sessionManager.setOrderIdentifier("");
                    sessionManager.setOrderList("");
                    sessionManager.setPromoCode("");
                    goToOrderDetails(data);
                }

                @Override
                public void onError(ResponseBody responseBody, int responseCode) {
                    if (responseCode == 401) {
                        Utility.alertDialogWithReturn(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok)
                                , new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isYes) {
                                        Utility.clearDataLogout(mContext, sessionManager);
                                    }
                                });
                    }
                }
            });
        } else {
            // For any other type, such as Cash or Comp, the JSON is passed as a string with the
            // amount under "data" and the type. That activity is then responsible for completing
            // the order.
            if (!BoxOfficeApp.getTablet()) {
                Intent intent = new Intent(mContext, AmountCalcActivity.class);
                intent.putExtra("data", payment);
                intent.putExtra("TransactionType", transactionType);
                intent.putExtra("checkoutOrderObject", checkoutOrderObject.toString());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AmountCalcActivityTab.class);
                intent.putExtra("data", payment);
                intent.putExtra("TransactionType", transactionType);
                intent.putExtra("checkoutOrderObject", checkoutOrderObject.toString());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Opens order details for the returned order identifier, marked as coming from checkout.
     * NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to checkout.
     */
    private void goToOrderDetails(MyCartItemModel data) {
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(mContext, OrdersDetailsActivity.class);
            intent.putExtra("order_id", data.getOrderIdentifier());
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, OrdersDetailsActivityTab.class);
            intent.putExtra("order_id", data.getOrderIdentifier());
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }

    }

    /**
     * Casts the context, so this requires mContext to be an AppCompatActivity, as the picker
     * launch does.
     */
    public void onBackPress() {
        ((AppCompatActivity) mContext).finish();
    }

    public void setSelectedData(SearchCustomerResponse data) {
        // A null first name, last name, email or postal code is shown as an empty field.
        mActivityCheckOutDetailBinding.edtFirstName.setText(data.getFirstName() != null ? data.getFirstName() : "");
        mActivityCheckOutDetailBinding.edtLastName.setText(data.getLastName() != null ? data.getLastName() : "");
        mActivityCheckOutDetailBinding.edtEmail.setText(data.getEmail() != null ? data.getEmail() : "");
        // Concatenation with "" turns whatever type getPostalCode returns into text before it is
        // set on the field.
        if (data.getPostalCode() != null) {
            mActivityCheckOutDetailBinding.edtZipCode.setText("" + data.getPostalCode());
        } else {
            mActivityCheckOutDetailBinding.edtZipCode.setText("");
        }
    }


    /**
     * Looks up the order by the stored identifier. On success it keeps the order number for the
     * checkout JSON and overwrites the session identifier with the server's value. A 401 leads to
     * the same logout dialog as the checkout calls.
     */
    private void getOrderDetails() {
        RestClient.getApiInterface().getOrderDetails(sessionManager.getOrderIdentifier()).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(mContext) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel data) {
                orderNumber = data.getOrderNumber();
                sessionManager.setOrderIdentifier(data.getOrderIdentifier());
            }

            @Override
            public void onError(ResponseBody responseBody, int responseCode) {
                if (responseCode == 401) {
                    Utility.alertDialogWithReturn(mContext, "", Utility.getErrorMessageFromResponse(responseBody), mContext.getResources().getString(R.string.str_ok)
                            , new DialogClickListener() {
                                @Override
                                public void onClick(boolean isYes) {
                                    Utility.clearDataLogout(mContext, sessionManager);
                                }
                            });
                }
            }
        });
    }
}
