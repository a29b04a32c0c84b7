/*
 * Drives a keypad screen where the seller types a price for the selected variation of the item
 * being configured, and writes that price back into the shared item state when they save. The
 * screen key wraps a ConfigureItemScope, writes it to a Parcel, and reads it back through CREATOR.
 * The Presenter does the work. onLoad picks a starting amount, either the saved one or one taken
 * from the scope state, then sets up the action bar and a keypad listener. The listener changes
 * newAmount and userHasInteracted. onSave stores those values, and onCommitSelected or
 * onCancelSelected applies or reverts them in the scope state before handing navigation to the
 * scope runner. The scope state must have a selected variation before onLoad runs.
 */
package com.squareup.configure.item;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Vibrator;

import com.squareup.analytics.RegisterViewName;
import com.squareup.checkout.OrderVariation;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinActionBarModule;
import com.squareup.marin.widgets.MarinActionBarView;
import com.squareup.money.MaxMoneyScrubber;
import com.squareup.money.MoneyBuilder;
import com.squareup.padlock.MoneyKeypadListener;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@WithComponent(ConfigureItemPriceScreen.Component.class)
@CardScreen
public final class ConfigureItemPriceScreen extends InConfigureItemScope implements LayoutScreen {
  /**
   * Builds a new scope from the parent path and working item, so callers entering the flow pass
   * only those two values.
   */
  public ConfigureItemPriceScreen(RegisterTreeKey configureItemPath, WorkingItem workingItem) {
    super(new ConfigureItemScope(configureItemPath, workingItem));
  }

