/*
 * Supplies RealSecureTouchAccessibilityPinEntryViewFactory for Dagger from a single provider of
 * AccessibleKeypadCoordinator.Factory. get() resolves that provider once per call, and newInstance
 * wraps the result in a new view factory.
 */
package com.squareup.securetouch.accessibility.pinentry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchAccessibilityPinEntryViewFactory_Factory
    implements Factory<RealSecureTouchAccessibilityPinEntryViewFactory> {
  /**
   * The field holds the provider rather than the coordinator factory itself, so nothing is created
   * until get() runs. A null provider is stored unchecked and only fails, with a
   * NullPointerException, at that point.
   */
  private final Provider<AccessibleKeypadCoordinator.Factory> coordinatorFactoryProvider;

  public RealSecureTouchAccessibilityPinEntryViewFactory_Factory(
      Provider<AccessibleKeypadCoordinator.Factory> coordinatorFactoryProvider) {
    this.coordinatorFactoryProvider = coordinatorFactoryProvider;
  }

  @Override
  public RealSecureTouchAccessibilityPinEntryViewFactory get() {
    return newInstance(coordinatorFactoryProvider.get());
  }

  public static RealSecureTouchAccessibilityPinEntryViewFactory_Factory create(
      Provider<AccessibleKeypadCoordinator.Factory> coordinatorFactoryProvider) {
    return new RealSecureTouchAccessibilityPinEntryViewFactory_Factory(coordinatorFactoryProvider);
  }

  public static RealSecureTouchAccessibilityPinEntryViewFactory newInstance(
      AccessibleKeypadCoordinator.Factory coordinatorFactory) {
    return new RealSecureTouchAccessibilityPinEntryViewFactory(coordinatorFactory);
  }
}
