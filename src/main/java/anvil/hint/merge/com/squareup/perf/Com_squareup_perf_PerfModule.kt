/*
 * Links PerfModule to AppScope through two KClass values read during Anvil component merging.
 */
package anvil.hint.merge.com.squareup.perf

import com.squareup.dagger.AppScope
import com.squareup.perf.PerfModule
import kotlin.reflect.KClass

public val com_squareup_perf_PerfModule_reference: KClass<PerfModule> = PerfModule::class

public val com_squareup_perf_PerfModule_scope: KClass<AppScope> = AppScope::class
