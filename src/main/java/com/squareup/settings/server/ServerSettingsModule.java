/*
 * Tells Dagger to satisfy requests for the two settings interfaces with their real
 * implementations.
 */
package com.squareup.settings.server;

import dagger.Binds;

@dagger.Module
public abstract class ServerSettingsModule {

  @Binds abstract UserSettingsProvider provideUserSettingsProvider(
      RealUserSettingsProvider real);

  @Binds abstract AccountStatusSettingsApiUrl provideAccountStatusSettingsApiUrl(
      RealAccountStatusSettingsApiUrl real);
}
