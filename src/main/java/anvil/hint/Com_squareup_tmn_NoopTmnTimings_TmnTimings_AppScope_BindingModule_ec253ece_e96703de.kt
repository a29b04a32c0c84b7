/*
 * Exposes NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece as a KClass value and pairs it
 * with one scope value, AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.tmn.NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece
import kotlin.reflect.KClass

public val com_squareup_tmn_NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece_reference: KClass<NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece> =
    NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece::class

/**
 * Only one scope is listed, so the index stops at 0.
 */
public val com_squareup_tmn_NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece_scope0: KClass<AppScope> = AppScope::class
