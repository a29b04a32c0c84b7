/*
 * Builds the single app-scoped PlayIntegrityRunner from the application context, the
 * SQDeviceIdProvider and a Retrofit instance aimed at the server's URL.
 */
package com.squareup.playintegrity

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.Server
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.playintegritywrapper.defaultRetrofit
import dagger.Module
import dagger.Provides

@Module
class PlayIntegrityModule {

  @SingleIn(AppScope::class)
  @Provides
  fun playIntegrityRunner(
    app: Application,
    idProvider: SQDeviceIdProvider,
    server: Server
  ): PlayIntegrityRunner {
    // server.url is read when this method runs, and @SingleIn means that happens once per
    // AppScope.
    return PlayIntegrityRunner(
      app.applicationContext,
      idProvider,
      defaultRetrofit(server.url)
    )
  }
}
