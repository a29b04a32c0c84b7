// Stand-in for papa's mainThreadMessageScopedLazy (papa, a Square performance library, is not
// served): a lazy value that lives until the main thread message that created it ends.
package papa

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> mainThreadMessageScopedLazy(provider: () -> T): ReadOnlyProperty<Any?, T> =
  MainThreadMessageScopedLazy(provider)

private class MainThreadMessageScopedLazy<T>(
  private val provider: () -> T
) : ReadOnlyProperty<Any?, T> {
  private var value: Any? = UNSET

  override fun getValue(thisRef: Any?, property: KProperty<*>): T {
    if (value === UNSET) {
      value = provider()
      Handlers.onCurrentMainThreadMessageFinished { value = UNSET }
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
  }

  private object UNSET
}
