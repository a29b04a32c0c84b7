/*
 * Exposes a binding module and the LoggedInScope class as hint values, which Anvil pairs by their
 * shared name prefix when deciding which merged component installs the module.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.qrvenmo.NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a
import kotlin.reflect.KClass

/**
 * Anvil installs the module named here into the component for the scope below.
 */
public val com_squareup_qrvenmo_NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a_reference: KClass<NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a> = NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a::class

public val com_squareup_qrvenmo_NoopVenmoStateHandler_VenmoStateHandler_LoggedInScope_BindingModule_d0acf17a_scope0: KClass<LoggedInScope> = LoggedInScope::class
