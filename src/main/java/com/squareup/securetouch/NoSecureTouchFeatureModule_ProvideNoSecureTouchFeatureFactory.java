package com.squareup.securetouch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory implements Factory<SecureTouchFeature> {
  @Override
  public SecureTouchFeature get() {
    return provideNoSecureTouchFeature();
  }

  public static NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureTouchFeature provideNoSecureTouchFeature() {
    // Dagger's checkNotNull throws NullPointerException with this message if the module method
    // ever returns null, so injection fails at once instead of passing null along.
    return Preconditions.checkNotNull(NoSecureTouchFeatureModule.provideNoSecureTouchFeature(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory INSTANCE = new NoSecureTouchFeatureModule_ProvideNoSecureTouchFeatureFactory();
  }
}
