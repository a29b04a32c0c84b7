/*
 * Dagger module for AppScope and ShellScope that exposes the shared GsonProvider and
 * WireGsonProvider instances under the SimpleGson and WireGson qualifiers.
 */
package com.squareup.gson

import com.google.gson.Gson
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
@ContributesTo(ShellScope::class)
object GsonModule {
  @Provides
  @SimpleGson
  fun provideGson(): Gson {
    return GsonProvider.gson()
  }

  @Provides
  @WireGson
  fun provideWireGson(): Gson {
    return WireGsonProvider.gson()
  }
}
