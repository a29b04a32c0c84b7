/*
 * Provides the tag that marks work belonging to the selected app engine.
 */
package com.squareup.backgroundworker

import com.squareup.appengine.selection.AppEngineSelection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class)
class RealScopedWorkTagProvider @Inject constructor(
  appEngineSelection: AppEngineSelection,
) : ScopedWorkTagProvider {

  /**
   * The value is computed once, at construction. An engine named abc gives "work-for-abc", and no
   * selected engine gives "work-for-no-engine". Later selection changes do not alter it.
   */
  override val workTag: String = "work-for-${appEngineSelection.selectedEngine.value?.engineName ?: "no-engine"}"
}
