/*
 * StrictModeRelaxer that relaxes nothing: each method just runs func and returns its result, and
 * the class is bound into AppScope.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.util.StrictModeRelaxer
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class ReleaseStrictModeRelaxer @Inject constructor() : StrictModeRelaxer {
  /**
   * No policy is changed around func, and any exception from func propagates unchanged.
   */
  override fun <T> permitDiskWrites(func: () -> T): T = func()
  override fun <T> permitDiskReads(func: () -> T): T = func()
  override fun <T> permitDiskWritesAndReads(func: () -> T): T = func()
}
