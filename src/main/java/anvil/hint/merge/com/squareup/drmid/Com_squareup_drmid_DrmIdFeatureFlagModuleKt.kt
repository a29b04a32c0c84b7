/*
 * Pairs DrmIdFeatureFlagModule with LoggedInScope, so Anvil's merge step reading this hint package
 * can include the module in components merged for that scope.
 */
package anvil.hint.merge.com.squareup.drmid

import com.squareup.dagger.LoggedInScope
import com.squareup.drmid.DrmIdFeatureFlagModule
import kotlin.reflect.KClass

public val com_squareup_drmid_DrmIdFeatureFlagModule_reference: KClass<DrmIdFeatureFlagModule> =
    DrmIdFeatureFlagModule::class

public val com_squareup_drmid_DrmIdFeatureFlagModule_scope: KClass<LoggedInScope> =
    LoggedInScope::class
