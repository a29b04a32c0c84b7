/*
 * Supplies Tinysweeper through Dagger, built from the application and its server, and contributes
 * this module to the AppScope component.
 */
package com.squareup.tinysweeper

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.Server
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object RealTinysweeperModule {
  /**
   * Tagged with AppScope, so the component can hand out one Tinysweeper for the app scope.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideTinysweeper(application: Application, server: Server): Tinysweeper =
    Tinysweeper(application, server)
}
