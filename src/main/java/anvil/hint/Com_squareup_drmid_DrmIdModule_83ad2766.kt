/*
 * Points Anvil at DrmIdModule, merged into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.drmid.DrmIdModule
import kotlin.reflect.KClass

/**
 * Reference to the contributed module class.
 */
public val com_squareup_drmid_DrmIdModule_reference: KClass<DrmIdModule> = com.squareup.drmid.DrmIdModule::class
/**
 * AppScope pairing via the shared prefix.
 */
public val com_squareup_drmid_DrmIdModule_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
