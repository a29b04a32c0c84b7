package com.squareup.ui.main

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.flow.History
import shadow.flow.Traversal

/**
 * Tracks whether a traversal has reached a history accepted by the checker. Once loaded, it stays
 * loaded until [reset] is called.
 */
@SingleIn(ActivityScope::class)
class MainActivityLoaded @Inject constructor() {

  private val loaded = BehaviorRelay.createDefault(false)

  // Decides whether a traversal's destination counts as loaded.
  private var checker: (History) -> Boolean = { false }

  /**
   * Only affects later traversals; a value already latched true is not re-evaluated.
   */
  fun setChecker(checker: (History) -> Boolean) {
    this.checker = checker
  }

  /**
   * Duplicates are dropped, so subscribers see only transitions, not every traversal.
   */
  fun loaded(): Observable<Boolean> = loaded.distinctUntilChanged()

  fun reset() {
    loaded.accept(false)
  }

  fun update(traversal: Traversal) {
    // Latches: once true it stays true regardless of later destinations, so only reset can clear
    // it.
    loaded.accept(loaded.value == true || checker(traversal.destination))
  }
}
