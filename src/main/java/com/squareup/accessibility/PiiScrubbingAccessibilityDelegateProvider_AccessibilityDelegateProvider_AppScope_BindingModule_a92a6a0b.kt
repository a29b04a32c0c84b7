/*
 * Anvil-contributed Dagger module that makes PiiScrubbingAccessibilityDelegateProvider the
 * AccessibilityDelegateProvider of the AppScope graph, so code injecting the interface gets
 * delegates from that provider. The @Binds method only maps one type to the other.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PiiScrubbingAccessibilityDelegateProvider::class,
  rank = Int.MIN_VALUE
)
public interface PiiScrubbingAccessibilityDelegateProvider_AccessibilityDelegateProvider_AppScope_BindingModule_a92a6a0b {
  @Binds
  public fun bindAccessibilityDelegateProvider(
    real: PiiScrubbingAccessibilityDelegateProvider
  ): AccessibilityDelegateProvider
}
