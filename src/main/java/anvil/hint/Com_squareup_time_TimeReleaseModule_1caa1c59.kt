/*
 * Pairs a KClass reference to TimeReleaseModule with its single scope, AppScope, as two public
 * top-level values.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.time.TimeReleaseModule
import kotlin.reflect.KClass

public val com_squareup_time_TimeReleaseModule_reference: KClass<TimeReleaseModule> =
    TimeReleaseModule::class

public val com_squareup_time_TimeReleaseModule_scope0: KClass<AppScope> = AppScope::class
