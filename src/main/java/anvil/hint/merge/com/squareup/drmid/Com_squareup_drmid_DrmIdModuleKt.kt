/*
 * Lets Anvil's merge step find DrmIdModule and include it in components merged for AppScope.
 */
package anvil.hint.merge.com.squareup.drmid

import com.squareup.dagger.AppScope
import com.squareup.drmid.DrmIdModule
import kotlin.reflect.KClass

public val com_squareup_drmid_DrmIdModule_reference: KClass<DrmIdModule> =
    DrmIdModule::class

public val com_squareup_drmid_DrmIdModule_scope: KClass<AppScope> =
    AppScope::class
