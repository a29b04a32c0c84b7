/*
 * Supplies an AppEngineSelection that never selects anything: both flows stay null and every
 * setter is ignored.
 */
package com.squareup.appengine.selection

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class NoopAppEngineSelection @Inject constructor() : AppEngineSelection {
  /**
   * Wrapping a fresh MutableStateFlow in asStateFlow leaves nothing able to change it, so
   * collectors only ever see null.
   */
  override val selectedEngine: StateFlow<AppEngine?> = MutableStateFlow<AppEngine?>(null).asStateFlow()
  override fun selectEngine(engine: AppEngine) {}

  override val pendingEngine: StateFlow<AppEngine?> = MutableStateFlow<AppEngine?>(null).asStateFlow()

  override fun setPendingEngine(engine: AppEngine) {}
  override fun resetEngine() {}
}
