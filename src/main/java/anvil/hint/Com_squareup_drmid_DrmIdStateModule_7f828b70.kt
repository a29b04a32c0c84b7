/*
 * Points Anvil at DrmIdStateModule and ties it to AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.drmid.DrmIdStateModule
import kotlin.reflect.KClass

/**
 * Reference to the contributed module class.
 */
public val com_squareup_drmid_DrmIdStateModule_reference: KClass<DrmIdStateModule> = com.squareup.drmid.DrmIdStateModule::class
/**
 * Matched to the reference by its prefix; scope is AppScope.
 */
public val com_squareup_drmid_DrmIdStateModule_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
