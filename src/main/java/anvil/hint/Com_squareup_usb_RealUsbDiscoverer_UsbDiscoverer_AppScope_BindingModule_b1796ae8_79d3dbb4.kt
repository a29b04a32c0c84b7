/*
 * Pairs RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8 with its scope, AppScope,
 * as two public top-level KClass values.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.usb.RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8
import kotlin.reflect.KClass

/**
 * Only a class reference: taking ::class does not create an instance of the module.
 */
public
val com_squareup_usb_RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8_reference: KClass<RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8> =
    RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8::class

public
val com_squareup_usb_RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8_scope0: KClass<AppScope> =
    AppScope::class
