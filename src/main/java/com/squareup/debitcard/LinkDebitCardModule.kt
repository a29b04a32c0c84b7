/*
 * Dagger module binding each Real implementation to its interface, so injecting DebitCardSettings,
 * LinkDebitCardViewFactory or LinkDebitCardWorkflow yields the matching Real class.
 */
package com.squareup.debitcard

import dagger.Binds
import dagger.Module

@Module internal abstract class LinkDebitCardModule {

  @Binds abstract fun bindDebitCardSettings(
    implementation: RealDebitCardSettings
  ): DebitCardSettings

  @Binds abstract fun bindLinkDebitCardViewFactory(
    implementation: RealLinkDebitCardViewFactory
  ): LinkDebitCardViewFactory

  @Binds abstract fun bindLinkDebitCardWorkflow(
    implementation: RealLinkDebitCardWorkflow
  ): LinkDebitCardWorkflow
}
