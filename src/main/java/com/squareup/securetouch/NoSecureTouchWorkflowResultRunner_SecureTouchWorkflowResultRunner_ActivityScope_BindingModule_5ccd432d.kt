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
  originClass = NoSecureTouchWorkflowResultRunner::class,
  rank = Int.MIN_VALUE
)
public interface NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d
    {
  // rank Int.MIN_VALUE on the marker above is the smallest Int, so this binding ranks below any
  // other binding of the same type that carries a rank.
  @Binds
  public
      fun bindSecureTouchWorkflowResultRunner(real:
      NoSecureTouchWorkflowResultRunner): SecureTouchWorkflowResultRunner
}
