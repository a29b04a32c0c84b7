/*
 * Gives Anvil a public KClass reference to the imported binding module and its AppScope target,
 * found by scanning the anvil.hint package during component merging.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.enabledflags.NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14
import kotlin.reflect.KClass

/**
 * Marks the contributed module through the _reference suffix.
 */
public val com_squareup_enabledflags_NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_reference: KClass<NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14> = com.squareup.enabledflags.NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14::class
/**
 * Matched to the reference by the shared prefix; the module joins AppScope components.
 */
public val com_squareup_enabledflags_NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
