/*
 * Drives the apply-coupon screen: it wires the toolbar, promo field and payment buttons, sends a
 * promo code to the server and hands the result back to the calling screen, clears the cart, or
 * starts a cash, comp, check or card checkout. A card payment first posts the stored access token
 * and location id to Square to get an authorization code, then follows one of two paths chosen by
 * the reader SDK setting. The Reader SDK path runs startAuthorizing, then onAuthorizeResult,
 * checkOutForReader, onReaderCheckoutResult and finally checkOutForSquare. The Point of Sale path
 * calls startTransaction instead. The context must be an AppCompatActivity, because it is cast to
 * one for finishing, results and lifecycle hooks.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.databinding.ActivityApplyCouponBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.AlertDialogHelper;
import com.dortalin.boxoffice.utils.Utility;
import com.squareup.sdk.pos.ChargeRequest;
import com.squareup.sdk.pos.PosClient;
import com.squareup.sdk.reader.ReaderSdk;
import com.squareup.sdk.reader.authorization.AuthorizationState;
import com.squareup.sdk.reader.authorization.AuthorizeErrorCode;
import com.squareup.sdk.reader.authorization.Location;
import com.squareup.sdk.reader.checkout.AdditionalPaymentType;
import com.squareup.sdk.reader.checkout.CheckoutErrorCode;
import com.squareup.sdk.reader.checkout.CheckoutManager;
import com.squareup.sdk.reader.checkout.CheckoutParameters;
import com.squareup.sdk.reader.checkout.CheckoutResult;
import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.checkout.Money;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

import java.util.Objects;
import java.util.Observable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Using this class we have set all the actions related to Apply Coupon Activity
 */
public class ApplyCouponViewModel extends Observable {

    /**
     * Host screen; it is cast to AppCompatActivity throughout, and startTransaction also casts it
     * to one of the cart activity classes.
     */
    private Context context;
    private ActivityApplyCouponBinding activityApplyCouponBinding;
    /**
     * Order total in currency units, passed on as the "data" extra and turned into cents by
     * multiplying by 100 and rounding, so 12.5 becomes 1250.
     */
    private Double orderTotal;
    private SessionManager sessionManager;
    /**
     * Set only when a Reader SDK authorization starts, and dismissed in onAuthorizeResult, which
     * is why that method checks it for null.
     */
    private ProgressDialog progressDialog;
    /**
     * References kept so both Reader SDK callbacks can be cleared when the host activity is
     * destroyed.
     */
    private CallbackReference authorizeCallbackRef;
    private CallbackReference checkoutCallbackRef;

    /**
     * Initialize all data in Constructor
     *
     * @param context                  instance of the Context
     * @param activityApplyCouponBinding instance of the ActivityApplyCouponBinding
     * @param orderTotal               total amount
     * @param posClient                instance pf PosClient
     */
    public ApplyCouponViewModel(Context context, ActivityApplyCouponBinding activityApplyCouponBinding, Double orderTotal, PosClient posClient) {
        this.context = context;
        this.activityApplyCouponBinding = activityApplyCouponBinding;
        this.orderTotal = orderTotal;
        this.posClient = posClient;
        // Each network method builds its own RestClient before calling the server, so this
        // instance only sets an initial value.
        restClient = new RestClient(context);
        sessionManager = new SessionManager(context);
        // init reads the session and the binding, so it runs only after every field above has been
        // assigned.
        init();
    }

