/*
 * A card screen for entering a coupon amount, stacked over a parent screen whose key it keeps and
 * writes to its parcel. When the view loads, the presenter sets up the action bar. The X button
 * and the back button both reset AddCouponState to NO_DISCOUNT and close through the Runner with
 * it. Done stores, and closes with, a discount built from the entered money. The Done button
 * starts disabled and follows the input field through a subscription that is disposed when the
 * view detaches.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.api.items.Discount;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;
import shadow.mortar.ViewPresenter;

@CardScreen
@WithComponent(AddCouponScreen.Component.class)
public class AddCouponScreen extends RegisterTreeKey implements LayoutScreen, HasSpot {
  /**
   * Written in doWriteToParcel and read back in CREATOR, so a restored screen keeps the same
   * parent.
   */
  private final RegisterTreeKey parentKey;

  public AddCouponScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public int screenLayout() {
    return R.layout.crm_add_coupon_view;
  }

  @Override public Spot getSpot(Context context) {
    // GROW_OVER places the card over the parent screen.
    return Spots.GROW_OVER;
  }

  @Override public void doWriteToParcel(Parcel outDestination, int flags) {
    super.doWriteToParcel(outDestination, flags);
    // The parent key is the only field CREATOR reads, so writes and reads must stay in this order.
    outDestination.writeParcelable(parentKey, flags);
  }

  public static final Parcelable.Creator<AddCouponScreen> CREATOR = ContainerTreeKey.PathCreator
      .fromParcel(inParcel -> {
        RegisterTreeKey parentKey = inParcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new AddCouponScreen(parentKey);
      });

  // region Dagger components
  public interface Runner {
    /**
     * Called on every exit path. It receives NO_DISCOUNT for cancel and back, and the entered
     * discount for Done.
     */
    void closeAddCouponScreen(Discount coupon);
  }

  @Subcomponent
  public interface Component {
    void inject(AddCouponView view);
  }

  static class Presenter extends ViewPresenter<AddCouponView> {
    private final Runner runner;
    private final Res res;
    private final AddCouponState addCouponState;

    @Inject Presenter(Runner runner,
        Res res,
        AddCouponState addCouponState) {
      this.runner = runner;
      this.res = res;
      this.addCouponState = addCouponState;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      AddCouponView view = getView();
      view.setActionBarConfig(
          new MarinActionBar.Config.Builder()
              .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.crm_add_coupon))
              .showUpButton(() -> {
                // The shared state is cleared before closing, so the state and the runner agree on
                // the result.
                addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
                runner.closeAddCouponScreen(AddCouponState.NO_DISCOUNT);
              })
              .setPrimaryButtonText(res.getString(R.string.done))
              .setPrimaryButtonEnabled(false)
              .showPrimaryButton(() -> {
                // discountOrEmpty reads the field on each call. Both calls here therefore see the
                // same text and produce equal discounts.
                addCouponState.setDiscount(discountOrEmpty(view));
                runner.closeAddCouponScreen(discountOrEmpty(view));
              })
              .build());

      HandlesBack.Helper.setBackHandler(view, () -> {
        addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
        runner.closeAddCouponScreen(AddCouponState.NO_DISCOUNT);
      });

      // Done is enabled only when the text is not blank and the amount is not 0. For example, text
      // giving an amount of 0 gives false, and an amount of 5 gives true. distinctUntilChanged
      // calls setPrimaryButtonEnabled only when that result flips.
      Rx2Views.disposeOnDetach(view, () -> view.couponIsBlank()
          .map(isBlank -> !isBlank && view.getCouponValue().amount != 0L)
          .distinctUntilChanged()
          .subscribe(valueEntered -> {
            // Fails fast if an emission arrives off the main thread, before the view is touched.
            AndroidMainThreadEnforcer.checkMainThread();
            view.setPrimaryButtonEnabled(valueEntered);
          }));

      // Focus and keyboard are requested only on a first load, not when state is being restored.
      if (savedInstanceState == null) {
        view.requestTextEditFocus();
      }
    }

    /**
     * When the field yields no money, the result is NO_DISCOUNT. Otherwise the amount goes through
     * Dineros.toDinero into a Discount that carries only that amount.
     */
    private Discount discountOrEmpty(AddCouponView view) {
      Money money = view.getCouponValue();
      if (money == null) {
        return AddCouponState.NO_DISCOUNT;
      }
      return new Discount.Builder().amount(Dineros.toDinero(money)).build();
    }
  }
  // endregion
}
