package com.squareup.log

import com.squareup.appengine.selection.AppEngineSelection
import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.IsSuperPosBinary
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * A [Scoped] service that counts how many times the engine selection changed and reports it in
 * crash metadata on SuperPos binaries.
 */
@SingleIn(AppScope::class) class EngineSwitchCountLogger @Inject constructor(
  private val appEngineSelection: AppEngineSelection,
  @IsSuperPosBinary private val isSuperPosBinary: Optional<Boolean>
) : Scoped, CrashMetadata.Client {
  /**
   * The count lives in the companion, so every instance and the secondary constructor share one
   * counter rather than one per object.
   */
  companion object {
    /** The number of times the engine selection changed. */
    @Volatile
    internal var engineSwitchCount = 0
  }

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      appEngineSelection.selectedEngine
          .drop(1)  // Initial value is not considered a switch.
          .collect {
            // Written only from the collecting coroutine; the increment is not atomic, so
            // concurrent collectors could lose counts.
            engineSwitchCount++
          }
    }
  }

  override fun onExitScope() {
  }

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // An absent or false flag both skip logging, so only an explicit true reports the count.
    if (isSuperPosBinary.getOrNull() != true) return
    metadata[
        CrashMetadata.Tab.APP, "engineSwitchCount"] = engineSwitchCount.toString()
  }

  constructor(
    appEngineSelection: AppEngineSelection,
    @IsSuperPosBinary isSuperPosBinary: Optional<Boolean>,
    initialCount: Int = 0
  ) :
        this(appEngineSelection, isSuperPosBinary) {
    // Overwrites the shared counter for every instance, not just this one.
    engineSwitchCount = initialCount
  }
}
