package shadow.com.squareup.workflow

/**
 * A sender of [T] values.
 */
interface Sink<in T> {
  /**
   * Delivers one value. contraMap builds adapters that forward here.
   */
  fun send(value: T)
}
