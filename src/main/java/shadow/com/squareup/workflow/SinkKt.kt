@file:JvmName("SinkKt")

package shadow.com.squareup.workflow

/**
 * Returns a [Sink] that transforms values passed to it using [transform] before
 * passing them to `this` [Sink].
 */
fun <T1, T2> Sink<T1>.contraMap(transform: (T2) -> T1): Sink<T2> =
  object : Sink<T2> {
    override fun send(value: T2) {
      // transform runs on every send before forwarding. For example, contraMap { s: String ->
      // s.length } sends 2 for "ab".
      this@contraMap.send(transform(value))
    }
  }
