/*
 * Names the nested HelpshiftHelper.LoggedInComponent type together with LoggedInScope, so Anvil's
 * merge step can contribute that type to components merged for LoggedInScope.
 */
package anvil.hint.merge.com.squareup.helpshift

import com.squareup.dagger.LoggedInScope
import com.squareup.helpshift.HelpshiftHelper
import kotlin.reflect.KClass

public val com_squareup_helpshift_HelpshiftHelper_LoggedInComponent_reference: KClass<HelpshiftHelper.LoggedInComponent> =
    HelpshiftHelper.LoggedInComponent::class

public val com_squareup_helpshift_HelpshiftHelper_LoggedInComponent_scope: KClass<LoggedInScope> =
    LoggedInScope::class
