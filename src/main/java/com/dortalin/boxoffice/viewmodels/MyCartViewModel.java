/*
 * Runs the box-office cart screen. It loads the current order from the server, shows its lines,
 * totals and promo state, and keeps the order identifier, order JSON and promo code in the session
 * in step with it. Taps reach performOnClick or the checkout dialog and lead to one of several
 * paths: clear the cart, apply or remove a promo code, go to the checkout details screen, open the
 * Stripe screen, or take a Square payment. Square goes through setSquareSdk, then either a Point
 * of Sale charge intent or Reader SDK authorization and checkout; a successful reader checkout
 * opens order details. cartModel is shared by these paths and is set only by a successful
 * getCartItems. The context must be an AppCompatActivity, and for the Point of Sale path a
 * MyCartActivity or MyCartActivityTab.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.ApplyCouponActivity;
import com.dortalin.boxoffice.activities.MyCartActivity;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.tab.ApplyCouponActivityTab;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.activities.tab.MyCartActivityTab;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.adapters.BindingRecyclerAdapter;
import com.dortalin.boxoffice.databinding.ActivityMyCartBinding;
import com.dortalin.boxoffice.databinding.AdapterMyCartItemBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.MainActivity;
import com.dortalin.boxoffice.utils.AlertDialogHelper;
import com.dortalin.boxoffice.utils.Utility;
import com.squareup.sdk.pos.ChargeRequest;
import com.squareup.sdk.pos.CurrencyCode;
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
import com.squareup.sdk.reader.checkout.Money;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.sdk.reader.hardware.ReaderManager;
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode;

import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds the screen state between calls: the cached cart, the free-order flag, the transaction
 * values handed to order details, and the Reader SDK callback handles.
 */
public class MyCartViewModel extends BaseObservable {
    Context context;
    ActivityMyCartBinding activityMyCartBinding;
    RestClient restClient;
    SessionManager sessionManager;
    /**
     * Last cart returned by getCartItems. It is null before the first successful load and is read
     * by every payment and promo path for the order total.
     */
    MyCartItemModel cartModel;
    /**
     * Replaced with a new adapter on each successful load, so the bound RecyclerView picks up the
     * new list through the observable field.
     */
    public ObservableField<BindingRecyclerAdapter<MyCartItemModel.OrderItem, AdapterMyCartItemBinding>> adapter = new ObservableField<>();
    /**
     * Set by getCartItems when the order total is zero or less. It decides whether the cash button
     * sends "Free" or "Cash" as the transaction type.
     */
    private boolean isFreeOrder = false;
    /**
     * Filled by checkOutForSquare just before goToOrderDetails sends it to the order details
     * screen.
     */
    private String transactionId = "";
    private String transactionType = "";
    /**
     * Shared by several branches that build and start an intent right away, so no value is carried
     * from one use to the next.
     */
    Intent intent;
    /**
     * Lowercased role from the login data, set in init and compared by isCheckInRole.
     */
    private String strUserRole;
    /**
     * Supplied by the hosting activity and used only to build Point of Sale charge intents and to
     * open its store listing.
     */
    PosClient posClient;

    /**
     * Handles for the three Reader SDK callbacks registered in init. They are kept so the
     * callbacks can be removed on a second init and when the screen is destroyed.
     */
    private CallbackReference authorizeCallbackRef;
    /**
     * Shown only while Reader SDK authorization runs and dismissed in onAuthorizeResult.
     */
    private ProgressDialog progressDialog;
    private CallbackReference checkOutCallbackRef;
    private ReaderManager readerManager;
    private CallbackReference readerSettingsCallbackRef;

