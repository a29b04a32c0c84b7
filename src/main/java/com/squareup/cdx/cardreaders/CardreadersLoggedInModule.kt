/*
 * Registers the cardreaders initializer as a mortar Scoped in the logged-in scope, so it follows
 * that scope's enter and exit.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.CardreadersInitializer
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.Scoped

@Module
@ContributesTo(scope = LoggedInScope::class)
abstract class CardreadersLoggedInModule {
  /**
   * IntoSet adds it beside other Scoped entries for LoggedInScope instead of replacing them.
   */
  @Binds
  @IntoSet
  @ForScope(LoggedInScope::class)
  abstract fun provideCardReadersInitializer(cardreadersInitializer: CardreadersInitializer): Scoped
}
