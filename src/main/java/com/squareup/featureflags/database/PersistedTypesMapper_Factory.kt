/*
 * Dagger factory for `PersistedTypesMapper`. Each `get` pulls a `Clock` and a parser from the
 * providers and builds a new mapper. `create` only wraps the providers, while `newInstance`
 * constructs directly from ready instances.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import org.threeten.bp.Clock

internal class PersistedTypesMapper_Factory(
  private val clock: Provider<Clock>,
  private val jsonFlagValueParser: Provider<FlatJsonTypeParser>
) : Factory<PersistedTypesMapper> {
  public override fun `get`(): PersistedTypesMapper = newInstance(clock.get(),
      jsonFlagValueParser.get())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>, jsonFlagValueParser: Provider<FlatJsonTypeParser>):
        PersistedTypesMapper_Factory = PersistedTypesMapper_Factory(clock, jsonFlagValueParser)

    @JvmStatic
    public fun newInstance(clock: Clock, jsonFlagValueParser: FlatJsonTypeParser):
        PersistedTypesMapper = PersistedTypesMapper(clock, jsonFlagValueParser)
  }
}
