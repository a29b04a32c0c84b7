/*
 * Builds a SecureSessionFeatureLegacy by collecting seven inputs and handing them to
 * LcrModule.provideSecureSessionFeature. Six inputs are resolved at each get: the Application,
 * reader info, MinesweeperTicket, native secure-session interface, revocation state and a Boolean
 * flag. The CardReaderPointer provider is forwarded unresolved, so the pointer is fetched only
 * when the receiving code calls get on it. The boxed flag is unwrapped to a primitive before the
 * call. The factory holds nothing but its providers, and a null result is rejected.
 */
package com.squareup.cardreader;

import android.app.Application;

import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface;
import com.squareup.ms.MinesweeperTicket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideSecureSessionFeatureFactory implements Factory<SecureSessionFeatureLegacy> {
  private final Provider<Application> contextProvider;

  /**
   * Forwarded as a provider rather than resolved, unlike every other input here.
   */
  private final Provider<CardReaderPointer> cardReaderSessionProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<MinesweeperTicket> minesweeperTicketProvider;

  private final Provider<SecureSessionFeatureNativeInterface> secureSessionFeatureNativeProvider;

  /**
   * Resolved on each get. The instance returned depends on how the provider was bound, not on this
   * factory.
   */
  private final Provider<SecureSessionRevocationState> globalRevocationStateProvider;

  /**
   * Boxed here but unwrapped before use, so a null from this provider would throw
   * NullPointerException at booleanValue.
   */
  private final Provider<Boolean> isReaderSdkAppProvider;

  public LcrModule_ProvideSecureSessionFeatureFactory(
      Provider<Application> contextProvider, 
      Provider<CardReaderPointer> cardReaderSessionProvider, 
      Provider<CardReaderInfo> cardReaderInfoProvider, 
      Provider<MinesweeperTicket> minesweeperTicketProvider, 
      Provider<SecureSessionFeatureNativeInterface> secureSessionFeatureNativeProvider, 
      Provider<SecureSessionRevocationState> globalRevocationStateProvider, 
      Provider<Boolean> isReaderSdkAppProvider) {
    this.contextProvider = contextProvider;
    this.cardReaderSessionProvider = cardReaderSessionProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.minesweeperTicketProvider = minesweeperTicketProvider;
    this.secureSessionFeatureNativeProvider = secureSessionFeatureNativeProvider;
    this.globalRevocationStateProvider = globalRevocationStateProvider;
    this.isReaderSdkAppProvider = isReaderSdkAppProvider;
  }

  @Override
  public SecureSessionFeatureLegacy get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order and
    // an exception in one skips the rest. The final booleanValue call turns the flag into the
    // primitive boolean that the module method takes.
    return provideSecureSessionFeature(contextProvider.get(), cardReaderSessionProvider, cardReaderInfoProvider.get(), minesweeperTicketProvider.get(), secureSessionFeatureNativeProvider.get(), globalRevocationStateProvider.get(), isReaderSdkAppProvider.get().booleanValue());
  }

  public static LcrModule_ProvideSecureSessionFeatureFactory create(
      Provider<Application> contextProvider, 
      Provider<CardReaderPointer> cardReaderSessionProvider, 
      Provider<CardReaderInfo> cardReaderInfoProvider, 
      Provider<MinesweeperTicket> minesweeperTicketProvider, 
      Provider<SecureSessionFeatureNativeInterface> secureSessionFeatureNativeProvider, 
      Provider<SecureSessionRevocationState> globalRevocationStateProvider, 
      Provider<Boolean> isReaderSdkAppProvider) {
    // Each call wraps the given providers in a new factory object, and nothing is shared between
    // factories.
    return new LcrModule_ProvideSecureSessionFeatureFactory(contextProvider, cardReaderSessionProvider, cardReaderInfoProvider, minesweeperTicketProvider, secureSessionFeatureNativeProvider, globalRevocationStateProvider, isReaderSdkAppProvider);
  }

  public static SecureSessionFeatureLegacy provideSecureSessionFeature(
      Application context, 
      Provider<CardReaderPointer> cardReaderSession, 
      CardReaderInfo cardReaderInfo, 
      MinesweeperTicket minesweeperTicket, 
      SecureSessionFeatureNativeInterface secureSessionFeatureNative, 
      SecureSessionRevocationState globalRevocationState, 
      boolean isReaderSdkApp) {
    // A null feature from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(LcrModule.provideSecureSessionFeature(context, cardReaderSession, cardReaderInfo, minesweeperTicket, secureSessionFeatureNative, globalRevocationState, isReaderSdkApp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
