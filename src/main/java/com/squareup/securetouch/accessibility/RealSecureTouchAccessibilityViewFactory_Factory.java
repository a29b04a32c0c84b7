/*
 * Builds RealSecureTouchAccessibilityViewFactory objects for Dagger from two providers: one for
 * the PIN entry view factory and one for the accessible PIN tutorial view factory. Each get()
 * resolves both providers and hands the results to newInstance, which passes them to the
 * constructor in that same order. create and the public constructor are two ways to build this
 * factory from the same pair of providers.
 */
package com.squareup.securetouch.accessibility;

import com.squareup.accessibility.pin.AccessiblePinTutorialViewFactory;
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryViewFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchAccessibilityViewFactory_Factory
    implements Factory<RealSecureTouchAccessibilityViewFactory> {
  private final Provider<SecureTouchAccessibilityPinEntryViewFactory> pinEntryViewFactoryProvider;

  private final Provider<AccessiblePinTutorialViewFactory> pinTutorialViewFactoryProvider;

  public RealSecureTouchAccessibilityViewFactory_Factory(
      Provider<SecureTouchAccessibilityPinEntryViewFactory> pinEntryViewFactoryProvider,
      Provider<AccessiblePinTutorialViewFactory> pinTutorialViewFactoryProvider) {
    this.pinEntryViewFactoryProvider = pinEntryViewFactoryProvider;
    this.pinTutorialViewFactoryProvider = pinTutorialViewFactoryProvider;
  }

  @Override
  public RealSecureTouchAccessibilityViewFactory get() {
    // Java evaluates arguments left to right, so the PIN entry provider is always asked before the
    // tutorial provider. Every call produces a separate view factory object, because newInstance
    // always calls the constructor.
    return newInstance(pinEntryViewFactoryProvider.get(), pinTutorialViewFactoryProvider.get());
  }

  public static RealSecureTouchAccessibilityViewFactory_Factory create(
      Provider<SecureTouchAccessibilityPinEntryViewFactory> pinEntryViewFactoryProvider,
      Provider<AccessiblePinTutorialViewFactory> pinTutorialViewFactoryProvider) {
    return new RealSecureTouchAccessibilityViewFactory_Factory(
        pinEntryViewFactoryProvider, pinTutorialViewFactoryProvider);
  }

  public static RealSecureTouchAccessibilityViewFactory newInstance(
      SecureTouchAccessibilityPinEntryViewFactory pinEntryViewFactory,
      AccessiblePinTutorialViewFactory pinTutorialViewFactory) {
    return new RealSecureTouchAccessibilityViewFactory(
        pinEntryViewFactory, pinTutorialViewFactory);
  }
}
