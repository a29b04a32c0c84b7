/*
 * Dagger module, contributed to the activity scope, that binds NoopSecureTouchWorkflowRunner as
 * the SecureTouchWorkflowRunner implementation.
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
  originClass = NoopSecureTouchWorkflowRunner::class,
  rank = Integer.MIN_VALUE
)
public interface NoopSecureTouchWorkflowRunner_SecureTouchWorkflowRunner_ActivityScope_BindingModule_1a026eec {
  @Binds
  public fun bindSecureTouchWorkflowRunner(`real`: NoopSecureTouchWorkflowRunner):
      SecureTouchWorkflowRunner
}
