/*
 * Holds a class reference to one refund engine binding module beside the AppScope marker, so
 * Anvil's hint scan can match them by name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.refund.engine.DefaultFeature_Feature_AppScope_BindingModule_7c3fe264

/**
 * This is internal and read only inside this module.
 */
internal val com_squareup_sdk_mobilepayments_refund_engine_DefaultFeature_Feature_AppScope_BindingModule_7c3fe264_reference = DefaultFeature_Feature_AppScope_BindingModule_7c3fe264::class

/**
 * This is the first, and here only, scope listed for that module.
 */
public val com_squareup_sdk_mobilepayments_refund_engine_DefaultFeature_Feature_AppScope_BindingModule_7c3fe264_scope0 = AppScope::class
