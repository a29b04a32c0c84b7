/*
 * Dagger module contributed to AppScope that binds RealUnifiedEventingLogObserver as the
 * UnifiedEventingLogObserver, so injecting the interface yields this class; the marker flags it as
 * a single binding with rank Int.MIN_VALUE.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.unifiedeventing.UnifiedEventingLogObserver
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = RealUnifiedEventingLogObserver::class,
)
interface RealUnifiedEventingLogObserver_UnifiedEventingLogObserver_AppScope_BindingModule_00e8f0a4 {
    @Binds
    fun bindUnifiedEventingLogObserver(real: RealUnifiedEventingLogObserver): UnifiedEventingLogObserver
}