    /**
     * Initialize all data
     */
    private void init() {
        // Both callbacks are added every time a view model is built, and both are removed when
        // the owning activity is destroyed.
        authorizeCallbackRef = ReaderSdk.authorizationManager().addAuthorizeCallback(this::onAuthorizeResult);
        // Reader checkout results reach onReaderCheckoutResult through this callback, not through
        // the activity's onActivityResult.
        checkoutCallbackRef = ReaderSdk.checkoutManager().addCheckoutActivityCallback(this::onReaderCheckoutResult);
        ((AppCompatActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                authorizeCallbackRef.clear();
                checkoutCallbackRef.clear();
            }
        });
        activityApplyCouponBinding.toolbarApplyCoupon.txtRawTitle.setText(context.getString(R.string.str_title_apply_promo));
        activityApplyCouponBinding.toolbarApplyCoupon.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) context).finish();
            }
        });
        activityApplyCouponBinding.edtEnterPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, even a space, turns the Apply button on; performOnClick trims the
                // code, so a field holding only spaces sends no request.
                if (s.length() > 0) {
                    //When Promo edittext will not empty Apply button is clickable
                    Utility.changeButtonColor(context, activityApplyCouponBinding.tvApplyPromoBtn, true);
                } else {
                    Utility.changeButtonColor(context, activityApplyCouponBinding.tvApplyPromoBtn, false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Cash button follows the same application flag that controls the Cash option in the
        // checkout dialog.
        if (sessionManager.getApplicationData().getBoxOfficeAllowCash()) {
            activityApplyCouponBinding.tvCashBtn.setVisibility(View.VISIBLE);
        } else {
            activityApplyCouponBinding.tvCashBtn.setVisibility(View.GONE);
        }

        // The card button is shown when either stored token is non-null and non-empty; pressing it
        // still calls setSquareSdk with the Square token and location id.
        if ((sessionManager.getApplicationData().getSquarePersonalAccessToken() != null && sessionManager.getApplicationData().getSquarePersonalAccessToken().length() != 0) ||
                (sessionManager.getApplicationData().getStripePersonalAccessToken() != null && sessionManager.getApplicationData().getStripePersonalAccessToken().length() != 0)) {
            activityApplyCouponBinding.tvSquareBtn.setVisibility(View.VISIBLE);
        } else {
            activityApplyCouponBinding.tvSquareBtn.setVisibility(View.GONE);
        }


        //Check if paymenthod is stripe dusplay Square button("Stripe POS") or  other("Square POS".)
        if (sessionManager.getPaymentMethod().equals("StripeConnect")) {
            activityApplyCouponBinding.tvSquareBtn.setText(R.string.str_stripe);
        } else {
            activityApplyCouponBinding.tvSquareBtn.setText(R.string.str_square);
        }


    }

    /**
     * Manage all the click events
     *
     * @param view current view
     */
    public void performOnClick(View view) {
        // Views whose ids are not listed here fall through and nothing happens.
        switch (view.getId()) {
            case R.id.tvApplyPromoBtn:
                // The code is trimmed and upper-cased before sending, so " save10 " is sent as
                // "SAVE10"; requireNonNull throws if the field returns no Editable.
                String strPromoCode = Objects.requireNonNull(activityApplyCouponBinding.edtEnterPromoCode.getText()).toString().trim().toUpperCase();
                if (strPromoCode.length() > 0) {
                    //Api Call
                    applyCouponCode(strPromoCode);
                }
                break;
            case R.id.tvCancelBtn:
                clearCart();
                break;
            case R.id.tvSquareBtn:
                // Takes the same authorization-code path as the swipe option in the checkout
                // dialog.
                setSquareSdk(sessionManager.getApplicationData().getSquareLocationId(), sessionManager.getApplicationData().getSquarePersonalAccessToken());
                break;
            case R.id.tvCashBtn:
                // Cash skips any card step and opens the checkout details screen straight away
                // with type "Cash".
                goToCheckOutDetails("Cash");
                break;
        }
    }

    /**
     * open checkout dialog for payment method
     */
    public void openCheckoutDialog() {
        // Builds a full-screen, untitled dialog that lists only the payment options the
        // application data allows.
        final Dialog checkOutDialog = new Dialog(context);
        checkOutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOutDialog.setContentView(R.layout.raw_dialog_checkout);
        WindowManager.LayoutParams params = Objects.requireNonNull(checkOutDialog.getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        checkOutDialog.getWindow().setGravity(Gravity.CENTER);
        checkOutDialog.getWindow().setAttributes(params);
        // The window draws its own translucent background, and the default dimming behind it is
        // turned off on the next line.
        Objects.requireNonNull(checkOutDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        checkOutDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        checkOutDialog.show();

        ImageView closeImage = checkOutDialog.findViewById(R.id.imgClose);
        TextView squareSwipeText = checkOutDialog.findViewById(R.id.txtSquareSwipe);
        TextView cashText = checkOutDialog.findViewById(R.id.txtCash);
        TextView compText = checkOutDialog.findViewById(R.id.txtComp);
        TextView checkPaymentText = checkOutDialog.findViewById(R.id.txtCheckPayment);

        //Based on conditions visibility of options will be changed
        if (sessionManager.getApplicationData().getBoxOfficeAllowCheckPayment()) {
            checkPaymentText.setVisibility(View.VISIBLE);
        } else {
            checkPaymentText.setVisibility(View.GONE);
        }

        if (sessionManager.getApplicationData().getBoxOfficeAllowCash()) {
            cashText.setVisibility(View.VISIBLE);
        } else {
            cashText.setVisibility(View.GONE);
        }

        if (sessionManager.getApplicationData().getBoxOfficeAllowComp()) {
            compText.setVisibility(View.VISIBLE);
        } else {
            compText.setVisibility(View.GONE);
        }

        // Unlike the screen's card button, this option depends only on the Square token, not on
        // the other token.
        if (sessionManager.getApplicationData().getSquarePersonalAccessToken() != null && sessionManager.getApplicationData().getSquarePersonalAccessToken().length() != 0)
            squareSwipeText.setVisibility(View.VISIBLE);
        else
            squareSwipeText.setVisibility(View.GONE);

        // The label matches the branch that setSquareSdk takes after its request succeeds: Point
        // of Sale when the reader SDK setting is off, and the swipe reader when it is on.
        if (!sessionManager.getSettingModel().getReaderSDK()) {
            squareSwipeText.setText(R.string.str_btn_square_pos);
        } else {
            squareSwipeText.setText(R.string.str_btn_squareswipe);
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
            }
        });

        squareSwipeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the authorization-code request starts, so its own
                // progress dialog is not drawn beneath this one.
                checkOutDialog.dismiss();
                //Call the method for square integration
                setSquareSdk(sessionManager.getApplicationData().getSquareLocationId(), sessionManager.getApplicationData().getSquarePersonalAccessToken());
            }
        });


        cashText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                //Move to next screen with transaction type as "Cash"
                goToCheckOutDetails("Cash");
            }
        });
        compText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                //Move to next screen with transaction type as "Comp"
                goToCheckOutDetails("Comp");
            }
        });
        checkPaymentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                //Move to next screen with transaction type as "Check"
                goToCheckOutDetails("Check");
            }
        });
    }


    /**
     * move to check out details screen
     *
     * @param checkOutTransationType transaction type
     */
    private void goToCheckOutDetails(String checkOutTransationType) {
        // Both branches send the same extras, the Double order total under "data" and the type
        // under "TransactionType"; only the target activity class differs between phone and
        // tablet.
        if (!BoxOfficeApp.getTablet()) { //Check is Tablet is false go to mobile class
            Intent intent = new Intent(context, CheckOutDetailActivity.class);
            intent.putExtra("data", orderTotal);
            intent.putExtra("TransactionType", checkOutTransationType);
            context.startActivity(intent);
        } else { //Check is Tablet is true go to Tablet class
            Intent intent = new Intent(context, CheckOutDetailActivityTab.class);
            intent.putExtra("data", orderTotal);
            intent.putExtra("TransactionType", checkOutTransationType);
            context.startActivity(intent);
        }

    }

    private RestClient restClient;

    /**
     * Square SDK Reader Integration
     * <pre>call api to authenticate square user</pre>
     *
     * @see : {@link #startAuthorizing(String)}
     *
     * @param squareLocationId : Square Location Id
     * @param squareAccessToken : Square Access Token
     * */
    private void setSquareSdk(String squareLocationId, String squareAccessToken) {
        // A fresh client is built for this call with a second argument that the other network
        // methods do not pass.
        restClient = new RestClient(context, false);
        // The base URL comes from the "boxoffice.square.url" system property or a default, and the
        // path is appended directly, so an overriding value must end with a slash; the token goes
        // in a Bearer header and the location id in the body.
        restClient.getApiInterface().setSquareSDK(System.getProperty("boxoffice.square.url", "https://connect.squareup.com/") + "mobile/authorization-code", "Bearer " + squareAccessToken, new LocationIdModel(squareLocationId)).enqueue(new RetrofitCallback<ResponseBody>(
                context, Utility.showProgressDialog(context)
        ) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                JSONObject jsonObject;
                try {
                    // The reader SDK setting is read again here, so the path chosen is whatever
                    // the setting is when the response arrives.
                    if (sessionManager.getSettingModel().getReaderSDK()) {
                        jsonObject = new JSONObject(responseBody.string());
                        // optString yields an empty string instead of throwing when the key is
                        // missing, so no exception is raised here for a response without a code.
                        String authCode = jsonObject.optString("authorization_code");
                        startAuthorizing(authCode);
                    } else {
                        // The Point of Sale path ignores the response body; it needs only a
                        // successful response, and then charges the total in cents, for example
                        // 12.5 becomes 1250.
                        startTransaction((int) Math.round(orderTotal * 100));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.alertDialog(context, "", context.getString(R.string.str_error), context.getString(R.string.str_ok));
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorStatus) {
                // A 401 shows the server message and logs the user out when the dialog is closed,
                // whatever button was pressed.
                if (errorStatus == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponseAuth(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponseAuth(errorBody), context.getResources().getString(R.string.str_ok));
                }
            }

        });
    }

    /**
     * Uses the auth code only when the Reader SDK is not yet authorized; otherwise it goes
     * straight to checkout.
     */
    private void startAuthorizing(String authCode) {
        AuthorizationState authorizationState = ReaderSdk.authorizationManager().getAuthorizationState();
        // A second tap while authorization is running is ignored, and the call already in progress
        // will still deliver its result to onAuthorizeResult.
        if (authorizationState.isAuthorizationInProgress()) {
            return;
        }

        if (authorizationState.isAuthorized()) {
            checkOutForReader();
        } else {
            //Show Progress Dialog and stop it when authentication is completed
            progressDialog = Utility.showProgressDialog(context);
            ReaderSdk.authorizationManager().authorize(authCode);
        }
    }

    private PosClient posClient;

    /**
     * start checkout activity of Square SDK Reader Integration
     */
    private void checkOutForReader() {
        // Converting to cents with rounding keeps the charge correct when the multiplication lands
        // just below a whole number.
        long amountMoney = Math.round(orderTotal * 100);   //Amount in cents
        // The session currency name must match a Reader SDK CurrencyCode constant exactly, or
        // valueOf throws IllegalArgumentException.
        CurrencyCode currencyCode = CurrencyCode.valueOf(sessionManager.getCurrencyName()); //Currency Code from the session
        Money totalTobeCharged = new Money(amountMoney, currencyCode);
        CheckoutManager checkoutManager = ReaderSdk.checkoutManager();
        // Manual card entry is offered alongside card reader payment, and the note is left blank.
        CheckoutParameters checkoutParameter = CheckoutParameters.newBuilder(totalTobeCharged)
                .additionalPaymentTypes(AdditionalPaymentType.MANUAL_CARD_ENTRY)
                .note("")
                .build();

        // The outcome comes back asynchronously through the checkout callback registered in init.
        checkoutManager.startCheckoutActivity(context, checkoutParameter);
    }

    /**
     * move to check out details screen if payment type is Square
     *
     * @param squareTransactionID Square transaction client id
     */
    public void checkOutForSquare(String squareTransactionID) {
        // Sends the same total as goToCheckOutDetails, plus the Reader SDK transaction client id
        // under "TransactionID" and the fixed type "PayByCreditCard".
        if (!BoxOfficeApp.getTablet()) { //Check is Tablet is false go to mobile class
            Intent intent = new Intent(context, CheckOutDetailActivity.class);
            intent.putExtra("data", orderTotal);
            //Transaction ID is taken from the Square checkout result
            intent.putExtra("TransactionID", squareTransactionID);
            intent.putExtra("TransactionType", "PayByCreditCard");
            context.startActivity(intent);
        } else { //Check is Tablet is true go to Tablet class
            Intent intent = new Intent(context, CheckOutDetailActivityTab.class);
            intent.putExtra("data", orderTotal);
            //Transaction ID is taken from the Square checkout result
            intent.putExtra("TransactionID", squareTransactionID);
            intent.putExtra("TransactionType", "PayByCreditCard");
            context.startActivity(intent);
        }
    }

    /**
     * Square Point Of Sale payment integration
     * Start square payment process
     *
     * @param price payable amount in cents
     */
    public void startTransaction(int price) {
        // The price is already in cents; the currency comes from the Point of Sale SDK's own
        // CurrencyCode enum, so the session name must match one of its constants.
        ChargeRequest request = new ChargeRequest.Builder(price, com.squareup.sdk.pos.CurrencyCode.valueOf(sessionManager.getCurrencyName()))
                .build();

        try {
            if (!BoxOfficeApp.getTablet()) {
                // Request code 1 delivers the charge result to the host activity's
                // onActivityResult, not to this class.
                Intent intent = posClient.createChargeIntent(request);
                ((MyCartActivity) context).startActivityForResult(intent, 1);
            } else {
                Intent intent = posClient.createChargeIntent(request);
                ((MyCartActivityTab) context).startActivityForResult(intent, 1);
            }
        } catch (ActivityNotFoundException e) {
            AlertDialogHelper.showDialog((MyCartActivity) context,
                    "Error", "Square Point of Sale is not installed.");
            posClient.openPointOfSalePlayStoreListing();
        }
    }


    private void onAuthorizeResult(Result<Location, ResultError<AuthorizeErrorCode>> result) {
        // The authorize progress dialog is closed before the result is handled, whether it
        // succeeded or failed.
        if (progressDialog != null)
            progressDialog.dismiss();

        // A successful authorization goes straight into the reader checkout with the current order
        // total.
        if (result.isSuccess()) {
            checkOutForReader();
        } else {
            ResultError<AuthorizeErrorCode> error = result.getError();
            // Only network and usage errors show a message; any other authorize error code closes
            // the progress dialog and nothing else.
            switch (error.getCode()) {
                case NO_NETWORK:
                    Utility.alertDialog(context, "", error.getMessage(), context.getString(R.string.str_ok));
                    break;
                case USAGE_ERROR:
                    Utility.alertDialog(context, "", error.getMessage(), context.getString(R.string.str_ok));
                    break;
                default:
            }
        }
    }

    private void onReaderCheckoutResult(Result<CheckoutResult, ResultError<CheckoutErrorCode>> result) {
        if (result.isSuccess()) {
            CheckoutResult successResult = result.getSuccessValue();
            // The transaction client id from the reader becomes the "TransactionID" passed to the
            // checkout details screen.
            checkOutForSquare(successResult.getTransactionClientId());
        } else {
            ResultError<CheckoutErrorCode> error = result.getError();
            // Usage errors show a dialog and cancels show a short toast; other checkout error
            // codes are not handled.
            switch (error.getCode()) {
                case USAGE_ERROR:
                    Utility.alertDialog(context, "", error.getMessage(), context.getString(R.string.str_ok));
                    break;
                case CANCELED:
                    Toast.makeText(context, R.string.checkout_canceled_toast, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /**
     * clear the cart data
     */
    private void clearCart() {
        restClient = new RestClient(context);
        // The order to clear is identified by the order identifier stored in the session.
        restClient.getApiInterface().clearCart(sessionManager.getOrderIdentifier()).enqueue(new RetrofitCallback<ResponseBody>(
                context, Utility.showProgressDialog(context)
        ) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // The server message is shown as a green top toast on success too, using the same
                // message helper used for errors.
                Utility.showTopToastMessage(context, Utility.getErrorMessageFromResponse(responseBody), context.getResources().getColor(R.color.colorAppGreenProgress));
                if (!BoxOfficeApp.getTablet()) { //Check is Tablet is false go to mobile class
                    Intent intent = new Intent(context, HomeScreenActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the whole back stack so the home screen
                    // becomes the only activity, and this screen is finished as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                } else { //Check is Tablet is true go to Tablet class
                    Intent intent = new Intent(context, HomeScreenActivityTab.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorStatus) {
                // As in the other requests, a 401 logs the user out after the dialog closes; other
                // failures only show a centered toast.
                if (errorStatus == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(errorBody));
                }
            }
        });
    }


    /**
     * Perform api call for apply coupon code
     *
     * @param strPromoCode promo code
     */
    private void applyCouponCode(String strPromoCode) {
        restClient = new RestClient(context);
        // Sends the order identifier from the session together with the trimmed, upper-cased code.
        restClient.getApiInterface().applyCouponCode(sessionManager.getOrderIdentifier(), strPromoCode).enqueue(new RetrofitCallback<ResponseBody>(
                context, Utility.showProgressDialog(context)
        ) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                JSONObject jsonObject;
                try {
                    try {
                        // A body that contains an "Error" object counts as a failure even though
                        // the HTTP call succeeded.
                        jsonObject = new JSONObject(responseBody.string());
                        JSONObject jsonObjectError = jsonObject.optJSONObject("Error");
                        if (jsonObjectError != null) {
                            Utility.showsnackBar(context, activityApplyCouponBinding.llMainApplyCoupon, context.getString(R.string.str_error), "", R.color.colorAppRed, R.drawable.ic_error_icon);
                        } else {
                            String strMsg = jsonObject.optString("Message");
                            // Success is detected only by the case-sensitive word "success" inside
                            // the message; any other message is shown to the user as the error
                            // text.
                            if (strMsg.contains("success")) {
                                // The code is saved to the session before the screen closes, so
                                // later screens can read the applied promo.
                                sessionManager.setPromoCode(strPromoCode);
                                Intent intent = new Intent();
                                // The caller gets RESULT_OK with the server message under "data",
                                // and this screen finishes.
                                intent.putExtra("data", strMsg);
                                ((AppCompatActivity) context).setResult(AppCompatActivity.RESULT_OK, intent);
                                ((AppCompatActivity) context).finish();
                            } else {
                                Utility.showsnackBar(context, activityApplyCouponBinding.llMainApplyCoupon, context.getString(R.string.str_error), strMsg, R.color.colorAppRed, R.drawable.ic_error_icon);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse or I/O failures on the body show the generic error snackbar with
                        // no detail.
                        Utility.showsnackBar(context, activityApplyCouponBinding.llMainApplyCoupon, context.getString(R.string.str_error), "", R.color.colorAppRed, R.drawable.ic_error_icon);
                    }
                } catch (Exception e) {
                    // Catches anything thrown while showing the inner error snackbar; it is only
                    // logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorStatus) {
                if (errorStatus == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isPositive) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    // Non-401 errors show the server's message in a red snackbar on the screen's
                    // main layout.
                    Utility.showsnackBar(context, activityApplyCouponBinding.llMainApplyCoupon, context.getString(R.string.str_error), Utility.getErrorMessageFromResponse(errorBody), R.color.colorAppRed, R.drawable.ic_error_icon);
                }
            }
        });
    }
}
