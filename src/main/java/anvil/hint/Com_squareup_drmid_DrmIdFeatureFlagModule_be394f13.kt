/*
 * Points Anvil at DrmIdFeatureFlagModule and scopes it to LoggedInScope, unlike the AppScope hints
 * around it.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.drmid.DrmIdFeatureFlagModule
import kotlin.reflect.KClass

/**
 * Plain module reference, without a binding-module suffix in its name.
 */
public val com_squareup_drmid_DrmIdFeatureFlagModule_reference: KClass<DrmIdFeatureFlagModule> = com.squareup.drmid.DrmIdFeatureFlagModule::class
/**
 * LoggedInScope here limits the module to logged-in components.
 */
public val com_squareup_drmid_DrmIdFeatureFlagModule_scope0: KClass<LoggedInScope> = com.squareup.dagger.LoggedInScope::class
