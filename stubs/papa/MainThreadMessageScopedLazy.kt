// Stand-in for papa's mainThreadMessageScopedLazy (papa, a Square performance library, is not
// served): a main-thread lazy value that is dropped once the main thread message that created it
// ends, so the next message starts from a fresh value.
package papa

import android.os.Handler
import android.os.Looper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> mainThreadMessageScopedLazy(initializer: () -> T): ReadOnlyProperty<Any?, T> =
  object : ReadOnlyProperty<Any?, T> {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var initialized = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
      check(Looper.myLooper() == Looper.getMainLooper()) {
        "${property.name} should only be read from the main thread"
      }
      if (!initialized) {
        value = initializer()
        initialized = true
        // Runs before any other queued message, that is right after the current one ends.
        mainHandler.postAtFrontOfQueue {
          initialized = false
          value = null
        }
      }
      @Suppress("UNCHECKED_CAST")
      return value as T
    }
  }