  public ConfigureItemPriceScreen(ConfigureItemScope configureItemPath) {
    super(configureItemPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_PRICE;
  }

  /**
   * The scope is written after the superclass data, and CREATOR reads it back with readParcelable,
   * so the value written here and the value read there must stay matched.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(configureItemPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.configure_item_price_view;
  }

  /**
   * Rebuilds the screen from the one scope parcelable, using the scope class's loader so its
   * nested parcelables can be resolved.
   */
  public static final Parcelable.Creator<ConfigureItemPriceScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        ConfigureItemScope configureItemPath =
            parcel.readParcelable(ConfigureItemScope.class.getClassLoader());
        return new ConfigureItemPriceScreen(configureItemPath);
      });

  /**
   * Keeps the edit state for one price entry. newAmount is what the keypad has built and stays
   * zero until a key is pressed. initialAmount is the grey placeholder taken from the current
   * price. userHasInteracted decides which of the two is shown and whether a commit writes
   * anything.
   */
  static class Presenter extends ViewPresenter<ConfigureItemPriceView> {
    /**
     * Bundle keys shared by onSave and onLoad. Amounts are stored as bare longs and joined to the
     * injected currency again on restore, so a restore assumes the currency has not changed.
     */
    private static final String USER_INTERACTED_KEY = "USER_INTERACTED_KEY";
    private static final String EDITING_AMOUNT_KEY = "EDITING_AMOUNT_KEY";
    private static final String INITIAL_AMOUNT_KEY = "INITIAL_AMOUNT_KEY";

    private final ConfigureItemScopeRunner scopeRunner;
    private final MarinActionBar actionBar;
    private final Res res;
    private final Vibrator vibrator;
    boolean userHasInteracted;
    private Money newAmount;
    private Money initialAmount;

    private final CurrencyCode currency;
    private final PerUnitFormatter perUnitFormatter;
    protected PriceEntryKeypadListener listener;

    private final ConfigureItemHost host;

    @Inject Presenter(
        ConfigureItemScopeRunner scopeRunner,
        MarinActionBar actionBar,
        CurrencyCode currency,
        PerUnitFormatter perUnitFormatter,
        Res res,
        Vibrator vibrator,
        ConfigureItemHost host) {
      this.actionBar = actionBar;
      this.currency = currency;
      this.perUnitFormatter = perUnitFormatter;
      this.scopeRunner = scopeRunner;
      this.res = res;
      this.vibrator = vibrator;
      this.host = host;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      // Fails fast here because every later step dereferences the selected variation without a
      // null check.
      Preconditions.checkState(scopeRunner.getState().getSelectedVariation() != null,
          "selectedVariation must be non-null before entering ConfigureItemPriceScreen");

      // When restoring, the saved values are used instead of rereading scope state, so a partly
      // typed price survives the view being recreated.
      if (savedInstanceState != null) {
        userHasInteracted = savedInstanceState.getBoolean(USER_INTERACTED_KEY);
        newAmount = MoneyBuilder.of(savedInstanceState.getLong(EDITING_AMOUNT_KEY), currency);
        initialAmount = MoneyBuilder.of(savedInstanceState.getLong(INITIAL_AMOUNT_KEY), currency);
      } else {
        userHasInteracted = false;
        newAmount = MoneyBuilder.of(0, currency);

        // A variable-priced variation starts from its current variable price. Any other variation
        // starts from the override price. For example, a fixed variation with an override of 500
        // shows 500 as the grey placeholder.
        if (scopeRunner.getState().getSelectedVariation().isVariablePriced()) {
          initialAmount =
              MoneyBuilder.of(scopeRunner.getState().getCurrentVariablePrice().amount, currency);
        } else {
          initialAmount = MoneyBuilder.of(scopeRunner.getState().getOverridePrice().amount, currency);
        }
      }

      // The title reads "set price" when the item has exactly one variation. Otherwise it shows
      // the selected variation's display name, so the seller can see which variation they are
      // pricing.
      actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
          scopeRunner.getState().getVariations().size() == 1 ? res.getString(R.string.set_price)
              : scopeRunner.getState().getSelectedVariation().getDisplayName());

      actionBar.showUpButton(this::onCancelSelected);

      actionBar.setPrimaryButtonText(res.getString(R.string.save));
      actionBar.showPrimaryButton(this::onCommitSelected);

      // The listener's constructor calls getView().getKeypad(), so it can only be built once the
      // view has been taken, as it is in onLoad. Entry is capped at MaxMoneyScrubber.MAX_MONEY.
      listener = new PriceEntryKeypadListener(vibrator, MaxMoneyScrubber.MAX_MONEY);
      getView().setListener(listener);

      // A typed amount is shown in dark text. With no interaction, the initial amount is shown as
      // a light placeholder.
      if (userHasInteracted) {
        displayPrice(newAmount, false);
      } else {
        displayPrice(initialAmount, true);
      }
    }

    /**
     * Both amounts are non-null once onLoad has run, so their raw longs can be read without
     * checks.
     */
    @Override protected void onSave(Bundle outState) {
      super.onSave(outState);
      outState.putBoolean(USER_INTERACTED_KEY, userHasInteracted);
      outState.putLong(EDITING_AMOUNT_KEY, newAmount.amount);
      outState.putLong(INITIAL_AMOUNT_KEY, initialAmount.amount);
    }

    /**
     * Formats the amount together with the state's unit abbreviation through PerUnitFormatter,
     * then colours it light grey for a placeholder or dark grey for a typed value.
     */
    void displayPrice(Money amount, boolean placeholder) {
      CharSequence priceText = perUnitFormatter.format(amount, scopeRunner.getState().getUnitAbbreviation());
      getView().setAmountText(priceText);
      int color = placeholder ? R.color.marin_light_gray : R.color.marin_dark_gray;
      getView().setAmountColor(res.getColor(color));
    }

    /**
     * Reached from the Save button, the keypad's submit key and the view's back press. It does
     * nothing while the action bar config reports the up button disabled. The host is notified
     * before any state is written.
     */
    public void onCommitSelected() {
      if (!actionBar.getConfig().upButtonEnabled) {
        return;
      }

      host.onCommit(RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_PRICE, null);

      // Only a typed amount is written, so saving without typing keeps the existing price. A
      // service whose selected variation is fixed-priced gets an override price. Every other case
      // sets the current variable price.
      if (userHasInteracted) {
        if (scopeRunner.isService()
            && scopeRunner.getState().getSelectedVariation().isFixedPriced()) {
          scopeRunner.getState().setOverridePrice(newAmount);
        } else {
          scopeRunner.getState().setCurrentVariablePrice(newAmount);
        }
      }

      // The variations are compared by reference. Quantity is cleared only when the selection
      // changed and shouldClearQuantity says the change requires it.
      OrderVariation previouslySelectedVariation = scopeRunner.getState().getPreviousVariation();
      OrderVariation selectedVariation = scopeRunner.getState().getSelectedVariation();
      if (previouslySelectedVariation != selectedVariation
          && ConfigureItemScreensKt.shouldClearQuantity(previouslySelectedVariation, selectedVariation)) {
        scopeRunner.getState().setQuantity(null);
      }

      // Navigation runs last, so the next screen sees the updated price and quantity.
      scopeRunner.onCommitConfigureItemPriceScreen();
    }

    /**
     * Only variable-priced variations are reverted to the previous variation and price. For other
     * variations, nothing in the state is undone before leaving.
     */
    public void onCancelSelected() {
      if (scopeRunner.getState().getSelectedVariation().isVariablePriced()) {
        scopeRunner.getState().revertToPreviousVariationAndVariablePrice();
      }
      scopeRunner.onCancelConfigureItemPriceScreen();
    }

    protected void onStartVisualTransition() {
      host.onStartVisualTransition(
          RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_PRICE, scopeRunner.getState());
    }

    /**
     * Turns keypad events into changes to the presenter's newAmount and userHasInteracted, keeping
     * the display and the key enablement in step with them.
     */
    protected class PriceEntryKeypadListener extends MoneyKeypadListener {
      PriceEntryKeypadListener(Vibrator vibrator, long maxAmount) {
        super(Presenter.this.getView().getKeypad(), vibrator, maxAmount);
      }

      @Override public long getAmount() {
        return newAmount.amount;
      }

      /**
       * Every digit marks the entry as touched and redraws it in dark text. updateKeyStates then
       * refreshes backspace and submit, since both depend on these fields.
       */
      @Override public void updateAmount(long amount) {
        newAmount = MoneyBuilder.of(amount, currency);
        displayPrice(newAmount, false);
        userHasInteracted = true;
        updateKeyStates();
      }

      @Override public void onClearClicked() {
        resetToInitialAmount();
      }

      @Override public void onClearLongpressed() {
        vibrate(50);
        resetToInitialAmount();
      }

      /**
       * Backspacing at zero falls back to the placeholder instead of staying on 0. For example,
       * type 5, backspace to 0, and a second backspace shows the initial amount again.
       */
      @Override public void onBackspaceClicked() {
        if (getAmount() == 0) {
          resetToInitialAmount();
        } else {
          super.onBackspaceClicked();
        }
      }

      /**
       * Backspace is only enabled once the seller has typed something.
       */
      @Override protected boolean backspaceEnabled() {
        return userHasInteracted;
      }

      /**
       * Submit follows the same up-button flag that onCommitSelected checks.
       */
      @Override protected boolean submitEnabled() {
        return actionBar.getConfig().upButtonEnabled;
      }

      @Override public void onSubmitClicked() {
        onCommitSelected();
      }

      /**
       * Sets newAmount to zero so the next digit starts a fresh entry, and clears the flag so a
       * commit leaves the stored price unchanged.
       */
      private void resetToInitialAmount() {
        displayPrice(initialAmount, true);
        newAmount = MoneyBuilder.of(0, currency);
        userHasInteracted = false;
        updateKeyStates();
      }
    }
  }

  /**
   * Injects ConfigureItemPriceView. It includes MarinActionBarModule so the presenter and the
   * action bar view share an action bar binding.
   */
  @Subcomponent(modules = MarinActionBarModule.class)
  public interface Component extends MarinActionBarView.Component {
    void inject(ConfigureItemPriceView view);
  }
}
