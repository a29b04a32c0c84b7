/*
 * Pairs this binding module with LoggedInScope rather than AppScope, as _reference and _scope0
 * KClass values.
 */
package anvil.hint

import com.squareup.analytics.RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06
import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

public val com_squareup_analytics_RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06_reference: KClass<RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06> =
    RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06::class

/**
 * Typed KClass<LoggedInScope>, so assigning any other class literal here fails to compile.
 */
public val com_squareup_analytics_RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
