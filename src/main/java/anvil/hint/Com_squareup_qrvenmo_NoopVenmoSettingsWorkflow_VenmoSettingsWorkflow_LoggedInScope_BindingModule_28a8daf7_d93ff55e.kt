/*
 * Advertises a binding module to Anvil's component merging by exposing its class and its target
 * scope as top-level values under the anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.qrvenmo.NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7
import kotlin.reflect.KClass

public val com_squareup_qrvenmo_NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7_reference: KClass<NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7> = NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7::class

/**
 * Scoping to LoggedInScope keeps this binding out of the app-wide graph.
 */
public val com_squareup_qrvenmo_NoopVenmoSettingsWorkflow_VenmoSettingsWorkflow_LoggedInScope_BindingModule_28a8daf7_scope0: KClass<LoggedInScope> = LoggedInScope::class
