/*
 * Adds RealDevice to the app-level multibound set of Mortar Scoped objects through a single @Binds
 * declaration that Anvil merges.
 */
package anvil.register.scoped.com.squareup.utilities.ui

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.utilities.ui.RealDevice

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface RealDeviceScopedModule {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  @SingleIn(AppScope::class)
  fun bindsRealDevice(realDevice: RealDevice): Scoped
}
