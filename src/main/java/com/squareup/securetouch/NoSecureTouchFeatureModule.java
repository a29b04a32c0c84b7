package com.squareup.securetouch;

import dagger.Provides;

@dagger.Module
public abstract class NoSecureTouchFeatureModule {

  @Provides
  static SecureTouchFeature provideNoSecureTouchFeature() {
    return new NoSecureTouchFeature();
  }

}
