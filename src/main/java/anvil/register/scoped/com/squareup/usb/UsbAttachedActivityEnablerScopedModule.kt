/*
 * Adds UsbAttachedActivityEnabler to the AppScope-qualified set of Mortar Scoped objects, so it is
 * handled together with that set's other entries.
 */
package anvil.register.scoped.com.squareup.usb

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.usb.UsbAttachedActivityEnabler

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface UsbAttachedActivityEnablerScopedModule {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  @SingleIn(AppScope::class)
  fun bindsUsbAttachedActivityEnabler(usbAttachedActivityEnabler: UsbAttachedActivityEnabler): Scoped
}
