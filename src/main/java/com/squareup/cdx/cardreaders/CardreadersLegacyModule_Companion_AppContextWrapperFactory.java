/*
 * Dagger factory with no inputs that returns the CardReaderContextParent from the module
 * companion's appContextWrapper, with a null result turned into a NullPointerException. create
 * hands out a single shared factory held in InstanceHolder.
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreader.CardReaderContextParent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardreadersLegacyModule_Companion_AppContextWrapperFactory implements Factory<CardReaderContextParent> {
  @Override
  public CardReaderContextParent get() {
    return appContextWrapper();
  }

  public static CardreadersLegacyModule_Companion_AppContextWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderContextParent appContextWrapper() {
    return Preconditions.checkNotNull(CardreadersLegacyModule.Companion.appContextWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder class is initialized by the class loader only when create first reads
   * INSTANCE, so the shared factory is built once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CardreadersLegacyModule_Companion_AppContextWrapperFactory INSTANCE = new CardreadersLegacyModule_Companion_AppContextWrapperFactory();
  }
}
