package com.squareup.util

import com.squareup.util.tuple.Quartet
import com.squareup.util.tuple.Quintuple
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlin.jvm.JvmStatic
import kotlin.jvm.functions.Function2

/**
 * Rx helpers for working with tuples: adapters that spread a tuple into the arguments of a
 * multi-argument function, and combiners that build tuples out of several values.
 */
@Suppress("NOTHING_TO_INLINE")
object Rx2Tuples {

  /** Converts this [BiConsumer] into a [Consumer] that takes a [Pair] and passes on its values. */
  @JvmStatic
  inline fun <A, B> BiConsumer<A, B>.expandPair(): Consumer<Pair<A, B>> {
    // Destructuring reads component1 and component2 of the pair, so the consumer gets its values
    // in pair order.
    return Consumer { (a, b) -> accept(a, b) }
  }

  /** Converts this [Function3] into a [Consumer] that takes a [Triple] and passes on its values. */
  @JvmStatic
  inline fun <A : Any, B : Any, C : Any> Function3<A, B, C, Unit>.expandTriple(): Consumer<Triple<A, B, C>> {
    // Only Function3 instances returning Unit fit here; the call's result is dropped because
    // Consumer returns nothing.
    return Consumer { (a, b, c) -> apply(a, b, c) }
  }

  /** Converts this [Function4] into a [Consumer] that takes a [Quartet] and passes on its values. */
  @JvmStatic
  inline fun <A : Any, B : Any, C : Any, D : Any> Function4<A, B, C, D, Unit>.expandQuartet(): Consumer<Quartet<A, B, C, D>> {
    // Quartet must supply component1 through component4 for this destructuring to compile.
    return Consumer { (a, b, c, d) -> apply(a, b, c, d) }
  }

  /** Converts this [Function5] into a [Consumer] that takes a [Quintuple] and passes on its values. */
  @JvmStatic
  inline fun <A : Any, B : Any, C : Any, D : Any, E : Any> Function5<A, B, C, D, E, Unit>.expandQuintuple(): Consumer<Quintuple<A, B, C, D, E>> {
    // Quintuple must supply component1 through component5, in the order passed to apply.
    return Consumer { (a, b, c, d, e) -> apply(a, b, c, d, e) }
  }

  /** Converts this two-argument function into a [Function] that takes a [Pair] and returns its result. */
  @JvmStatic
  inline fun <A, B, R> Function2<A, B, R>.expandPairForFunc(): Function<Pair<A, B>, R> {
    // This takes a Kotlin Function2 rather than an Rx BiFunction, so it is invoked, not applied.
    return Function { (a, b) -> invoke(a, b) }
  }

  /** Converts this [Function3] into a [Function] that takes a [Triple] and returns its result. */
  @JvmStatic
  inline fun <A : Any, B : Any, C : Any, R> Function3<A, B, C, R>.expandTripleForFunc(): Function<Triple<A, B, C>, R> {
    // The Function returns whatever apply returns, so exceptions from apply propagate to the
    // stream.
    return Function { (a, b, c) -> apply(a, b, c) }
  }

  /** Converts this [Function4] into a [Function] that takes a [Quartet] and returns its result. */
  @JvmStatic
  inline fun <A : Any, B : Any, C : Any, D : Any, R> Function4<A, B, C, D, R>.expandQuartetForFunc(): Function<Quartet<A, B, C, D>, R> {
    // The quartet's values go to apply in declaration order; reordering the lambda parameters
    // would swap arguments.
    return Function { (a, b, c, d) -> apply(a, b, c, d) }
  }

  /** `(A, B) --> Pair<A, B>` **/
  @JvmStatic
  inline fun <A, B> toPair(): BiFunction<A, B, Pair<A, B>> =
    BiFunction { a, b -> Pair(a, b) }

  /** `(A, B, C) --> Triple<A, B, C>` **/
  @JvmStatic
  inline fun <A, B, C> toTriple(): Function3<A, B, C, Triple<A, B, C>> =
    Function3 { a, b, c -> Triple(a, b, c) }

  /** `(C, Pair<A, B>) --> Triple<C, A, B>` **/
  @JvmStatic
  inline fun <A, B, C> toTripleFromSingle(): BiFunction<C, Pair<A, B>, Triple<C, A, B>> =
    BiFunction { c, (a, b) -> Triple(c, a, b) }

  /** `(Pair<A, B>, C) --> Triple<A, B, C>` **/
  @JvmStatic
  inline fun <A, B, C> toTripleFromPair(): BiFunction<Pair<A, B>, C, Triple<A, B, C>> =
    BiFunction { (a, b), c -> Triple(a, b, c) }

  /** `(A, B, C, D) --> Quartet<A, B, C, D>` **/
  @JvmStatic
  inline fun <A, B, C, D> toQuartet(): Function4<A, B, C, D, Quartet<A, B, C, D>> =
    Function4 { a, b, c, d -> Quartet(a, b, c, d) }

  /** `(A, B, C, D, E) --> Quintuple<A, B, C, D, E>` **/
  @JvmStatic
  inline fun <A, B, C, D, E> toQuintuple(): Function5<A, B, C, D, E, Quintuple<A, B, C, D, E>> {
    // The body is a block rather than an expression, but it behaves like the other combiners.
    return Function5 { a, b, c, d, e -> Quintuple(a, b, c, d, e) }
  }

  /** `(D, Triple<A, B, C>) --> Quartet<D, A, B, C>` **/
  @JvmStatic
  inline fun <A, B, C, D> toQuartetFromSingle(): BiFunction<D, Triple<A, B, C>, Quartet<D, A, B, C>> =
    BiFunction { t, (a, b, c) -> Quartet(t, a, b, c) }

  /** Pairs each value with [second]. **/
  @JvmStatic
  inline fun <F, S : Any> pairWithSecond(second: S): Function<F, Pair<F, S>> =
    Function { f ->
      Pair(f, second)
    }

  /** Maps the second value of the Kotlin pair with the passed in function. **/
  @JvmStatic
  inline fun <F, S : Any, S2> Function<S, S2>.mapSecond(): Function<Pair<F, S>, Pair<F, S2>> =
    Function { (f, s) ->
      Pair(f, apply(s))
    }
}
