/*
 * Holds RealDevice_Device_AppScope_BindingModule_cb09159c and its one scope, AppScope, in two
 * public KClass values.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.utilities.ui.RealDevice_Device_AppScope_BindingModule_cb09159c
import kotlin.reflect.KClass

public
val com_squareup_utilities_ui_RealDevice_Device_AppScope_BindingModule_cb09159c_reference: KClass<RealDevice_Device_AppScope_BindingModule_cb09159c> =
    RealDevice_Device_AppScope_BindingModule_cb09159c::class

/**
 * The declared type KClass<AppScope> means only that scope class fits here.
 */
public
val com_squareup_utilities_ui_RealDevice_Device_AppScope_BindingModule_cb09159c_scope0: KClass<AppScope> =
    AppScope::class
