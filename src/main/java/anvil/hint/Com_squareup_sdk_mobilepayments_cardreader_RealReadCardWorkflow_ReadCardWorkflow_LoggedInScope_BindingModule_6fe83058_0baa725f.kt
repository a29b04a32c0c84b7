/*
 * Links a binding module to LoggedInScope through two top-level KClass values that share one name
 * stem, so a reader of the anvil.hint package can match the module with its scope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.cardreader.RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058
import kotlin.reflect.KClass

/**
 * Internal visibility means only code in the same Kotlin module can see this reference by name.
 */
internal val com_squareup_sdk_mobilepayments_cardreader_RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058_reference: KClass<RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058> = RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058::class

/**
 * Unlike its reference partner, this scope value is public.
 */
val com_squareup_sdk_mobilepayments_cardreader_RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058_scope0: KClass<LoggedInScope> = LoggedInScope::class
