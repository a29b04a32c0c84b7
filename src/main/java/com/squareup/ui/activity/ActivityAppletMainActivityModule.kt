package com.squareup.ui.activity

import com.squareup.clientactiontranslation.ClientActionTranslator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Adds the translator to the set of ClientActionTranslator bindings, so it is asked alongside the
 * others rather than replacing them.
 */
@Module
abstract class ActivityAppletMainActivityModule {
  /** Allows [MainActivity] to respond to responses that the server requests the app to surface UI of this type.  */
  @Binds
  @IntoSet
  abstract fun bindActivityAppletClientActionTranslator(
    activityAppletClientActionTranslator: ActivityAppletClientActionTranslator
  ): ClientActionTranslator

}
