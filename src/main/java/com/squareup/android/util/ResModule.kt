/*
 * Supplies the app-wide Res by wrapping the injected Resources in Res.RealRes.
 */
package com.squareup.android.util

import android.content.res.Resources
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Res
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object ResModule {
  @Provides @SingleIn(AppScope::class)
  fun provideRes(resources: Resources): Res = Res.RealRes(resources)
}
