/*
 * Declares the card-layer screen that tells the seller the third-party card has already been
 * charged. It sits in TenderScope as one shared instance and inflates the third-party card layout.
 * Its subcomponent binds AbstractThirdPartyCardPresenter to ThirdPartyCardChargedPresenter, so the
 * shared PayThirdPartyCardView gets the already-charged behavior.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Binds;
import dagger.Subcomponent;

/** Screen for telling the seller the card has already been charged. */
@CardScreen
@RequiresPayment
@WithComponent(ThirdPartyCardChargedScreen.Component.class)
public final class ThirdPartyCardChargedScreen extends InTenderScope implements LayoutScreen {
  public static final ThirdPartyCardChargedScreen INSTANCE = new ThirdPartyCardChargedScreen();
  /**
   * Restoring from a parcel returns INSTANCE instead of a new object, so the screen stays a
   * singleton across state restore.
   */
  public static final Parcelable.Creator<ThirdPartyCardChargedScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_SPLIT_TENDER_THIRD_PARTY_CARD;
  }

  /**
   * The constructor is private so that INSTANCE is the only screen there is; it is placed in
   * TenderScope.
   */
  private ThirdPartyCardChargedScreen() {
    super(TenderScope.INSTANCE);
  }

  @Override public int screenLayout() {
    return R.layout.pay_third_party_card_view;
  }

  @dagger.Module
  public abstract static class Module {
    /**
     * This binding is what makes the shared view use the already-charged presenter on this screen.
     */
    @Binds abstract AbstractThirdPartyCardPresenter providePresenter(
        ThirdPartyCardChargedPresenter presenter);
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends PayThirdPartyCardView.Component {
  }
}
