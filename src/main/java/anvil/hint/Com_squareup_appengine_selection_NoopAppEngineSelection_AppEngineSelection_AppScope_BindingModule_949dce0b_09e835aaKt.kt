/*
 * Marks the binding module for NoopAppEngineSelection as belonging to AppScope.
 */
package anvil.hint

import com.squareup.appengine.selection.NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_appengine_selection_NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b_reference:
    KClass<NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b> = NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b::class

/**
 * The 0 suffix numbers the scope; a module contributed to more scopes gets scope1 and so on, each
 * as a separate value.
 */
public val com_squareup_appengine_selection_NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b_scope0:
    KClass<AppScope> = AppScope::class
