package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.settings.UserDirectoryModule
import kotlin.reflect.KClass

/**
 * Module reference; its scope0 below is LoggedInScope, so it belongs only to logged-in graphs.
 */
public val com_squareup_settings_UserDirectoryModule_reference: KClass<UserDirectoryModule> = UserDirectoryModule::class
public val com_squareup_settings_UserDirectoryModule_scope0: KClass<LoggedInScope> = LoggedInScope::class
