/*
 * Holds a KClass reference to
 * NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430 and a second value
 * naming its scope, AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.tmn.miryo.NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430
import kotlin.reflect.KClass

public
val com_squareup_tmn_miryo_NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430_reference: KClass<NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430> =
    NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430::class

/**
 * Same prefix as the reference above with the suffix scope0, which marks the first and only scope
 * for that module.
 */
public
val com_squareup_tmn_miryo_NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430_scope0: KClass<AppScope> =
    AppScope::class
