/*
 * Dagger module, contributed to the activity scope, that binds NoopSecureTouchWorkflowLauncher as
 * the SecureTouchWorkflowLauncher implementation; the @Binds method only aliases one type to the
 * other.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopSecureTouchWorkflowLauncher::class,
  rank = Integer.MIN_VALUE
)
public interface NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1 {
  @Binds
  public fun bindSecureTouchWorkflowLauncher(`real`: NoopSecureTouchWorkflowLauncher):
      SecureTouchWorkflowLauncher
}
