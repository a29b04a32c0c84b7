/*
 * Ties NoAppletDrawerRootViewSetupModule to ActivityScope through two KClass properties, letting
 * Anvil merging install the module in ActivityScope components.
 */
package anvil.hint.merge.com.squareup.rootview

import com.squareup.dagger.ActivityScope
import com.squareup.rootview.NoAppletDrawerRootViewSetupModule
import kotlin.reflect.KClass

public val com_squareup_rootview_NoAppletDrawerRootViewSetupModule_reference: KClass<NoAppletDrawerRootViewSetupModule> =
    NoAppletDrawerRootViewSetupModule::class

public val com_squareup_rootview_NoAppletDrawerRootViewSetupModule_scope: KClass<ActivityScope> = ActivityScope::class
