/*
 * Supplies the SharedPreferences file that holds pre-bootstrap flag values, tagged with
 * PreBootstrapStorage so it stays apart from other injected preferences.
 */
package com.squareup.featureflags

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.prebootstrapflags.PreBootstrapStorage
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object FeatureFlagsSharedPrefsProvider {

  @PreBootstrapStorage
  @SingleIn(AppScope::class)
  @Provides fun provideDevicePreferences(app: Application): SharedPreferences {
    // MODE_PRIVATE limits the file to this app, and SingleIn gives every injection in the app
    // scope one shared instance.
    return app.getSharedPreferences(
      "pre-bootstrap-flags",
      Context.MODE_PRIVATE,
    )
  }
}
