/*
 * Dialog-card screen inside the EMV scope whose only state is the PinPresenter.Params it exposes
 * through params(); PinPresenter reads them when it enters scope. PinScreenModule supplies
 * PinPresenter and StarGroupMessagePresenter. When parceled, the screen writes the EMV path and
 * then three flags as 1 or 0. CREATOR reads them back in the same order but passes null for
 * cardInfo, so a restored screen carries no card details.
 */
package com.squareup.ui.buyer.emv.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardInfo;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.DialogCardScreen;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.buyer.RequiresBuyerInteraction;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.InEmvScope;
import com.squareup.util.Res;

import dagger.Provides;

import io.reactivex.Observable;

/**
 * A simple screen that serves to create {@link PinPresenter}s.
 */
@DialogCardScreen(PinPresenter.Factory.class)
@RequiresBuyerInteraction
public final class PinPadDialogScreen extends InEmvScope
    implements PaymentExempt, PinPresenter.PinScreen {

  @dagger.Module
  public static class PinScreenModule {
    /**
     * Builds the presenter around a Res stream taken from the buyer's locale override rather than
     * a fixed Res.
     */
    @Provides PinPresenter pinPresenter(
        StarGroupMessagePresenter starGroupMessagePresenter,
        PinPresenter.PinListener pinListener,
        BuyerLocaleOverride buyerLocaleOverride) {
      // Every emission of the locale override factory is mapped to its Res, so PinPresenter
      // receives fresh resources whenever the override emits.
      Observable<Res> resObservable =
          buyerLocaleOverride.localeOverrideFactory().map(LocaleOverrideFactory::getRes);
      return new PinPresenter(starGroupMessagePresenter, resObservable, pinListener);
    }

    /**
     * Returns a new StarGroupMessagePresenter on every call.
     */
    @Provides StarGroupMessagePresenter starGroupPresenter() {
      return new StarGroupMessagePresenter();
    }
  }

  /**
   * Fields must be read in the same order doDriteToParcel writes them: parent, canSkip,
   * isFinalRetry, isRetry.
   */
  public static final Parcelable.Creator<PinPadDialogScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(source -> {
    EmvScope parent = source.readParcelable(EmvScope.class.getClassLoader());
    // Only a stored 1 reads as true; any other int gives false.
    boolean canSkip = source.readInt() == 1;
    boolean isFinalRetry = source.readInt() == 1;
    boolean isRetry = source.readInt() == 1;
    return new PinPadDialogScreen(parent, canSkip, null, isFinalRetry, isRetry);
  });

  private final PinPresenter.Params params;

  public PinPadDialogScreen(EmvScope parent, boolean canSkip, CardInfo cardInfo,
      boolean isFinalRetry, boolean isRetry) {
    super(parent);
    this.params = new PinPresenter.Params(cardInfo, canSkip, isFinalRetry, isRetry);
  }

  @Override public PinPresenter.Params params() {
    return params;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // The EMV path is written right after the parent's data, ahead of the three flags CREATOR
    // reads next.
    dest.writeParcelable(emvPath, flags);
    dest.writeInt(params.canSkip ? 1 : 0);
    dest.writeInt(params.isFinalRetry ? 1 : 0);
    dest.writeInt(params.isRetry ? 1 : 0);
  }
}
