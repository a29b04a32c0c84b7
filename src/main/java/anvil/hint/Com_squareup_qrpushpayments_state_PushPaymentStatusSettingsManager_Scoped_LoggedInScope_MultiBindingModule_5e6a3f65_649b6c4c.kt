/*
 * Lets Anvil find a multibinding module across compilation units through a pair of hint
 * properties, one naming the module and one naming the scope whose merged component should install
 * it.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65
import kotlin.reflect.KClass

public val com_squareup_qrpushpayments_state_PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65_reference: KClass<PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65> = PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65::class

/**
 * Keeping this LoggedInScope means the multibinding contributions appear only in the logged-in
 * component's graph.
 */
public val com_squareup_qrpushpayments_state_PushPaymentStatusSettingsManager_Scoped_LoggedInScope_MultiBindingModule_5e6a3f65_scope0: KClass<LoggedInScope> = LoggedInScope::class
