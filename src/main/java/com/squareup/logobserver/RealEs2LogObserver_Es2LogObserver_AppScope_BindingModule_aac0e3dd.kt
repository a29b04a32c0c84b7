/*
 * Dagger module contributed to AppScope whose single @Binds method makes RealEs2LogObserver the
 * Es2LogObserver implementation; the marker records this as a non-multibinding with the lowest
 * possible rank.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.Es2LogObserver
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = RealEs2LogObserver::class,
)
interface RealEs2LogObserver_Es2LogObserver_AppScope_BindingModule_aac0e3dd {
    @Binds
    fun bindEs2LogObserver(real: RealEs2LogObserver): Es2LogObserver
}
