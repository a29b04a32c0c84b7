/*
 * Adapts the provideSkipReceiptScreenSettings method of the NoOpSkipReceiptScreenModule singleton
 * to Dagger's Factory interface. The factory keeps no state, so create returns one shared instance
 * that the nested holder class builds on first use. Each get calls the module method again.
 */
package com.squareup.skipreceiptscreen;

import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory implements Factory<SkipReceiptScreenSettings> {
  @Override
  public SkipReceiptScreenSettings get() {
    return provideSkipReceiptScreenSettings();
  }

  public static NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below, so
   * callers never receive null.
   */
  public static SkipReceiptScreenSettings provideSkipReceiptScreenSettings() {
    return Preconditions.checkNotNull(NoOpSkipReceiptScreenModule.INSTANCE.provideSkipReceiptScreenSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory INSTANCE = new NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory();
  }
}
