/*
 * Runs the cash tender screen. init shows the total due and zero change, gives the place-order
 * button its off colour, and fills a three-column grid with coveringBills amounts. The grid's
 * adapter reports a pick through the static setAmount, which reaches the live instance held in
 * current. choose stores the pick, shows the change and recolours the button. performClick either
 * opens the keypad screen with the same order data, or completes the order once a pick covers the
 * total. On success the session's order state is cleared and order details open as a new task.
 */
package com.dortalin.boxoffice.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.mobile.OtherAmountActivity;
import com.dortalin.boxoffice.activities.tab.OrdersDetailsActivityTab;
import com.dortalin.boxoffice.activities.tab.OtherAmountActivityTab;
import com.dortalin.boxoffice.adapters.CalculatorItemAdapter;
import com.dortalin.boxoffice.databinding.ActivityCheckoutCalculatorBinding;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.ResponseBody;

/**
 * Cash tender for a checkout: offers the bills that cover the total due, shows the change for the
 * one picked, and completes the order; "other amount" opens the keypad for any sum.
 */
public class AmountCalcViewmodel extends BaseObservable {
    /**
     * Bill values in whole currency units, smallest first.
     */
    private static final int[] BILLS = {1, 5, 10, 20, 50, 100};
    /** The screen showing now, which the amount list's selection reaches through setAmount. */
    private static AmountCalcViewmodel current;

    private final Context context;
    private final ActivityCheckoutCalculatorBinding binding;
    private final SessionManager sessionManager;
    private final String transactionType;
    private final double totalAmount;
    private final String transactionId;
    private final JsonObject checkoutOrderObject;
    /**
     * Null until an amount is picked; place order stays inactive while it is null.
     */
    private Integer chosenAmount;

    public AmountCalcViewmodel(Context context, ActivityCheckoutCalculatorBinding binding, String transactionType,
                               double totalAmount, String transactionId, JsonObject checkoutOrderObject) {
        this.context = context;
        this.binding = binding;
        this.transactionType = transactionType;
        this.totalAmount = totalAmount;
        this.transactionId = transactionId;
        this.checkoutOrderObject = checkoutOrderObject;
        this.sessionManager = new SessionManager(context);
        new RestClient(context);
        current = this;
        ((AppCompatActivity) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // The field is cleared only if it still points here, so a newer screen is not cut off
            // when an older one is destroyed.
            if (event == Lifecycle.Event.ON_DESTROY && current == this) {
                current = null;
            }
        });
        init();
    }

    private void init() {
        binding.toolbarMyCart.txtRawTitle.setText(context.getString(R.string.str_other_amount_title));
        binding.toolbarMyCart.imgBack.setOnClickListener(v -> ((AppCompatActivity) context).finish());
        String due = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(totalAmount);
        binding.tvTotalDueAmount.setText(due);
        binding.tvAmountOfOrder.setText(due);
        binding.tvChangeAmt.setText(sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(0));
        Utility.changeButtonColor(context, binding.tvPlaceorderBtn, false);
        binding.rcvSelectAmount.setLayoutManager(new GridLayoutManager(context, 3));
        // 64 dp in pixels; at density 2.0 the adapter gets 128.
        int height = (int) (64 * context.getResources().getDisplayMetrics().density);
        binding.rcvSelectAmount.setAdapter(new CalculatorItemAdapter((AppCompatActivity) context, coveringBills(totalAmount), height));
    }

    /** Whole amounts that pay total: the next whole unit above it, then each larger bill once. */
    static ArrayList<Integer> coveringBills(double total) {
        ArrayList<Integer> amounts = new ArrayList<>();
        // For 37.50, whole is 38. Bill 5 gives ceil(7.5) × 5 = 40, bills 10 and 20 also give 40
        // and are skipped, and then come 50 and 100. The result is [38, 40, 50, 100]. A total of 0
        // leaves the list empty, since every amount is 0.
        int whole = (int) Math.ceil(total);
        if (whole > 0) {
            amounts.add(whole);
        }
        for (int bill : BILLS) {
            int amount = (int) (Math.ceil(total / bill) * bill);
            if (amount > 0 && !amounts.contains(amount)) {
                amounts.add(amount);
            }
        }
        // Sorted ascending so the grid reads from the smallest amount up.
        Collections.sort(amounts);
        return amounts;
    }

    /** The amount picked in the list: shows the change it leaves and allows placing the order. */
    public static void setAmount(Integer amount) {
        // A pick made when no screen is live is ignored.
        if (current != null) {
            current.choose(amount);
        }
    }

    private void choose(Integer amount) {
        chosenAmount = amount;
        // Picking 40 against 37.50 shows a change of 2.5 in the session's currency.
        binding.tvChangeAmt.setText(sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(amount - totalAmount));
        // The button takes its on colour only when the pick covers the total.
        Utility.changeButtonColor(context, binding.tvPlaceorderBtn, amount >= totalAmount);
    }

    public void performClick(View view) {
        int id = view.getId();
        // The keypad screen gets the total, transaction type, transaction id and order JSON as
        // text, so it can complete the same order.
        if (id == R.id.tvOtherAmountLable) {
            Intent intent = new Intent(context, BoxOfficeApp.getTablet() ? OtherAmountActivityTab.class : OtherAmountActivity.class);
            intent.putExtra("data", totalAmount);
            intent.putExtra("TransactionType", transactionType);
            intent.putExtra("TransactionID", transactionId);
            intent.putExtra("checkoutOrderObject", checkoutOrderObject.toString());
            context.startActivity(intent);
        } else if (id == R.id.tvPlaceorderBtn && chosenAmount != null && chosenAmount >= totalAmount) {
            completeOrder();
        }
    }

    private void completeOrder() {
        RestClient.getApiInterface().completeCheckoutOrder(checkoutOrderObject)
                .enqueue(new RetrofitCallback<MyCartItemModel>(context, Utility.showProgressDialog(context)) {
                    @Override
                    public void onSuccess(MyCartItemModel response) {
                        Utility.playClickSound(context, R.raw.futuristic_click);
                        // The order identifier, list and promo code are reset so the next sale
                        // starts empty.
                        sessionManager.setOrderIdentifier("");
                        sessionManager.setOrderList("");
                        sessionManager.setPromoCode("");
                        Intent intent = new Intent(context, BoxOfficeApp.getTablet() ? OrdersDetailsActivityTab.class : OrdersDetailsActivity.class);
                        intent.putExtra("order_id", response.getOrderIdentifier());
                        intent.putExtra("IS_FROM_CHECK_OUT", true);
                        // Order details become the only screen in a new task, so back cannot
                        // return to checkout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(ResponseBody errorBody, int statusCode) {
                        String message = Utility.getErrorMessageFromResponse(errorBody);
                        // A 401 logs the user out once the dialog is confirmed. Other errors only
                        // alert, which leaves the pick in place for another try.
                        if (statusCode == 401) {
                            Utility.alertDialogWithReturn(context, "", message, context.getString(R.string.str_ok),
                                    isOk -> Utility.clearDataLogout(context, sessionManager));
                        } else {
                            Utility.alertDialog(context, "", message, context.getString(R.string.str_ok));
                        }
                    }
                });
    }
}
