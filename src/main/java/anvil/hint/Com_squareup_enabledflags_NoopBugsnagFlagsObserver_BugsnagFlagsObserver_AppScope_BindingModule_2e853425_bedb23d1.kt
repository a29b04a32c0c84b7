/*
 * Lists the imported binding module and AppScope as public KClass values under anvil.hint, where
 * Anvil discovers the module and merges its binding into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.enabledflags.NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425
import kotlin.reflect.KClass

/**
 * The contributed module class; reading this property builds no instance of it.
 */
public val com_squareup_enabledflags_NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_reference: KClass<NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425> = com.squareup.enabledflags.NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425::class
/**
 * Must keep the reference's prefix so Anvil pairs this AppScope value with that module.
 */
public val com_squareup_enabledflags_NoopBugsnagFlagsObserver_BugsnagFlagsObserver_AppScope_BindingModule_2e853425_scope0: KClass<AppScope> = com.squareup.dagger.AppScope::class
