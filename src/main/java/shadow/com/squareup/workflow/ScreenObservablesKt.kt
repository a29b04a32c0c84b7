@file:JvmName("ScreenObservablesKt")

package shadow.com.squareup.workflow

import io.reactivex.Observable
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Synchronously subscribes to the current state of this workflow and passes it to [block].
 */
fun <D : Any, E : Any> Observable<Screen<D, E>>.withCurrentScreen(block: (Screen<D, E>) -> Unit) {
  // Disposing at once means block runs only for values emitted synchronously during subscribe. If
  // none arrive, it never runs.
  subscribe(block)
      .dispose()
}
