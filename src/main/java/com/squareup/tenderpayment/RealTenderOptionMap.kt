/*
 * Looks up a tender option by its key, using the activity-scoped set of factories injected here.
 * The map is built once, at construction. getTenderOption reads that map and fails fast for an
 * unknown key.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import javax.inject.Inject

class RealTenderOptionMap @Inject constructor(
  @ForScope(ActivityScope::class)
  private val tenderOptionFactories: @JvmSuppressWildcards Set<TenderOptionFactory>
) : TenderOptionMap {
  private val mapOfTenderOptions: Map<TenderOption.TenderOptionKey, UpdatedTenderOption>

  init {
    // Each factory's key and option are read once here, so later lookups return those captured
    // values. If two factories share a key, the one iterated last wins.
    mapOfTenderOptions = tenderOptionFactories.associateBy(
        { factory -> factory.tenderOptionKey },
        { factory -> factory.tenderOption }
    )
  }

  /**
   * An unmapped key throws IllegalStateException through error, naming the key, rather than
   * returning null.
   */
  override fun getTenderOption(tenderOptionKey: TenderOption.TenderOptionKey):
    UpdatedTenderOption = mapOfTenderOptions[tenderOptionKey]
      ?: error(
          "No matching tender option found in TenderOptionMap for $tenderOptionKey"
      )
}
