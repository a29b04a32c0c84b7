/*
 * Dagger module that makes requests for SquarewaveLibraryFactory resolve to
 * RealSquarewaveLibraryFactory.
 */
package com.squareup.squarewave.library

import dagger.Binds
import dagger.Module

@Module
abstract class SquarewaveLibraryFactoryModule {
  @Binds
  abstract fun bindFactory(
      factory: RealSquarewaveLibraryFactory
  ): SquarewaveLibraryFactory
}
