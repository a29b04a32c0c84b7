/*
 * Pairs LoggedInSettingsPreferenceModule with LoggedInScope rather than AppScope, through two
 * KClass properties whose names differ only in their suffix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.LoggedInSettingsPreferenceModule
import kotlin.reflect.KClass

public val com_squareup_settings_LoggedInSettingsPreferenceModule_reference: KClass<LoggedInSettingsPreferenceModule> =
    LoggedInSettingsPreferenceModule::class
public val com_squareup_settings_LoggedInSettingsPreferenceModule_scope0: KClass<LoggedInScope> =
    LoggedInScope::class
