// Replacement for the legacy workflow Screen (com.squareup.workflow.legacy, not in the served 0.28.0
// jars), as its callers here use it: a keyed piece of screen data with the input its events go to.
package shadow.com.squareup.workflow.legacy

import io.reactivex.Observable

/**
 * One screen of a legacy workflow: [data] to show, identified by [key], and the [workflow] input
 * that the view sends its events [E] to.
 */
class Screen<D, E>(
  @JvmField val key: Key<D, E>,
  @JvmField val data: D,
  @JvmField val workflow: WorkflowInput<E>
) {
  /**
   * Identifies a type of [Screen]; two keys are the same when their names and their [key] values
   * are. [key] tells apart screens of one type (for example one per tender); [castOrNull] matches
   * on the type name alone.
   */
  data class Key<D, E> @JvmOverloads constructor(val typeName: String, val key: String = "") {
    /** A key named after the class of [type], typically the object or companion that holds it. */
    constructor(type: Any) : this(type::class.java.name)

    /** [other], typed, when it is a key of this type (whatever its [key]); null otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun castOrNull(other: Key<*, *>): Key<D, E>? =
      if (other.typeName == typeName) other as Key<D, E> else null

    /** This key, typed, when [other] is the same key; throws otherwise. */
    fun cast(other: Key<*, *>): Key<D, E> =
      requireNotNull(castOrNull(other)) { "Expected $other to be $this" }

    override fun toString() = "Screen.Key($typeName)"
  }

  override fun toString() = "Screen($key, $data)"
}

/** The screens of this stream whose key is [key], typed for it. */
@Suppress("UNCHECKED_CAST")
fun <D, E> Observable<out Screen<*, *>>.ofKeyType(key: Screen.Key<D, E>): Observable<Screen<D, E>> =
  filter { it.key == key }.map { it as Screen<D, E> }
