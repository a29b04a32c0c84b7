/*
 * Registers the clock skew detector's binding module with Anvil for AppScope by exposing two class
 * references that Anvil reads from the anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562
import kotlin.reflect.KClass

/**
 * Internal reference; the module class is named here but never instantiated.
 */
internal val com_squareup_sdk_mobilepayments_authorization_RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562_reference: KClass<RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562> =
        RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562::class

public val com_squareup_sdk_mobilepayments_authorization_RealClockSkewDetector_ClockSkewDetector_AppScope_BindingModule_e2175562_scope0: KClass<AppScope> =
        AppScope::class
