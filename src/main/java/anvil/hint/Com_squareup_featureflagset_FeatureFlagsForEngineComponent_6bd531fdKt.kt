/*
 * Pairs FeatureFlagsForEngineComponent with AppScope as one reference property plus one scope
 * property, the shape Anvil reads from anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflagset.FeatureFlagsForEngineComponent
import kotlin.reflect.KClass

public val com_squareup_featureflagset_FeatureFlagsForEngineComponent_reference: KClass<FeatureFlagsForEngineComponent> =
    FeatureFlagsForEngineComponent::class

public val com_squareup_featureflagset_FeatureFlagsForEngineComponent_scope0: KClass<AppScope> = AppScope::class
