/*
 * Lists the referenced class for AppScope using one reference property and one scope property with
 * a common name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.fullscreen.NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51
import kotlin.reflect.KClass

public val com_squareup_fullscreen_NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51_reference: KClass<NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51> =
    NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51::class

/**
 * Anvil matches this KClass against the scope of each component it merges.
 */
public val com_squareup_fullscreen_NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51_scope0: KClass<AppScope> = AppScope::class
