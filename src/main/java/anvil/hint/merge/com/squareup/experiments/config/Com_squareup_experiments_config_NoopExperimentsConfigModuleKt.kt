/*
 * Points Anvil's merge step at NoopExperimentsConfigModule so it is included in AppScope
 * components.
 */
package anvil.hint.merge.com.squareup.experiments.config

import com.squareup.dagger.AppScope
import com.squareup.experiments.config.NoopExperimentsConfigModule
import kotlin.reflect.KClass

/**
 * Internal, unlike the public scope value below, so other Kotlin modules cannot name this
 * reference.
 */
internal val com_squareup_experiments_config_NoopExperimentsConfigModule_reference: KClass<NoopExperimentsConfigModule> =
    NoopExperimentsConfigModule::class

public val com_squareup_experiments_config_NoopExperimentsConfigModule_scope: KClass<AppScope> =
    AppScope::class
