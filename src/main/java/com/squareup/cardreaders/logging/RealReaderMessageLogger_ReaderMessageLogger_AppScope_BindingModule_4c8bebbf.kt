/*
 * Contributes to AppScope a Dagger binding of ReaderMessageLogger to RealReaderMessageLogger. The
 * marker records it as a non-multibinding whose origin is RealReaderMessageLogger, with rank
 * Int.MIN_VALUE.
 */
package com.squareup.cardreaders.logging

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealReaderMessageLogger::class,
  rank = Int.MIN_VALUE,
)
public interface RealReaderMessageLogger_ReaderMessageLogger_AppScope_BindingModule_4c8bebbf {
  @Binds
  public fun bindReaderMessageLogger(real: RealReaderMessageLogger): ReaderMessageLogger
}
