package com.squareup.util

import java.util.NoSuchElementException

/** An object that may or may not contain a non-null value. */
sealed class Optional<out T : Any> {

  /** Return the value if present, otherwise return `null`. */
  val valueOrNull: T?
    get() = if (isPresent) value else null

  /**
   * `true` if there is a value present, otherwise `false`.
   */
  abstract val isPresent: Boolean

  /**
   * If a value is present, performs the given action with the value,
   * otherwise does nothing.
   */
  abstract fun ifPresent(action: (T) -> Unit)

  /**
   * If a value is present, performs the given action with the value,
   * otherwise performs the given empty-based action.
   */
  abstract fun ifPresentOrElse(
    action: (T) -> Unit,
    emptyAction: () -> Unit
  )

  /**
   * If a value is present, returns the value, otherwise returns
   * `other`.
   */
  fun orElse(other: @UnsafeVariance T): T = when (this) {
    is Present -> value
    is Empty -> other
  }

  /**
   * If a value is present, returns the value, otherwise returns the
   * result produced by the supplying function.
   */
  fun orElseGet(supplier: () -> @UnsafeVariance T): T = when (this) {
    is Present -> value
    is Empty -> supplier()
  }

  /**
   * If a value is present, returns the value, otherwise throws the
   * exception produced by the exception supplying function.
   */
  abstract fun <X : Throwable> orElseThrow(exceptionSupplier: () -> X): T

  /**
   * If a value is present, the value, otherwise throws
   * `NoSuchElementException`.
   */
  abstract val value: T

  /**
   * If a value is present, returns an [optional][Optional]
   * describing the value, otherwise returns an empty
   * [optional][Optional].
   */
  abstract fun filter(predicate: (T) -> Boolean): Optional<T>

  /**
   * If a value is present, returns an [optional][Optional]
   * describing the result of applying the given mapping function to
   * the value, otherwise returns an empty [optional][Optional].
   */
  abstract fun <U : Any> map(mapper: (T) -> U?): Optional<U>

  /**
   * If a value is present, returns the result of applying the given
   * [optional][Optional]-bearing mapping function to
   * the value, otherwise returns an empty [optional][Optional].
   */
  abstract fun <U : Any> flatMap(mapper: (T) -> Optional<U>): Optional<U>

  /**
   * If a value is present, returns an [optional][Optional]
   * describing the value, otherwise returns an [optional][Optional]
   * produced by the supplying function.
   */
  abstract fun or(supplier: () -> Optional<out @UnsafeVariance T>): Optional<T>

  /**
   * The factories always return the single Empty object for absence, so empty optionals can be
   * compared by identity.
   */
  companion object {
    /**
     * Returns an [optional][Optional] describing the given
     * non-`null` value.
     */
    @JvmStatic
    fun <T : Any> of(value: T): Optional<T> = Present(value)

    /**
     * Returns an [optional][Optional] describing the given
     * value, if non-`null`, otherwise returns an empty
     * [optional][Optional].
     */
    @JvmStatic
    fun <T : Any> ofNullable(value: T?): Optional<T> =
      if (value == null) empty() else of(value)

    /**
     * Returns an empty [optional][Optional] instance. No
     * value is present for this optional.
     */
    @JvmStatic
    fun <T : Any> empty(): Optional<T> = Empty
  }

  /**
   * @param value Non-null value.
   */
  data class Present<out T : Any>(
    override val value: T
  ) : Optional<T>() {

    /**
     * Present always has a value, since T is bounded by Any and never null.
     */
    override val isPresent: Boolean = true

    override fun ifPresent(action: (T) -> Unit) {
      action(value)
    }

    override fun ifPresentOrElse(
      action: (T) -> Unit,
      emptyAction: () -> Unit
    ) {
      // emptyAction is never run when a value is present.
      action(value)
    }

    override fun filter(predicate: (T) -> Boolean): Optional<T> =
      if (predicate(value)) this else empty()

    /**
     * A mapper that returns null produces Empty instead of a Present holding null.
     */
    override fun <U : Any> map(mapper: (T) -> U?): Optional<U> =
      ofNullable(mapper(value))

    /**
     * The mapper's result is returned as it is, without being wrapped again.
     */
    override fun <U : Any> flatMap(mapper: (T) -> Optional<U>): Optional<U> =
      mapper(value)

    /**
     * The supplier is not called when a value is present.
     */
    override fun or(supplier: () -> Optional<out @UnsafeVariance T>): Optional<T> = this

    override fun <X : Throwable> orElseThrow(exceptionSupplier: () -> X) = value
  }

  /**
   * Common instance for `empty()`.
   */
  object Empty : Optional<Nothing>() {
    override val isPresent: Boolean = false

    /**
     * Reading value on Empty always throws, so check isPresent or use valueOrNull first.
     */
    override val value: Nothing
      get() = throw NoSuchElementException("No value present")

    /**
     * The action is never called, so its side effects happen only for Present.
     */
    override fun ifPresent(action: (Nothing) -> Unit) {}

    override fun ifPresentOrElse(
      action: (Nothing) -> Unit,
      emptyAction: () -> Unit
    ) {
      emptyAction()
    }

    /**
     * Empty is returned without calling predicate or mapper.
     */
    override fun filter(predicate: (Nothing) -> Boolean): Empty =
      this

    override fun <U : Any> flatMap(mapper: (Nothing) -> Optional<U>):
        Empty
    = this

    override fun <U : Any> map(mapper: (Nothing) -> U?): Empty = this

    /**
     * Only Empty calls the supplier, and its result is returned unchanged, which may be Empty
     * again.
     */
    override fun or(supplier: () -> Optional<Nothing>): Optional<Nothing> =
      supplier()

    /**
     * The supplier is called only here, so a Present value never builds an exception.
     */
    override fun <X : Throwable> orElseThrow(exceptionSupplier: () -> X): Nothing =
      throw exceptionSupplier()

    /**
     * Equality is by identity, which holds because Empty is a singleton object.
     */
    override fun equals(other: Any?): Boolean {
      return this === other
    }

    override fun hashCode(): Int {
      // All empty optionals hash the same, which is consistent with equals since there is only one
      // instance.
      return 0
    }

    override fun toString() = "Optional.empty"
  }
}
