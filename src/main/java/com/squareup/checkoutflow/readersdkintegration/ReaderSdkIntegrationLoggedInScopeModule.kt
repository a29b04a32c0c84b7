/*
 * Dagger module contributed to the logged-in scope that supplies RealReaderSdkIntegration wherever
 * ReaderSdkIntegration is injected in that scope.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
internal abstract class ReaderSdkIntegrationLoggedInScopeModule {
  @Binds
  abstract fun bindReaderSdkIntegration(
    readerSdkIntegration: RealReaderSdkIntegration
  ): ReaderSdkIntegration
}