    /**
     * Creates the REST client and session manager before init, because init reads the login role
     * and application settings from the session at once.
     */
    public MyCartViewModel(Context context, ActivityMyCartBinding activityMyCartBinding,PosClient posClient) {
        this.context = context;
        this.activityMyCartBinding = activityMyCartBinding;
        this.restClient = new RestClient(context);
        this.sessionManager = new SessionManager(context);
        this.posClient = posClient;
        // Must run after sessionManager is assigned, because its first step reads the login data
        // from it.
        init();
        // The reader sdk callbacks that init added last are removed when the cart screen is destroyed.
        ((AppCompatActivity) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                clearReaderSdkCallbacks();
            }
        });
    }

    /** Removes the reader sdk callbacks that init added last, if it added any. */
    private void clearReaderSdkCallbacks() {
        if (authorizeCallbackRef != null) {
            authorizeCallbackRef.clear();
            checkOutCallbackRef.clear();
            readerSettingsCallbackRef.clear();
        }
    }

    /**
     * Sets up everything that does not depend on cart contents: title, list layout, role-based
     * button states and payment button visibility and labels. showSnackMessage calls it again, so
     * each step is written to be safe on repeat: callbacks are cleared before they are registered,
     * and the divider is added only once.
     */
    public void init() {
        // Lowercased once here. isCheckInRole compares this value without changing it, so it
        // matches only if the role resource strings are lowercase too.
        strUserRole = sessionManager.getLoginData().getRole().toLowerCase();
        activityMyCartBinding.toolbarMyCart.txtRawTitle.setText("" + context.getString(R.string.str_title_mycart));
        activityMyCartBinding.toolbarMyCart.txtRawTitle.setTypeface(Utility.getCustomFontTypeFace(context, context.getString(R.string.str_light)));

        // reader sdk
        clearReaderSdkCallbacks();
        // Authorization, checkout and reader settings results arrive asynchronously in
        // onAuthorizeResult, onReaderCheckoutResult and onReaderSettingsResult.
        authorizeCallbackRef = ReaderSdk.authorizationManager().addAuthorizeCallback(MyCartViewModel.this::onAuthorizeResult);
        checkOutCallbackRef = ReaderSdk.checkoutManager().addCheckoutActivityCallback(MyCartViewModel.this::onReaderCheckoutResult);
        readerManager = ReaderSdk.readerManager();
        readerSettingsCallbackRef = readerManager.addReaderSettingsActivityCallback(MyCartViewModel.this::onReaderSettingsResult);


        activityMyCartBinding.rcvCartItems.setLayoutManager(new LinearLayoutManager(activityMyCartBinding.rcvCartItems.getContext()));
        // Without this guard each repeated init would add another divider decoration and draw the
        // line between rows several times.
        if (activityMyCartBinding.rcvCartItems.getItemDecorationCount() == 0) {
            activityMyCartBinding.rcvCartItems.addItemDecoration(
                    new DividerItemDecoration(activityMyCartBinding.rcvCartItems.getContext(), DividerItemDecoration.VERTICAL));
        }
        activityMyCartBinding.rcvCartItems.setNestedScrollingEnabled(false);

        // back btn
        activityMyCartBinding.toolbarMyCart.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPress();
            }
        });

        // The check-in role gets greyed-out, non-clickable payment, promo and cancel controls.
        // performOnClick also checks the role again for cancel and both promo actions. In the else
        // branch only cancel is explicitly enabled; cash and card are only recoloured.
        if (strUserRole.toLowerCase().equals(context.getString(R.string.str_checkin)) || strUserRole.toLowerCase().equals(context.getString(R.string.str_check_in))) {
            Utility.changeButtonColor(context, activityMyCartBinding.tvCancelBtn, false);
            Utility.changeButtonColor(context, activityMyCartBinding.tvCashBtn, false);
            Utility.changeButtonColor(context, activityMyCartBinding.tvSquareBtn, false);
            activityMyCartBinding.tvCashBtn.setEnabled(false);
            activityMyCartBinding.tvCashBtn.setClickable(false);
            activityMyCartBinding.tvSquareBtn.setEnabled(false);
            activityMyCartBinding.tvSquareBtn.setClickable(false);
            activityMyCartBinding.tvAppliedPromoCode.setEnabled(false);
            activityMyCartBinding.tvAppliedPromoCode.setClickable(false);
            activityMyCartBinding.tvCancelBtn.setClickable(false);
        } else {
            Utility.changeButtonColor(context, activityMyCartBinding.tvCancelBtn, true);
            activityMyCartBinding.tvCancelBtn.setEnabled(true);
            Utility.changeButtonColor(context, activityMyCartBinding.tvCashBtn, true);
            Utility.changeButtonColor(context, activityMyCartBinding.tvSquareBtn, true);
        }
        // The empty-cart panel stays hidden until getCartItems decides which panel to show.
        activityMyCartBinding.llMainNoCartItem.setVisibility(View.GONE);

        // Cash appears only when the application settings allow it. getCartItems repeats this
        // check and overrides it for free orders.
        if (sessionManager.getApplicationData().getBoxOfficeAllowCash()) {
            activityMyCartBinding.tvCashBtn.setVisibility(View.VISIBLE);
        } else {
            activityMyCartBinding.tvCashBtn.setVisibility(View.GONE);
        }

        // One button serves both card processors. It is shown when either the Square or the Stripe
        // token is non-empty, and its label is chosen separately from the session payment method.
        if ((sessionManager.getApplicationData().getSquarePersonalAccessToken() != null && sessionManager.getApplicationData().getSquarePersonalAccessToken().length() != 0)
                || (sessionManager.getApplicationData().getStripePersonalAccessToken() != null && sessionManager.getApplicationData().getStripePersonalAccessToken().length() != 0)) {
            activityMyCartBinding.tvSquareBtn.setVisibility(View.VISIBLE);
        } else {
            activityMyCartBinding.tvSquareBtn.setVisibility(View.GONE);
        }
        if (sessionManager.getPaymentMethod().equals("StripeConnect")) {
            activityMyCartBinding.tvSquareBtn.setText(R.string.str_stripe);
        } else {
            activityMyCartBinding.tvSquareBtn.setText(R.string.str_square);
        }

    }

    /**
     * Dispatches taps by view id. Ids that are not listed fall through and do nothing.
     */
    public void performOnClick(View view) {
        switch (view.getId()) {
            // Starting a new order returns to the previous screen through onBackPress, with
            // RESULT_OK.
            case R.id.tvStartOrderBtn:
                onBackPress();
                break;
            case R.id.tvCancelBtn:
                if (isCheckInRole()) {
                    break;
                }
                clearCart();
                break;

            case R.id.tvCashBtn:
                // The same button is labelled as a free order by getCartItems when the total is
                // zero or less, so it then sends "Free" instead of "Cash".
                if (isFreeOrder) {
                    goToCheckOutDetails("Free");
                } else {
                    goToCheckOutDetails("Cash");
                }
                break;
            case R.id.tvSquareBtn:
                // The Stripe screen gets the total as a String extra, for example 12.5 as "12.5".
                // The checkout and coupon screens get it as a number.
                if (sessionManager.getPaymentMethod().equals("StripeConnect")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    // cartModel is set only after getCartItems succeeds. Tapping a payment
                    // button before then reaches a null model.
                    intent.putExtra("data", String.valueOf(cartModel.getOrderTotal()));
                    context.startActivity(intent);
                } else {
                    // Square first requests an authorization code. setSquareSdk then chooses Point
                    // of Sale or Reader SDK from the session setting.
                    setSquareSdk(sessionManager.getApplicationData().getSquareLocationId(), sessionManager.getApplicationData().getSquarePersonalAccessToken());
                }
                break;
            case R.id.tvApplyPromo:
                if (isCheckInRole()) {
                    break;
                }
                // The phone or tablet variant of each screen is chosen by BoxOfficeApp.getTablet.
                // The coupon result returns to the hosting activity's onActivityResult under
                // request code 100.
                if (!BoxOfficeApp.getTablet()) {
                    intent = new Intent(context, ApplyCouponActivity.class);
                    intent.putExtra("data", cartModel.getOrderTotal());
                    ((AppCompatActivity) context).startActivityForResult(intent, 100);
                } else {
                    intent = new Intent(context, ApplyCouponActivityTab.class);
                    intent.putExtra("data", cartModel.getOrderTotal());
                    ((AppCompatActivity) context).startActivityForResult(intent, 100);
                }

                break;
            case R.id.tvRemovePromocode:
                if (isCheckInRole()) {
                    break;
                }
                // Removal runs only when the user picks Yes. No does nothing.
                Utility.showTwoButtonsDialog(context, context.getString(R.string.str_alert), context.getString(R.string.str_are_you_sure_remove_promo_code), "Yes", "No", new DialogClickListener() {
                    @Override
                    public void onClick(boolean isYesClick) {
                        if (isYesClick) {
                            removeCouponCode();
                        }
                    }
                });

                break;
        }
    }


    /**
     * True when the stored role equals either check-in resource string. The comparison is exact,
     * since the role was already lowercased in init.
     */
    private boolean isCheckInRole() {
        return strUserRole.equals(context.getString(R.string.str_checkin)) || strUserRole.equals(context.getString(R.string.str_check_in));
    }

    /**
     * Deletes the server cart for the current order identifier. On success it clears the stored
     * order state, reopens the home screen, and closes this activity and the ones below it in the
     * task.
     */
    private void clearCart() {
        RestClient restClient = new RestClient(context);
        Call<ResponseBody> callClearCart = restClient.getApiInterface().clearCart(sessionManager.getOrderIdentifier());
        callClearCart.enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // The session is cleared before navigating, so the home screen starts with no
                // order identifier, order list or promo code.
                sessionManager.setOrderIdentifier("");
                sessionManager.setOrderList("");
                sessionManager.setPromoCode("");
                if (!BoxOfficeApp.getTablet()) {
                    intent = new Intent(context, HomeScreenActivity.class);
                    // The flag is a String extra, not a boolean, so it has to be read with
                    // getStringExtra.
                    intent.putExtra("isCancelled", "true");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finishAffinity();
                } else {
                    intent = new Intent(context, HomeScreenActivityTab.class);
                    intent.putExtra("isCancelled", "true");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finishAffinity();
                }


                Utility.playClickSound(context, R.raw.delete_button);
            }

            @Override
            public void onError(ResponseBody errorModelResponse, int status) {
                // A 401 shows the server message and, once the dialog is dismissed, clears the
                // session and logs out. Any other status shows the message as a toast.
                if (status == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorModelResponse), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClickYes) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showCenterToastMessage(context, Utility.getErrorMessageFromResponse(errorModelResponse));
                }
            }

        });


    }


    /**
     * Reloads the cart for the stored order identifier and redraws the screen from the response:
     * payment buttons from the total, totals, the list, promo state and which panel shows. It then
     * either clears the session order state, when the cart is empty, or stores the returned
     * identifier and the whole model as JSON. isFromRemoveCartItem only decides whether a success
     * snackbar appears when a removal left the cart empty.
     */
    public void getCartItems(boolean isFromRemoveCartItem) {
        RestClient restClient = new RestClient(context);
        Call<MyCartItemModel> callMyCartItemList = restClient.getApiInterface().getMyCartList(sessionManager.getOrderIdentifier());
        callMyCartItemList.enqueue(new RetrofitCallback<MyCartItemModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(MyCartItemModel myCartItemModel) {

                try {
                    Gson gson = new Gson();
                    // cartModel takes the response as is, so a null body leaves it null and later
                    // payment taps see no model.
                    cartModel = new MyCartItemModel();
                    cartModel = myCartItemModel;
                    if (myCartItemModel != null) {

                        // A total of zero or less, such as 0.0, counts as a free order: the cash
                        // button is shown and relabelled, the card button is hidden, and
                        // isFreeOrder is set.
                        if (myCartItemModel.getOrderTotal() <= 0) {
                            activityMyCartBinding.tvCashBtn.setVisibility(View.VISIBLE);
                            activityMyCartBinding.tvCashBtn.setText(context.getString(R.string.str_free_order) + "");
                            activityMyCartBinding.tvSquareBtn.setVisibility(View.GONE);
                            isFreeOrder = true;
                        } else {
                            // For a paid total this branch restores the settings-based buttons, so
                            // a cart that was free on an earlier load shows cash and card
                            // correctly again.
                            isFreeOrder = false;
                            activityMyCartBinding.tvCashBtn.setText(context.getString(R.string.str_cash) + "");
                            if (sessionManager.getApplicationData().getBoxOfficeAllowCash()) {
                                activityMyCartBinding.tvCashBtn.setVisibility(View.VISIBLE);
                            } else {
                                activityMyCartBinding.tvCashBtn.setVisibility(View.GONE);
                            }

                            if ((sessionManager.getApplicationData().getSquarePersonalAccessToken() != null && sessionManager.getApplicationData().getSquarePersonalAccessToken().length() != 0)
                                    || (sessionManager.getApplicationData().getStripePersonalAccessToken() != null && sessionManager.getApplicationData().getStripePersonalAccessToken().length() != 0)) {
                                activityMyCartBinding.tvSquareBtn.setVisibility(View.VISIBLE);
                            } else {
                                activityMyCartBinding.tvSquareBtn.setVisibility(View.GONE);
                            }
                            if (sessionManager.getPaymentMethod().equals("StripeConnect")) {
                                activityMyCartBinding.tvSquareBtn.setText(R.string.str_stripe);
                            } else {
                                activityMyCartBinding.tvSquareBtn.setText(R.string.str_square);
                            }
                        }

                        // The tax and fee row appears only when that total is positive.
                        if (myCartItemModel.getOrderTaxFeeTotal() > 0) {
                            activityMyCartBinding.llTotalTax.setVisibility(View.VISIBLE);
                        } else {
                            activityMyCartBinding.llTotalTax.setVisibility(View.GONE);
                        }

                        // Amounts are shown as a leading space, the session currency code, then
                        // the value formatted by Utility.getDoubleDecimalValue.
                        activityMyCartBinding.tvTotalOfCart.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(myCartItemModel.getOrderTotal()));
                        activityMyCartBinding.tvTotalTaxOfCart.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(myCartItemModel.getOrderTaxFeeTotal()));
                        activityMyCartBinding.llMainCartWithList.setVisibility(View.VISIBLE);
                        activityMyCartBinding.llMainNoCartItem.setVisibility(View.GONE);
                        setAdapter(cartModel.getOrderItems());
                        // The promo code stored in the session decides the promo area. With a
                        // code, the applied row shows it and the apply link is hidden. Without
                        // one, the apply link appears only for a positive total.
                        if (sessionManager.getPromoCode().length() != 0) {
                            activityMyCartBinding.tvApplyPromo.setVisibility(View.GONE);
                            activityMyCartBinding.llAppliedPromo.setVisibility(View.VISIBLE);
                            activityMyCartBinding.tvAppliedPromoCode.setText(context.getString(R.string.str_applied_promo_title) + " " + sessionManager.getPromoCode());
                        } else {

                            if (myCartItemModel.getOrderTotal() > 0) {
                                activityMyCartBinding.tvApplyPromo.setVisibility(View.VISIBLE);
                                activityMyCartBinding.tvLineBelowApplyPromo.setVisibility(View.VISIBLE);
                            } else {
                                activityMyCartBinding.tvApplyPromo.setVisibility(View.GONE);
                                activityMyCartBinding.tvLineBelowApplyPromo.setVisibility(View.GONE);
                            }

                            activityMyCartBinding.llAppliedPromo.setVisibility(View.GONE);
                        }
                        // An empty item list means the order is gone, so the session order state
                        // is cleared and later screens do not carry it. Otherwise the identifier
                        // is refreshed from the server and the model is saved as JSON.
                        if (myCartItemModel.getOrderItems().size() == 0) {
                            if (isFromRemoveCartItem) {
                                Utility.showsnackBar(context, activityMyCartBinding.llMainNoCartItem, context.getString(R.string.str_success), context.getString(R.string.str_clear_cart_successfully), R.color.colorAppGreenProgress, R.drawable.ic_true_icon);
                            }
                            activityMyCartBinding.llMainCartWithList.setVisibility(View.GONE);
                            activityMyCartBinding.llMainNoCartItem.setVisibility(View.VISIBLE);
                            sessionManager.setOrderIdentifier("");
                            sessionManager.setOrderList("");
                            sessionManager.setPromoCode("");
                        } else {
                            sessionManager.setOrderIdentifier(myCartItemModel.getOrderIdentifier());
                            sessionManager.setOrderList(gson.toJson(myCartItemModel));
                        }
                    } else {
                        activityMyCartBinding.llMainCartWithList.setVisibility(View.GONE);
                        activityMyCartBinding.llMainNoCartItem.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody errorModelResponse, int status) {

                // The error alert appears only when an order identifier was stored. With none
                // there is no order to load, and the empty-cart panel is shown without a message.
                if (sessionManager.getOrderIdentifier() != null && sessionManager.getOrderIdentifier().length() > 0) {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorModelResponse), context.getResources().getString(R.string.str_ok));
                }

                activityMyCartBinding.llMainCartWithList.setVisibility(View.GONE);
                activityMyCartBinding.llMainNoCartItem.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a row adapter over the given list. Position lookups and the item count read this list
     * directly on each call.
     */
    private void setAdapter(List<MyCartItemModel.OrderItem> orderItems) {
        adapter.set(new BindingRecyclerAdapter<MyCartItemModel.OrderItem, AdapterMyCartItemBinding>(R.layout.adapter_my_cart_item) {
            @Override
            public int getBindingVariableID() {
                return orderItems.size();
            }

            @Override
            protected MyCartItemModel.OrderItem getItemForPosition(int position) {
                return orderItems.get(position);
            }

            @Override
            public int getItemCount() {
                return orderItems.size();
            }

            @Override
            protected void setView(AdapterMyCartItemBinding binding, int position) {
                MyCartItemModel.OrderItem orderItem = orderItems.get(position);
                binding.tvNameOfItemMyCart.setText(orderItem.getEventTitle());
                // The detail line reads quantity, "X ", section title, unit price, then the
                // service fee in parentheses followed by the service label. Both amounts carry the
                // session currency code.
                binding.tvDetailOfItemMyCart.setText(orderItem.getQuantity() + "X " + orderItem.getSectionTitle() + " " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderItem.getLineItemUnitPrice()) + " (+ " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderItem.getLineItemTotalServiceFee()) + " " + context.getString(R.string.str_service) + ")");
                // The struck-through pre-promo price is shown only when a promo code is applied
                // and the original price is positive. The view is otherwise hidden.
                if (orderItem.getLineItemTotalPriceBeforePromocode()>0 && sessionManager.getPromoCode().length() != 0) {

                    binding.tvPriceofItemAferPromo.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderItem.getLineItemTotalPriceBeforePromocode()));
                    // The strike-through flag is OR'ed onto the existing paint flags so the others
                    // are kept. The else branch hides this view instead of clearing the flag, so a
                    // recycled row keeps the flag but does not show it.
                    binding.tvPriceofItemAferPromo.setPaintFlags(binding.tvPriceofItemAferPromo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvPriceofItem.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderItem.getLineItemTotalPrice()));
                    binding.tvPriceofItemAferPromo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPriceofItem.setText(" " + sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderItem.getLineItemTotalPrice()));
                    binding.tvPriceofItemAferPromo.setVisibility(View.GONE);
                }

                binding.ivDeleteItemCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each row deletes by its own item id, sent as a string together with the
                        // session order identifier.
                        removeItemFromCart("" + orderItem.getId());
                    }
                });

                // The item icon shows while the image loads and when it fails. All versions are
                // kept in Glide's disk cache.
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_item_icon)
                        .error(R.drawable.ic_item_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
                Glide.with(context).load(orderItem.getEventImageUrl()).apply(options).into(binding.ivTicketMyCart);
            }
        });
    }


    /**
     * Asks the server to drop the promo code from the current order. An HTTP success can still
     * carry an "Error" object, so the body is checked for that first. Only a "Message" that
     * contains "success" clears the session promo code, swaps the promo rows back and reloads the
     * cart.
     */
    private void removeCouponCode() {

        RestClient restClient = new RestClient(context);
        Call<ResponseBody> callCouponCodeRemove = restClient.getApiInterface().removeCouponCode(sessionManager.getOrderIdentifier());
        callCouponCodeRemove.enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // The body is read once into a string. A failure in reading or parsing lands
                    // in the catch below and is only printed.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    if (jsonObject.optJSONObject("Error") != null) {
                        String message = jsonObject.optJSONObject("Error").optString("Message");


                        Utility.showsnackBar(context, activityMyCartBinding.llMainCartWithList, context.getString(R.string.str_error), message, R.color.colorAppRed, R.drawable.ic_error_icon);
                    } else {
                        String message = jsonObject.optString("Message");
                        // The check is case-sensitive, so a message with "Success" capitalised
                        // counts as an error and is shown in red.
                        if (message.contains("success")) {

                            Utility.showsnackBar(context, activityMyCartBinding.llMainCartWithList, context.getString(R.string.str_success), message, R.color.colorAppGreenProgress, R.drawable.ic_true_icon);
                            sessionManager.setPromoCode("");
                            activityMyCartBinding.llAppliedPromo.setVisibility(View.GONE);
                            activityMyCartBinding.tvApplyPromo.setVisibility(View.VISIBLE);
                            // Reloading recomputes the totals and line prices without the promo.
                            // Passing false keeps the empty-cart snackbar from appearing.
                            getCartItems(false);
                        } else {

                            Utility.showsnackBar(context, activityMyCartBinding.llMainCartWithList, context.getString(R.string.str_error), message, R.color.colorAppRed, R.drawable.ic_error_icon);
                        }
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(ResponseBody errorModelResponse, int status) {

                if (status == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorModelResponse), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClickYes) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showsnackBar(context, activityMyCartBinding.llMainCartWithList, context.getString(R.string.str_error), Utility.getErrorMessageFromResponse(errorModelResponse), R.color.colorAppRed, R.drawable.ic_error_icon);
                }
            }
        });
    }

    /**
     * Deletes one line from the server order. On success it plays the delete sound and reloads
     * with true, so a cart emptied this way shows the success snackbar.
     */
    private void removeItemFromCart(String id) {

        RestClient restClient = new RestClient(context);
        Call<ResponseBody> callDelItemFromCart = restClient.getApiInterface().deleteCartItem(sessionManager.getOrderIdentifier(), id);
        callDelItemFromCart.enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    Utility.playClickSound(context, R.raw.delete_button);
                    getCartItems(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody errorModelResponse, int status) {

                if (status == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorModelResponse), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClickYes) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorModelResponse), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }


    /**
     * Shows a full-screen dialog of payment choices, each one gated by an application setting.
     * Every choice dismisses the dialog and routes to setSquareSdk or to the checkout details
     * screen with its own transaction type.
     */
    public void openCheckoutDialog() {

        final Dialog checkOutDialog = new Dialog(context);
        checkOutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOutDialog.setContentView(R.layout.raw_dialog_checkout);

        // requireNonNull throws at once if the dialog has no window, instead of failing later on
        // the attribute calls.
        WindowManager.LayoutParams lp = Objects.requireNonNull(checkOutDialog.getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        checkOutDialog.getWindow().setGravity(Gravity.CENTER);
        checkOutDialog.getWindow().setAttributes(lp);
        checkOutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        // Dimming is turned off, so only the translucent background drawable darkens the screen
        // behind the dialog.
        checkOutDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        checkOutDialog.show();

        ImageView imgClose = checkOutDialog.findViewById(R.id.imgClose);
        TextView txtSquareSwipe = checkOutDialog.findViewById(R.id.txtSquareSwipe);
        TextView txtCash = checkOutDialog.findViewById(R.id.txtCash);
        TextView txtComp = checkOutDialog.findViewById(R.id.txtComp);
        TextView txtCheckPayment = checkOutDialog.findViewById(R.id.txtCheckPayment);

        if (sessionManager.getApplicationData().getBoxOfficeAllowCheckPayment()) {
            txtCheckPayment.setVisibility(View.VISIBLE);
        } else {
            txtCheckPayment.setVisibility(View.GONE);
        }
        if (sessionManager.getApplicationData().getBoxOfficeAllowCash()) {
            txtCash.setVisibility(View.VISIBLE);
        } else {
            // Cash and comp become INVISIBLE when not allowed, so they keep their layout space.
            // Check payment and Square use GONE and give up their space.
            txtCash.setVisibility(View.INVISIBLE);
        }

        if (sessionManager.getApplicationData().getBoxOfficeAllowComp()) {
            txtComp.setVisibility(View.VISIBLE);
        } else {
            txtComp.setVisibility(View.INVISIBLE);
        }


        if (sessionManager.getApplicationData().getSquarePersonalAccessToken() != null
                && sessionManager.getApplicationData().getSquarePersonalAccessToken().length() != 0) {
            txtSquareSwipe.setVisibility(View.VISIBLE);
        } else {
            txtSquareSwipe.setVisibility(View.GONE);
        }

        // The label follows the same Reader SDK setting that setSquareSdk uses to pick the Point
        // of Sale or the reader flow.
        if (!sessionManager.getSettingModel().getReaderSDK()) {
            txtSquareSwipe.setText(R.string.str_btn_square_pos);
        } else {
            txtSquareSwipe.setText(R.string.str_btn_squareswipe);
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
            }
        });

        txtSquareSwipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSquareSdk(sessionManager.getApplicationData().getSquareLocationId(), sessionManager.getApplicationData().getSquarePersonalAccessToken());
                checkOutDialog.dismiss();
            }
        });
        txtCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                goToCheckOutDetails("Cash");
            }
        });
        txtComp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                goToCheckOutDetails("Comp");
            }
        });
        txtCheckPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOutDialog.dismiss();
                goToCheckOutDetails("Check");
            }
        });
    }

    /**
     * Opens the phone or tablet checkout details screen with the order total as a number and the
     * transaction type, one of "Free", "Cash", "Comp" or "Check". It needs cartModel to be loaded.
     */
    private void goToCheckOutDetails(String transactionType) {
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(context, CheckOutDetailActivity.class);
            intent.putExtra("data", cartModel.getOrderTotal());
            intent.putExtra("TransactionType", transactionType);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CheckOutDetailActivityTab.class);
            intent.putExtra("data", cartModel.getOrderTotal());
            intent.putExtra("TransactionType", transactionType);
            context.startActivity(intent);
        }
    }

    /**
     * Shows a success message, reruns init (written to be safe on repeat) and reloads the cart. A
     * change such as an applied coupon then shows in both buttons and totals.
     */
    public void showSnackMessage(String message) {
        Utility.showsnackBar(context, activityMyCartBinding.llMainCartWithList, context.getString(R.string.str_success), message, R.color.colorAppGreenProgress, R.drawable.ic_true_icon);
        init();
        getCartItems(false);
    }

    /**
     * Records the card transaction id with the fixed type "PayByCreditCard" and opens the order
     * details screen.
     */
    public void checkOutForSquare(String squareTransactionId) {
        transactionId = squareTransactionId;
        transactionType = "PayByCreditCard";
        goToOrderDetails();
    }

    /**
     * chargeAmount is in minor units. The session currency name must match a Point of Sale
     * CurrencyCode constant, or valueOf throws IllegalArgumentException. The result returns to the
     * hosting activity under request code 1, so the context has to be the matching cart activity
     * for the cast to work.
     */
    public void startTransaction(int chargeAmount) {
        ChargeRequest request = new ChargeRequest.Builder(chargeAmount, CurrencyCode.valueOf(sessionManager.getCurrencyName())).build();
        try {
            if (!BoxOfficeApp.getTablet()) {
                Intent intent = posClient.createChargeIntent(request);
                ((MyCartActivity) context).startActivityForResult(intent, 1);
            } else {
                Intent intent = posClient.createChargeIntent(request);
                ((MyCartActivityTab) context).startActivityForResult(intent, 1);
            }
        } catch (ActivityNotFoundException e) {
            if (!BoxOfficeApp.getTablet()) {
                AlertDialogHelper.showDialog((MyCartActivity) context, "Error", "Square Point of Sale is not installed");
            } else {
                AlertDialogHelper.showDialog((MyCartActivityTab) context, "Error", "Square Point of Sale is not installed");
            }

            // The store listing opens after the error dialog is shown, so the Point of Sale app
            // can be installed.
            posClient.openPointOfSalePlayStoreListing();
        }
    }

    /**
     * Posts the location id with the access token as a Bearer header to the mobile
     * authorization-code endpoint. The base address can be overridden by the boxoffice.square.url
     * system property. No progress dialog is passed here.
     */
    private void setSquareSdk(String locationId, String accessToken) {
        RestClient restClient = new RestClient(context, false);
        Call<ResponseBody> responseBodyCall = restClient.getApiInterface().setSquareSDK(System.getProperty("boxoffice.square.url", "https://connect.squareup.com/") + "mobile/authorization-code",
                "Bearer " + accessToken, new LocationIdModel(locationId));

        responseBodyCall.enqueue(new RetrofitCallback<ResponseBody>(context) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // The reader setting picks the path. Point of Sale ignores the response body,
                    // while Reader SDK needs the authorization_code from it. optString gives an
                    // empty string when that key is missing.
                    if (!sessionManager.getSettingModel().getReaderSDK()) {
                        // POS path: the order total is in major units, so it is scaled to minor
                        // units and rounded to the nearest cent. For example, 12.34 becomes 1234,
                        // even when floating point holds it as 12.339999.
                        startTransaction((int) Math.round(cartModel.getOrderTotal() * 100));
                    } else {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        startAuthorizing(jsonObject.optString("authorization_code"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseBody errorModelResponse, int status) {
                if (status == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponseAuth(errorModelResponse), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClickYes) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponseAuth(errorModelResponse), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }

    /**
     * Returns at once if an authorization is already running, because its result will still reach
     * onAuthorizeResult. An unauthorized SDK shows progress and authorizes, and checkout follows
     * in the callback. An SDK that is already authorized goes straight to checkout.
     */
    private void startAuthorizing(String authCode) {
        // Check if authorization is already in progress.
        AuthorizationState authState = ReaderSdk.authorizationManager().getAuthorizationState();

        if (authState.isAuthorizationInProgress()) {
            return;
        }

        if (!authState.isAuthorized()) {
            progressDialog = Utility.showProgressDialog(context);

            // Start the async authorize process.
            ReaderSdk.authorizationManager().authorize(authCode);
        } else {
            checkOutForReader();
        }
    }

    private void checkOutForReader() {
        // A null total skips checkout without any message.
        if (cartModel.getOrderTotal() != null) {
            // The Reader SDK amount is in minor units of the session currency, rounded to the
            // nearest cent. getCurrencyName must match a CurrencyCode
            // constant, or valueOf throws IllegalArgumentException.
            final Money amount = new Money(Math.round(cartModel.getOrderTotal() * 100), com.squareup.sdk.reader.checkout.CurrencyCode.valueOf(sessionManager.getCurrencyName()));

            // Get an instance of the checkout manager and use it to start the checkout activity flow.
            CheckoutManager checkoutManager = ReaderSdk.checkoutManager();

            CheckoutParameters.Builder paramsBuilder = CheckoutParameters.newBuilder(amount);

            // Allow manual card entry as an extra payment type.
            paramsBuilder.additionalPaymentTypes(AdditionalPaymentType.MANUAL_CARD_ENTRY);
            // An empty note is sent, so the transaction carries no custom text.
            paramsBuilder.note("");
            CheckoutParameters params = paramsBuilder.build();

            // The outcome comes back through the checkout callback registered in init, not as a
            // return value.
            checkoutManager.startCheckoutActivity(context, params);
        }
    }

    /**
     * Dismisses the authorization progress dialog. Success goes on to the reader checkout. Of the
     * failures, only NO_NETWORK and USAGE_ERROR show an alert; other codes are ignored.
     */
    private void onAuthorizeResult(
            Result<Location, ResultError<AuthorizeErrorCode>> result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (result.isSuccess()) {
            checkOutForReader();

        } else {
            ResultError<AuthorizeErrorCode> error = result.getError();
            switch (error.getCode()) {
                case NO_NETWORK:
                    Utility.alertDialog(context, "", error.getMessage(), context.getString(R.string.str_ok));
                    break;
                case USAGE_ERROR:
                    Utility.alertDialog(context, "", error.getMessage(), context.getString(R.string.str_ok));
                    break;
            }
        }
    }

    /**
     * A completed checkout passes the transaction's client id on as the transaction id for order
     * details. Of the failures, only CANCELED gives feedback, as a short toast.
     */
    private void onReaderCheckoutResult(Result<CheckoutResult, ResultError<CheckoutErrorCode>> result) {
        if (result.isSuccess()) {
            CheckoutResult checkoutResult = result.getSuccessValue();
            checkOutForSquare(checkoutResult.getTransactionClientId());
        } else {
            ResultError<CheckoutErrorCode> error = result.getError();
            CheckoutErrorCode code = error.getCode();
            switch (code) {
                case CANCELED:
                    Toast.makeText(context, R.string.checkout_canceled_toast, Toast.LENGTH_SHORT)
                            .show();
                    break;
            }
        }
    }


    /**
     * Closes the screen with RESULT_OK and an empty data intent. The caller gets no cart data
     * back.
     */
    public void onBackPress(){
        Intent data = new Intent();
        ((AppCompatActivity) context).setResult(AppCompatActivity.RESULT_OK, data);
        ((AppCompatActivity) context).finish();
    }



    /**
     * Opens order details with an empty order id, the checkout flag and the recorded transaction.
     * NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to the paid cart.
     */
    private void goToOrderDetails() {
        if (!BoxOfficeApp.getTablet()) {
            Intent intent = new Intent(context, OrdersDetailsActivity.class);
            intent.putExtra("order_id", "");
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            intent.putExtra("TransactionID", transactionId);
            intent.putExtra("TransactionType", transactionType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OrdersDetailsActivityTab.class);
            intent.putExtra("order_id", "");
            intent.putExtra("IS_FROM_CHECK_OUT", true);
            intent.putExtra("TransactionID", transactionId);
            intent.putExtra("TransactionType", transactionType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * Reader settings errors are ignored, because the switch has only a default case. A successful
     * return from reader settings starts the Square flow again from a new authorization code.
     */
    private void onReaderSettingsResult(Result<Void, ResultError<ReaderSettingsErrorCode>> result) {
        if (result.isError()) {
            ResultError<ReaderSettingsErrorCode> error = result.getError();
            ReaderSettingsErrorCode code = error.getCode();
            switch (code) {
                default:
                    break;
            }
        } else {
            setSquareSdk(sessionManager.getApplicationData().getSquareLocationId(), sessionManager.getApplicationData().getSquarePersonalAccessToken());
        }
    }
}
