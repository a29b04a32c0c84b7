/*
 * Pairs the referenced class with AppScope, and the file holds nothing else; the two properties
 * are matched purely by their common name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Holds the class itself rather than an instance, so reading this property creates nothing.
 */
public val com_squareup_featureflags_attributes_AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d_reference:
        KClass<com.squareup.featureflags.attributes.AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d> =
        com.squareup.featureflags.attributes.AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d::class

public val com_squareup_featureflags_attributes_AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d_scope0:
        KClass<AppScope> = AppScope::class
