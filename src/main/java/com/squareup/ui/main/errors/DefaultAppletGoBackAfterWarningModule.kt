/*
 * Dagger module that supplies DefaultAppletGoBackAfterWarning wherever a GoBackAfterWarning is
 * injected.
 */
package com.squareup.ui.main.errors

import dagger.Binds
import dagger.Module

@Module
abstract class DefaultAppletGoBackAfterWarningModule {
  @Binds
  abstract fun goBackAfterWarning(goBackAfterWarning: DefaultAppletGoBackAfterWarning): GoBackAfterWarning
}
