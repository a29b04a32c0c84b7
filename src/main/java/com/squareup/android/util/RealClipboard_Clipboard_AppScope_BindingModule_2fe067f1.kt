/*
 * AppScope module that binds Clipboard to RealClipboard with @Binds, so RealClipboard's own
 * injection serves every Clipboard request. Its marker records a non-multibinding with rank
 * Int.MIN_VALUE.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.util.Clipboard
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealClipboard::class,
  rank = Int.MIN_VALUE
)
public interface RealClipboard_Clipboard_AppScope_BindingModule_2fe067f1 {
  @Binds
  public fun bindClipboard(real: RealClipboard): Clipboard
}
