/*
 * Holds the state for the EMV option picker: the options to show and a callback that receives the
 * zero-based index of the chosen one. There are two constructors, one taking plain strings and one
 * taking string resource ids. Each sets valueType to match and leaves the other array null, and
 * the coordinator switches on valueType to pick the array. The screen supplies its layout, gets
 * its coordinator from the EmvScope component and reports that it is not persistent.
 */
package com.squareup.ui.buyer.emv.chooseapplication;

import android.view.View;

import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.RequiresBuyerInteraction;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.InEmvScope;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

/**
 * Allows a buyer to select how they would like to proceed with payment (e.g. choosing an EMV
 * option to proceed with the transaction).
 */
@RequiresBuyerInteraction
public class ChooseEmvOptionScreen extends InEmvScope
    implements LayoutScreen, PaymentExempt, CoordinatorProvider, MaybePersistent {

  /**
   * This is a shared, mutable static map that the static block below fills once with four account
   * types. A lookup for any other account type returns null.
   */
  public static final HashMap<CrPaymentAccountType, Integer> EMV_ACCOUNT_STRINGS = new HashMap<>();

  static {
    EMV_ACCOUNT_STRINGS
        .put(CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT,
            R.string.emv_account_selection_credit);
    EMV_ACCOUNT_STRINGS
        .put(CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT,
            R.string.emv_account_selection_debit);
    EMV_ACCOUNT_STRINGS
        .put(CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS,
            R.string.emv_account_selection_savings);
    EMV_ACCOUNT_STRINGS
        .put(CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT,
            R.string.emv_account_selection_default);
  }

  /**
   * Records which options array holds the data; the coordinator throws for any value it does not
   * handle.
   */
  public enum ValueType {
    STRING,
    STRING_RESOURCE_ID
  }

  /**
   * Exactly one of the two arrays below is non-null, and it is the one valueType names.
   */
  public final ValueType valueType;
  public final String[] stringOptions;
  public final int[] stringResOptions;
  /**
   * Called with the zero-based position of the tapped option within whichever array is in use.
   */
  public final Function1<Integer, Unit> onOptionSelectedAtIndex;

  public ChooseEmvOptionScreen(EmvScope parentScope,
      String[] options,
      Function1<Integer, Unit> onOptionSelectedAtIndex) {
    super(parentScope);
    this.valueType = ValueType.STRING;

    this.stringOptions = options;
    this.onOptionSelectedAtIndex = onOptionSelectedAtIndex;
    this.stringResOptions = null;
  }

  public ChooseEmvOptionScreen(EmvScope parentScope, int[] stringResIds,
      Function1<Integer, Unit> onOptionSelectedAtIndex) {
    super(parentScope);
    this.valueType = ValueType.STRING_RESOURCE_ID;
    this.stringResOptions = stringResIds;
    this.onOptionSelectedAtIndex = onOptionSelectedAtIndex;
    this.stringOptions = null;
  }

  @Override public int screenLayout() {
    return R.layout.emv_choose_option_view;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // The coordinator comes from the EmvScope component reached through the view, so the view must
    // be inflated inside an EmvScope.
    return Components.component(view, EmvScope.Component.class).chooseEmvOptionCoordinator();
  }

  @Override public boolean isPersistent() {
    return false;
  }
}
