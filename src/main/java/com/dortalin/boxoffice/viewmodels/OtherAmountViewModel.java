/*
 * Takes the amount the customer pays, typed on an on-screen numeric keypad, shows the change
 * against the total due, and completes the checkout. performClick routes keypad and place-order
 * clicks. Digit and erase keys edit the enteredAmount string, then setValue normalises it, updates
 * the field and change label, and enables place-order only when the amount covers the total.
 * completeOrder sends the checkout JSON it was given; on success it clears the session's order
 * data and opens the order details screen as a new task.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.databinding.ActivityOtherAmountBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;

import java.util.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OtherAmountViewModel extends Observable {
    /**
     * Keypad buffer kept as a decimal string; it starts as "0" and erase never leaves it empty.
     */
    String enteredAmount = "0";
    Context context;
    ActivityOtherAmountBinding activityOtherAmountBinding;
    /**
     * Total due; setValue compares the entered amount against it for both the change label and the
     * button state.
     */
    double mPayment = 0;
    private RestClient restClient;
    private SessionManager sessionManager;
    private String transactionType;
    private String transactionId = "", orderNumber = "";
    /**
     * Request body for the complete-checkout call, received in the constructor and sent unchanged.
     */
    JsonObject checkoutOrderJsonObject;

    private boolean isValidaData;

    public OtherAmountViewModel(Context context, ActivityOtherAmountBinding activityOtherAmountBinding, String transactionType, double mPayment, String transactionId, JsonObject checkoutOrderJsonObject) {
        this.context = context;
        this.activityOtherAmountBinding = activityOtherAmountBinding;
        this.mPayment = mPayment;
        this.transactionType = transactionType;
        this.transactionId = transactionId;
        this.restClient = new RestClient(context);
        this.sessionManager = new SessionManager(context);
        this.checkoutOrderJsonObject = checkoutOrderJsonObject;
        sessionManager = new SessionManager(context);

        init();
    }

    private void init() {

        activityOtherAmountBinding.toolbarMyCart.txtRawTitle.setText(context.getString(R.string.str_other_amount_title));
        activityOtherAmountBinding.toolbarMyCart.txtRawTitle.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_light)));
        activityOtherAmountBinding.toolbarMyCart.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });
        activityOtherAmountBinding.toolbarMyCart.llRawCancel.setVisibility(View.VISIBLE);
        activityOtherAmountBinding.toolbarMyCart.txtRawCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });

        activityOtherAmountBinding.edtAmountPayByCustomer.setText(Utility.getDoubleDecimalValue(0.0));
        activityOtherAmountBinding.tvTotalDueAmountOther.setText("$" + Utility.getDoubleDecimalValue(mPayment));
        activityOtherAmountBinding.tvChangeAmountOther.setText("$" + Utility.getDoubleDecimalValue(0.0));

        // Place-order starts greyed and disabled; only setValue turns it on, once the entered
        // amount reaches mPayment.
        Utility.changeButtonColor(context, activityOtherAmountBinding.tvPlaceOrderOther, false);

        activityOtherAmountBinding.tvPlaceOrderOther.setEnabled(false);
        activityOtherAmountBinding.tvPlaceOrderOther.setClickable(false);
        activityOtherAmountBinding.tvNumberErase.setText("<-");
    }

    public void performClick(View view) {
        switch (view.getId()) {
            case R.id.tvNumberOne:
                enteredAmount = enteredAmount + "1";
                setValue();
                break;

            case R.id.tvNumberTwo:
                enteredAmount = enteredAmount + "2";
                setValue();
                break;

            case R.id.tvNumberThree:
                enteredAmount = enteredAmount + "3";
                setValue();
                break;

            case R.id.tvNumberFour:
                enteredAmount = enteredAmount + "4";
                setValue();
                break;

            case R.id.tvNumberFive:
                enteredAmount = enteredAmount + "5";
                setValue();
                break;

            case R.id.tvNumberSix:
                enteredAmount = enteredAmount + "6";
                setValue();
                break;

            case R.id.tvNumberSeven:
                enteredAmount = enteredAmount + "7";
                setValue();
                break;

            case R.id.tvNumberEight:
                enteredAmount = enteredAmount + "8";
                setValue();
                break;

            case R.id.tvNumberNine:
                enteredAmount = enteredAmount + "9";
                setValue();
                break;

            case R.id.tvNumberZero:
                enteredAmount = enteredAmount + "0";
                setValue();
                break;

            // A second point is ignored. setValue is not called here, so the field and change
            // label catch up on the next digit or erase.
            case R.id.tvNumberPoint:
                if (!enteredAmount.contains(".")) {
                    enteredAmount = enteredAmount + ".";
                }
                break;

            case R.id.tvNumberErase:
                enteredAmount = removeLastChar(enteredAmount);
                setValue();
                break;

            // Only reachable while setValue has the button enabled.
            case R.id.tvPlaceOrderOther:
                completeOrder();
                break;
        }
    }

    /**
     * Strings of one character collapse to "0", so erasing "7" gives "0" rather than an empty
     * string.
     */
    private static String removeLastChar(String s) {
        return (s.length() > 1) ? s.substring(0, s.length() - 1) : "0";
    }

    /**
     * The order of the steps matters. For example, "0" then "." then "5" gives "0.5". Dropping the
     * leading zero turns it into ".5", and the next step restores "0.5". Erasing "0.5" gives "0.",
     * which becomes "." and then "0." again.
     */
    private void setValue() {
        // Drop the leading zero once more characters are entered
        if (enteredAmount.length() > 1 && String.valueOf(enteredAmount.charAt(0)).equals("0")) {
            enteredAmount = enteredAmount.substring(1);
        }

        if (enteredAmount.length() >= 1 && String.valueOf(enteredAmount.charAt(0)).equals(".")) {
            enteredAmount = "0" + enteredAmount;
        }

        // At most five integer digits, or two digits after the decimal point
        if (enteredAmount.length() > 5 && !enteredAmount.contains(".")) {
            enteredAmount = enteredAmount.substring(0, 5);
        } else if (enteredAmount.contains(".")) {

            // Takes the text from the point up to, but not including, the last character. For
            // "12.345" this is ".34", whose length 3 exceeds 1, so the amount is cut to "12.34".
            // For "12.3" it is ".", which is left alone. For "12.34" it is ".3", and the cut
            // leaves the string the same.
            String decimalValueOfAmount = enteredAmount.substring(enteredAmount.indexOf("."), enteredAmount.length() - 1);

            if (decimalValueOfAmount.length() > 1) {
                enteredAmount = enteredAmount.substring(0, enteredAmount.indexOf(".") + 3);
            }
        }

        activityOtherAmountBinding.edtAmountPayByCustomer.setText(enteredAmount);

        if (enteredAmount.length() > 0) {

            // "0." parses as 0.0. With mPayment 12.5, an entry of "20" shows $7.50 change and
            // enables the button, while "10" shows zero change and disables it.
            double changeAmt = Double.parseDouble(enteredAmount) - mPayment;

            // A negative change amount is not shown, so the label shows zero change instead.
            if (changeAmt >= 0) {
                activityOtherAmountBinding.tvChangeAmountOther.setText("$" + Utility.getDoubleDecimalValue(changeAmt));
            } else {
                activityOtherAmountBinding.tvChangeAmountOther.setText("$" + Utility.getDoubleDecimalValue(0.0));
            }

            if (Double.parseDouble(enteredAmount) >= mPayment) {
                activityOtherAmountBinding.tvPlaceOrderOther.setEnabled(true);
                activityOtherAmountBinding.tvPlaceOrderOther.setClickable(true);
                Utility.changeButtonColor(context, activityOtherAmountBinding.tvPlaceOrderOther, true);
            } else {
                activityOtherAmountBinding.tvPlaceOrderOther.setEnabled(false);
                activityOtherAmountBinding.tvPlaceOrderOther.setClickable(false);
                Utility.changeButtonColor(context, activityOtherAmountBinding.tvPlaceOrderOther, false);
            }
        } else {
            activityOtherAmountBinding.tvChangeAmountOther.setText("$" + Utility.getDoubleDecimalValue(0.0));
        }
    }

    /**
     * The context must be an AppCompatActivity for this cast.
     */
    public void onBackPress() {
        ((AppCompatActivity) context).finish();
    }

    private void completeOrder() {
        // Both branches enqueue this same call; they differ only in the message passed with the
        // progress dialog.
        Call<MyCartItemModel> call = RestClient.getApiInterface().completeCheckoutOrder(checkoutOrderJsonObject);

        if (transactionType.equalsIgnoreCase("PayByCreditCard")) {

            call.enqueue(new RetrofitCallback<MyCartItemModel>(context, Utility.showProgressDialog(context), "  Saving details from Square\u2026") {
                @Override
                public void onSuccess(MyCartItemModel response) {

                    Utility.playClickSound(context, R.raw.futuristic_click);
                    // Clears the stored order identifier, order list and promo code before
                    // leaving, so the next sale starts with an empty cart.
                    sessionManager.setOrderIdentifier("");
                    sessionManager.setOrderList("");
                    sessionManager.setPromoCode("");
                    goToOrderDetails(response);
                }

                @Override
                public void onError(ResponseBody responseError, int errorCode) {
                    // On a 401, pressing OK in the dialog logs out through clearDataLogout.
                    if (errorCode == 401) {
                        Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseError), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                            @Override
                            public void onClick(boolean yesButtonClicked) {
                                Utility.clearDataLogout(context, sessionManager);
                            }
                        });
                    }
                }
            });
        } else {
            // Same handling as the credit-card branch, with no custom progress message.
            call.enqueue(new RetrofitCallback<MyCartItemModel>(context, Utility.showProgressDialog(context)) {
                @Override
                public void onSuccess(MyCartItemModel response) {

                    Utility.playClickSound(context, R.raw.futuristic_click);
                    sessionManager.setOrderIdentifier("");
                    sessionManager.setOrderList("");
                    sessionManager.setPromoCode("");
                    goToOrderDetails(response);
                }

                @Override
                public void onError(ResponseBody responseError, int errorCode) {
                    if (errorCode == 401) {
                        Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(responseError), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                            @Override
                            public void onClick(boolean yesButtonClicked) {
                                Utility.clearDataLogout(context, sessionManager);
                            }
                        });
                    }
                }
            });
        }
    }

    private void goToOrderDetails(MyCartItemModel orderResponseModel) {

        // The phone or tablet details activity is chosen from the same device flag as elsewhere;
        // both get the same extras and flags.
        if (!BoxOfficeApp.getTablet()) {

            Intent intent = new Intent(context, OrdersDetailsActivity.class);
            // Passes the order identifier from the checkout response, plus a flag telling the
            // details screen it was opened from checkout.
            intent.putExtra("order_id", orderResponseModel.getOrderIdentifier());
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            // NEW_TASK with CLEAR_TASK clears the current task, so Back from order details cannot
            // return to this payment screen or the cart before it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {

            Intent intent = new Intent(context, OrdersDetailsActivityTab.class);
            intent.putExtra("order_id", orderResponseModel.getOrderIdentifier());
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
