/*
 * Adds RealMultipassSessionValidator to the multibound set of Scoped objects qualified for the
 * logged-in scope.
 */
package com.squareup.api.multipassauth

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class MultipassLoggedInScopeModule {

  @Binds @IntoSet
  @ForScope(LoggedInScope::class)
  abstract fun bindMultipassSessionValidator(
    sessionValidator: RealMultipassSessionValidator
  ): Scoped
}
