/*
 * Generated factory for TenderInEdit. It stores providers for Features and for both
 * implementations. On each get() it reads all three and lets the module method choose between them
 * by feature flag. The chosen value is null-checked before it is returned.
 */
package com.squareup;

import com.squareup.payment.AlwaysTenderInEdit;
import com.squareup.payment.LegacyTenderInEdit;
import com.squareup.payment.TenderInEdit;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonLoggedInModule_ProvideTenderInEditFactory implements Factory<TenderInEdit> {
  private final Provider<Features> featuresProvider;

  private final Provider<AlwaysTenderInEdit> alwaysProvider;

  private final Provider<LegacyTenderInEdit> legacyProvider;

  public CommonLoggedInModule_ProvideTenderInEditFactory(Provider<Features> featuresProvider,
      Provider<AlwaysTenderInEdit> alwaysProvider, Provider<LegacyTenderInEdit> legacyProvider) {
    this.featuresProvider = featuresProvider;
    this.alwaysProvider = alwaysProvider;
    this.legacyProvider = legacyProvider;
  }

  @Override
  public TenderInEdit get() {
    // All three providers are read before the flag is looked at. Both implementations are
    // therefore obtained on every call, even though only one is returned.
    return provideTenderInEdit(featuresProvider.get(), alwaysProvider.get(), legacyProvider.get());
  }

  public static CommonLoggedInModule_ProvideTenderInEditFactory create(Provider<Features> featuresProvider, Provider<AlwaysTenderInEdit> alwaysProvider, Provider<LegacyTenderInEdit> legacyProvider) {
    return new CommonLoggedInModule_ProvideTenderInEditFactory(featuresProvider, alwaysProvider, legacyProvider);
  }

  /**
   * For example, with CAN_USE_TENDER_IN_EDIT_REFACTOR enabled this returns the AlwaysTenderInEdit,
   * and otherwise the LegacyTenderInEdit. A null from either path throws here.
   */
  public static TenderInEdit provideTenderInEdit(Features features, AlwaysTenderInEdit always, LegacyTenderInEdit legacy) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideTenderInEdit(features, always, legacy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
