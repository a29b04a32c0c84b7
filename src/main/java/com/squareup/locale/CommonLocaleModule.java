/*
 * Dagger module that answers requests for LocaleChangedNotifier with the RealLocaleChangedNotifier
 * implementation.
 */
package com.squareup.locale;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonLocaleModule {
  @Binds
  abstract LocaleChangedNotifier bindsLocaleChangedNotifier(
      RealLocaleChangedNotifier realLocaleChangedNotifier);
}
