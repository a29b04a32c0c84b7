/*
 * Declares the referenced class and its AppScope scope as a name-matched pair of top-level KClass
 * properties with no behavior of their own.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_attributes_CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13_reference:
        KClass<com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13> =
        com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13::class

/**
 * Pairs with the property above by name alone, and nothing checks that the two agree, so edit them
 * together.
 */
public val com_squareup_featureflags_attributes_CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13_scope0:
        KClass<AppScope> = AppScope::class
