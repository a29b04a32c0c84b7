@file:JvmName("MortarScopesKt")

package shadow.com.squareup.mortar

import com.squareup.dagger.SERVICE_NAME as COMPONENTS_SERVICE
import com.squareup.mortar.MortarCoroutineGlue
import com.squareup.mortar.asCoroutineScope as plainAsCoroutineScope
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import mortar.MortarScope as PlainMortarScope
import mortar.Scoped as PlainScoped
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

/** Calls [Disposable.disposeOnExit] with this receiver MortarScope. */
fun MortarScope.disposeOnExit(disposable: Disposable) {
  disposable.disposeOnExit(this)
}

/** @return [Completable] that completes when this scope is exited. */
fun MortarScope.completeOnExit(): Completable {
  // Fails fast at call time, before subscription, if the scope is already gone.
  require(!isDestroyed) { "Scope $name is destroyed" }
  return Completable.create { emitter: CompletableEmitter ->
    if (isDestroyed) {
      emitter.onComplete()
      return@create
    }
    val scoped: Scoped = object : Scoped {
      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {
        emitter.onComplete()
      }
    }
    register(scoped)
  }
}

/**
 * Wraps a lambda as a Scoped that runs only on exit.
 */
fun onExit(runnable: () -> Unit): Scoped = ExitScoped(runnable)

/**
 * Registers [scoped] within this [MortarScope], logging a warning instead if it's already
 * registered within a parent scope.
 */
fun MortarScope.maybeRegister(scoped: Scoped) {
  // register throws IllegalStateException when the object is already registered in a parent scope;
  // that case is logged rather than rethrown.
  try {
    register(scoped)
  }
  catch (e: IllegalStateException) {
    Timber.w(
      "Not registering ${scoped::class.java.simpleName} in $name because it's already " +
      "registered within a parent scope."
      )
  }
}

/**
 * Registers a Scoped of plain mortar in this relocated-mortar scope: [scoped] enters a plain scope
 * of the same name, built when this scope is entered and destroyed when it exits. The plain scope
 * holds the coroutine services of the [MortarCoroutineGlue] that this scope serves, if any, and the
 * Dagger component that this scope holds, so [scoped] finds it as in a plain scope.
 */
fun MortarScope.registerPlain(scoped: PlainScoped) {
  register(object : Scoped {
    private var plainScope: PlainMortarScope? = null

    override fun onEnterScope(scope: MortarScope) {
      val builder = PlainMortarScope.buildRootScope()
      // The coroutine services of the glue that the relocated scope holds (see RegisterAppDelegate).
      if (scope.hasService(MortarCoroutineGlue::class.java.name)) {
        scope.getService<MortarCoroutineGlue>(MortarCoroutineGlue::class.java.name).addService(builder)
      }
      if (scope.hasService(COMPONENTS_SERVICE)) {
        builder.withService(COMPONENTS_SERVICE, scope.getService<Any>(COMPONENTS_SERVICE))
      }
      plainScope = builder.build(scope.name).also { it.register(scoped) }
    }

    override fun onExitScope() {
      plainScope?.destroy()
    }
  })
}

/**
 * A coroutine scope that is cancelled when this relocated-mortar scope exits: the one of the plain
 * scope that [registerPlain] ties to it, which holds the coroutine services of its glue.
 */
fun MortarScope.asCoroutineScope(
  localCoroutineContext: CoroutineContext = EmptyCoroutineContext
): CoroutineScope {
  var coroutineScope: CoroutineScope? = null
  // Both scopes call onEnterScope as the Scoped is registered, so the scope is set on return.
  registerPlain(object : PlainScoped {
    override fun onEnterScope(scope: PlainMortarScope) {
      coroutineScope = scope.plainAsCoroutineScope(localCoroutineContext)
    }

    override fun onExitScope() {}
  })
  return coroutineScope!!
}
