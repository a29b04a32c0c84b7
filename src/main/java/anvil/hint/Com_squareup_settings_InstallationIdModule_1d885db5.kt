/*
 * Links InstallationIdModule to AppScope through two top-level KClass values that share one name
 * prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.settings.InstallationIdModule
import kotlin.reflect.KClass

public val com_squareup_settings_InstallationIdModule_reference: KClass<InstallationIdModule> = InstallationIdModule::class
public val com_squareup_settings_InstallationIdModule_scope0: KClass<AppScope> = AppScope::class
