package com.squareup.jvm.util

import com.squareup.util.Unique
import dagger.Module
import dagger.Provides

@Module
object UniqueModule {
  /**
   * Provides [DefaultUnique] as the [Unique] implementation.
   */
  @Provides
  fun provideUnique(): Unique = DefaultUnique
}
