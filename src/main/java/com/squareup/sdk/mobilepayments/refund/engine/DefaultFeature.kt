/*
 * Binds this class into the AppScope graph as the injected Feature, whose module name is always
 * "impl".
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal class DefaultFeature @Inject constructor() : Feature {
  override fun provideModuleName(): String = "impl"
}
