/*
 * Lists a multibinding module and its AppScope target as hint values, letting Anvil install the
 * module in the app-level component.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406
import kotlin.reflect.KClass

/**
 * Internal, so only code in the same compilation module can read this reference.
 */
internal val com_squareup_sdk_mobilepayments_authorization_FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406_reference: KClass<FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406> = FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406::class

/**
 * Index 0 marks the first scope this module contributes to.
 */
public val com_squareup_sdk_mobilepayments_authorization_FeaturesCrashLogger_Client_AppScope_MultiBindingModule_9a4b5406_scope0: KClass<AppScope> = AppScope::class
