/*
 * Points Anvil at EmoneyMiryoModule and scopes it to LoggedInScope rather than AppScope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.emoney.miryo.EmoneyMiryoModule
import kotlin.reflect.KClass

/**
 * Reference to the contributed module class.
 */
public val com_squareup_emoney_miryo_EmoneyMiryoModule_reference: KClass<EmoneyMiryoModule> = com.squareup.emoney.miryo.EmoneyMiryoModule::class
/**
 * LoggedInScope keeps this module out of app-level components.
 */
public val com_squareup_emoney_miryo_EmoneyMiryoModule_scope0: KClass<LoggedInScope> = com.squareup.dagger.LoggedInScope::class
