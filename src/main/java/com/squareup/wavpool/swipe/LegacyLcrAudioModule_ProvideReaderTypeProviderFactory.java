/*
 * Dagger factory for ReaderTypeProvider. Each get() resolves CardReaderInfo and asks the module
 * for a lookup bound to it. The static proxy rejects a null result with a NullPointerException.
 * The returned lookup reads the reader type from that CardReaderInfo each time it is called.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyLcrAudioModule_ProvideReaderTypeProviderFactory
    implements Factory<ReaderTypeProvider> {
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  public LegacyLcrAudioModule_ProvideReaderTypeProviderFactory(
      Provider<CardReaderInfo> cardReaderInfoProvider) {
    this.cardReaderInfoProvider = cardReaderInfoProvider;
  }

  @Override
  public ReaderTypeProvider get() {
    // CardReaderInfo is resolved once per get(); the lookup produced stays tied to that instance.
    return provideReaderTypeProvider(cardReaderInfoProvider.get());
  }

  public static LegacyLcrAudioModule_ProvideReaderTypeProviderFactory create(
      Provider<CardReaderInfo> cardReaderInfoProvider) {
    return new LegacyLcrAudioModule_ProvideReaderTypeProviderFactory(cardReaderInfoProvider);
  }

  /** Proxies to {@link LegacyLcrAudioModule#provideReaderTypeProvider(CardReaderInfo)}. */
  public static ReaderTypeProvider provideReaderTypeProvider(CardReaderInfo info) {
    // The module returns a method reference, which is never null, so this check cannot fail for
    // the current module code.
    return Preconditions.checkNotNull(
        LegacyLcrAudioModule.provideReaderTypeProvider(info),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
