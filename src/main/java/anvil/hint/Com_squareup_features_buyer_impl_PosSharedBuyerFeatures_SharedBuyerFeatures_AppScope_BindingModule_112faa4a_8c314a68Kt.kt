/*
 * Announces the referenced class for AppScope through two top-level KClass properties that share
 * one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.features.buyer.impl.PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a
import kotlin.reflect.KClass

public val com_squareup_features_buyer_impl_PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a_reference: KClass<PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a> =
    PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a::class

/**
 * Only one scope property exists here, so the class is tied to AppScope alone.
 */
public val com_squareup_features_buyer_impl_PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a_scope0: KClass<AppScope> = AppScope::class
