/*
 * Exposes whether swiping chip cards is allowed and whether it is turned on. Permission comes from
 * a feature flag. The on/off choice is a server preference, read from the latest account status
 * and written back through the account status provider.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Preconditions;
import com.squareup.util.rx2.Rx2BlockingSupport;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SwipeChipCardsSettings {

  private final AccountStatusProvider accountStatusProvider;
  private final Features features;

  @Inject public SwipeChipCardsSettings(
      AccountStatusProvider accountStatusProvider, Features features) {
    this.accountStatusProvider = accountStatusProvider;
    this.features = features;
  }

  public boolean isAllowed() {
    return features.isEnabled(Features.Feature.CAN_ALLOW_SWIPE_FOR_CHIP_CARDS);
  }

  /** @deprecated this blocks. Prefer {@link #isEnabled()} instead. */
  @Deprecated public boolean isEnabledBlocking() {
    return Rx2BlockingSupport.getValueOrThrow(isEnabled());
  }

  public Observable<Boolean> isEnabled() {
    // Absent account statuses are skipped. Each present one yields true only if the feature is
    // allowed and the preference is exactly TRUE, and repeated equal values are suppressed.
    return accountStatusProvider.latest()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .map(accountStatusResponse -> isAllowed()
            && Boolean.TRUE.equals(AccountStatusSettings.getPreferences(accountStatusResponse).use_allow_swipe_for_chip_cards))
        .distinctUntilChanged();
  }

  public void setEnabled(boolean isEnabled) {
    // Fails the state check, before any request is sent, when the feature is not allowed.
    Preconditions.checkState(isAllowed(), "Changing the setting is not allowed.");
    accountStatusProvider.maybeUpdatePreferences(new PreferencesRequest.Builder()
        .use_allow_swipe_for_chip_cards(isEnabled)
        .build());
  }
}
