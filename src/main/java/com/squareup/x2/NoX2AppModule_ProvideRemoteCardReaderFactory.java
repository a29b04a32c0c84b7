/*
 * Dagger factory that turns five dependency Providers into BranRemoteCardReader instances through
 * NoX2AppModule.provideRemoteCardReader. The Providers are fixed when the factory is built, either
 * by the constructor or by create. get resolves them in parameter order and passes the values to
 * the static provideRemoteCardReader. That static method also lets other code build a reader from
 * values it has already resolved. If the module method returns null, the call fails with
 * NullPointerException carrying the non-@Nullable message.
 */
package com.squareup.x2;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.TcpBranFeatureFlag;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves all dependencies from their providers on every get, so each call builds a new reader.
 */
public final class NoX2AppModule_ProvideRemoteCardReaderFactory implements Factory<BranRemoteCardReader> {
  /**
   * The providers are only stored here and are not called until get, so a failure inside a
   * provider shows up when a reader is requested, not when the factory is built.
   */
  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<TcpBranFeatureFlag> tcpBranFeatureFlagProvider;

  public NoX2AppModule_ProvideRemoteCardReaderFactory(Provider<CardReaderInfo> cardReaderInfoProvider, Provider<CardReaderId> cardReaderIdProvider, Provider<Clock> clockProvider, Provider<Cardreaders> cardreadersProvider, Provider<TcpBranFeatureFlag> tcpBranFeatureFlagProvider) {
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
    this.clockProvider = clockProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.tcpBranFeatureFlagProvider = tcpBranFeatureFlagProvider;
  }

  @Override
  public BranRemoteCardReader get() {
    // Each call fetches fresh values from every provider and creates a new reader.
    return provideRemoteCardReader(cardReaderInfoProvider.get(), cardReaderIdProvider.get(), clockProvider.get(), cardreadersProvider.get(), tcpBranFeatureFlagProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor. Unlike the no-argument
   * factories in this package, it creates a new factory on every call because each factory carries
   * its own providers.
   */
  public static NoX2AppModule_ProvideRemoteCardReaderFactory create(Provider<CardReaderInfo> cardReaderInfoProvider, Provider<CardReaderId> cardReaderIdProvider, Provider<Clock> clockProvider, Provider<Cardreaders> cardreadersProvider, Provider<TcpBranFeatureFlag> tcpBranFeatureFlagProvider) {
    return new NoX2AppModule_ProvideRemoteCardReaderFactory(cardReaderInfoProvider, cardReaderIdProvider, clockProvider, cardreadersProvider, tcpBranFeatureFlagProvider);
  }

  /**
   * Needs no factory instance; it wraps the module call in a null check.
   */
  public static BranRemoteCardReader provideRemoteCardReader(CardReaderInfo cardReaderInfo, CardReaderId cardReaderId, Clock clock, Cardreaders cardreaders, TcpBranFeatureFlag tcpBranFeatureFlag) {
    return Preconditions.checkNotNull(NoX2AppModule.provideRemoteCardReader(cardReaderInfo, cardReaderId, clock, cardreaders, tcpBranFeatureFlag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
