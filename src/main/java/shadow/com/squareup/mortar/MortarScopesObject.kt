/*
 * Each member passes its first argument as the receiver of the extension function with the same
 * name and returns that function's result unchanged. @JvmStatic turns each member into a static
 * method on the class for Java callers.
 */
package shadow.com.squareup.mortar

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import mortar.Scoped as PlainScoped
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/**
 * The functions of MortarScopes.kt, called as `MortarScopes.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object MortarScopes {
  @JvmStatic @JvmOverloads fun asCoroutineScope(receiver: MortarScope, localCoroutineContext: CoroutineContext = EmptyCoroutineContext): CoroutineScope =
    receiver.asCoroutineScope(localCoroutineContext)

  @JvmStatic fun completeOnExit(receiver: MortarScope): Completable =
    receiver.completeOnExit()

  @JvmStatic fun disposeOnExit(receiver: MortarScope, disposable: Disposable) =
    receiver.disposeOnExit(disposable)

  @JvmStatic fun maybeRegister(receiver: MortarScope, scoped: Scoped) =
    receiver.maybeRegister(scoped)

  /**
   * Takes the Scoped type of the unrelocated mortar package, unlike maybeRegister, which takes the
   * relocated one.
   */
  @JvmStatic fun registerPlain(receiver: MortarScope, scoped: PlainScoped) =
    receiver.registerPlain(scoped)
}
