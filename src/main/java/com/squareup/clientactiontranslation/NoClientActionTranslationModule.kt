/*
 * Dagger module that binds ClientActionTranslationDispatcher to
 * NoClientActionTranslationDispatcher, so any graph installing it gets the always-refusing
 * implementation.
 */
package com.squareup.clientactiontranslation

import dagger.Binds
import dagger.Module

@Module
abstract class NoClientActionTranslationModule {

  @Binds
  abstract fun bindClientActionTranslationDispatcher(
    dispatcher: NoClientActionTranslationDispatcher
  ): ClientActionTranslationDispatcher
}
