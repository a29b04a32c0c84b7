/*
 * Gives Anvil the binding module for the offline mode monitor, tied to LoggedInScope, as one
 * module reference and one scope reference.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640
import kotlin.reflect.KClass

/**
 * Unlike several neighbouring files, this reference is public, so Kotlin code in any module can
 * name it.
 */
public val com_squareup_sdk_mobilepayments_authorization_OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640_reference: KClass<OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640> =
        OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640::class

public val com_squareup_sdk_mobilepayments_authorization_OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640_scope0: KClass<LoggedInScope> =
        LoggedInScope::class
