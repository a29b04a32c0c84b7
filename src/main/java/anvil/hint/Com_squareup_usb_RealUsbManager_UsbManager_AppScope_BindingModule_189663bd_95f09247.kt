/*
 * Exposes RealUsbManager_UsbManager_AppScope_BindingModule_189663bd and its single scope,
 * AppScope, as KClass values that share one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.usb.RealUsbManager_UsbManager_AppScope_BindingModule_189663bd
import kotlin.reflect.KClass

public
val com_squareup_usb_RealUsbManager_UsbManager_AppScope_BindingModule_189663bd_reference: KClass<RealUsbManager_UsbManager_AppScope_BindingModule_189663bd> =
    RealUsbManager_UsbManager_AppScope_BindingModule_189663bd::class

/**
 * With one scope value, scope0 is the last index.
 */
public
val com_squareup_usb_RealUsbManager_UsbManager_AppScope_BindingModule_189663bd_scope0: KClass<AppScope> =
    AppScope::class
