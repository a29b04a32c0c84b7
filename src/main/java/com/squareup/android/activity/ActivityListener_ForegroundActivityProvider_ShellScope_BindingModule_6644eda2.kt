/*
 * Dagger module contributed to ShellScope whose single @Binds method makes any request for
 * ForegroundActivityProvider in that scope resolve to the ActivityListener binding, so callers
 * share whatever instance the graph provides for ActivityListener.
 */
package com.squareup.android.activity

import com.squareup.dagger.ShellScope
import com.squareup.util.ForegroundActivityProvider
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(isMultibinding = false, originClass = ActivityListener::class, rank = -2147483648)
@Module
@ContributesTo(ShellScope::class)
public interface ActivityListener_ForegroundActivityProvider_ShellScope_BindingModule_6644eda2 {
  @Binds
  public fun bindForegroundActivityProvider(real: ActivityListener): ForegroundActivityProvider
}
