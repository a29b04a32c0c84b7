/*
 * Binds RealDelegatingBackgroundWorkerFactory as DelegatingBackgroundWorkerFactory in ShellScope.
 * This is the type through which delegate factories are registered and cleared.
 */
package com.squareup.backgroundworker

import com.squareup.dagger.ShellScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ShellScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealDelegatingBackgroundWorkerFactory::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108 {
  /**
   * Aliases the interface to the concrete class, with no body needed.
   */
  @Binds
  public fun bindDelegatingBackgroundWorkerFactory(real: RealDelegatingBackgroundWorkerFactory): DelegatingBackgroundWorkerFactory
}
