/*
 * Lets Anvil's merge step find DrmIdStateModule and add it to components merged for AppScope, the
 * same scope as DrmIdModule.
 */
package anvil.hint.merge.com.squareup.drmid

import com.squareup.dagger.AppScope
import com.squareup.drmid.DrmIdStateModule
import kotlin.reflect.KClass

public val com_squareup_drmid_DrmIdStateModule_reference: KClass<DrmIdStateModule> =
    DrmIdStateModule::class

public val com_squareup_drmid_DrmIdStateModule_scope: KClass<AppScope> =
    AppScope::class
