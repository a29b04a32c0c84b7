/*
 * Dagger module that binds PosComponentFactory as the ComponentFactory implementation.
 */
package com.squareup.ui.component

import dagger.Binds
import dagger.Module

@Module
abstract class PosComponentFactoryModule {
  @Binds abstract fun bindComponentFactory(factory: PosComponentFactory): ComponentFactory
}
