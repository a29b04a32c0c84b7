/*
 * Binds RealEcrInitializationStateStream as the EcrInitializationStateStream in AppScope, so a
 * request for the interface gets the single stream kept by that class's SingleIn scope.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealEcrInitializationStateStream::class,
  rank = -2147483648,
)
public interface RealEcrInitializationStateStream_EcrInitializationStateStream_AppScope_BindingModule_f60d0d72 {
  @Binds
  public
      /**
       * Dagger reads the parameter type as the implementation of the return type and never calls
       * this body-less method.
       */
      fun bindEcrInitializationStateStream(real: RealEcrInitializationStateStream):
          EcrInitializationStateStream
}
