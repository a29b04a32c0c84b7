/*
 * Registers TimeInfoChangedMonitor as a Mortar Scoped object for the app scope by adding it to a
 * multibound set.
 */
package anvil.register.scoped.com.squareup.time

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.time.TimeInfoChangedMonitor

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface TimeInfoChangedMonitorScopedModule {
  /**
   * Dagger obtains the monitor from its own binding and adds it to the AppScope-qualified
   * Set<Scoped>; the parameter type must implement Scoped.
   */
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  @SingleIn(AppScope::class)
  fun bindsTimeInfoChangedMonitor(timeInfoChangedMonitor: TimeInfoChangedMonitor): Scoped
}
