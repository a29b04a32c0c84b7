/*
 * Names the nested HelpshiftHelper.AppComponent type together with AppScope, so Anvil's merge step
 * can contribute that type to components merged for AppScope.
 */
package anvil.hint.merge.com.squareup.helpshift

import com.squareup.dagger.AppScope
import com.squareup.helpshift.HelpshiftHelper
import kotlin.reflect.KClass

public val com_squareup_helpshift_HelpshiftHelper_AppComponent_reference: KClass<HelpshiftHelper.AppComponent> =
    HelpshiftHelper.AppComponent::class

public val com_squareup_helpshift_HelpshiftHelper_AppComponent_scope: KClass<AppScope> =
    AppScope::class
