package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs

fun <T> adaptiveSample(
  time: Long,
  unit: TimeUnit,
  scheduler: Scheduler
) = ObservableTransformer<T, T> { upstream ->
  upstream.adaptiveSample(time, unit, scheduler)
}

/**
 * Emits the first item from upstream right away and samples the rest every [time]; once upstream
 * has been quiet for [time], the next item is again emitted right away.
 */
fun <T> Observable<T>.adaptiveSample(
  time: Long,
  unit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  // publish shares one upstream subscription between the debounce trigger and the take and sample
  // branches.
  return publish { shared ->
    shared.debounce(time, unit, scheduler)
        .map { Unit }
        .startWith(Unit) // Needed for first emission
        .switchMapDelayError {
          // Each quiet period restarts this inner stream, so the next item after quiet passes
          // through take(1) at once and later ones are sampled.
          Observable.concatDelayError(
              listOf(
                  shared.take(1),
                  shared.sample(time, unit, scheduler)
              )
          )
        }
  }
}

/**
 * Drop first value if it is distinct so only value's that changed in the upstream will be emitted.
 *
 * For example:
 * ```
 * Observable.just(1, 1, 1, 2, 3, 1).distinctUntilChangedWithFirstValueToSkip(1)
 * ```
 * Will emit `2, 3, 1` regardless if there were previous calls of the transformer.
 *
 * This is most useful where there is an explicit create function that calls some initializing
 * function and will emit again when the state is changed.
 *```
 * readStateFromPersistence()
 *    .doOnNext { mutableEnabledState = it }
 *    .distinctUntilChangedWithFirstValueToSkip(mutableEnabledState)
 *```
 * The above example avoid versions of:
 *```
 * readStateFromPersistence()
 *    .startWith(EagerReadState(isReading = true, success = true))
 *    .distinctUntilChangedWithFirstValueToSkip()
 *
 * or
 *
 * .skip(1).distinctUntilChanged()
 *```
 */
fun <T : Any> distinctUntilChangedWithFirstValueToSkip(firstValueToSkip: T) =
  ObservableTransformer<T, T> { upstream ->
    upstream.distinctUntilChangedWithFirstValueToSkip(firstValueToSkip)
  }

/**
 * The seed is compared against the first upstream value; if equal it is dropped with the seed, so
 * only real changes from the seed reach downstream.
 */
fun <T : Any> Observable<T>.distinctUntilChangedWithFirstValueToSkip(firstValueToSkip: T): Observable<T> =
    startWith(firstValueToSkip)
        .distinctUntilChanged()
        .skip(1)

/**
 * Use this transformer if you have an expensive observable that caches results but doesn't
 * refresh the cache.  You can provide refresh hooks that are used to refresh the cached
 * observable when your source observable receives an event.  The refresh will happen no
 * more often than [minWaitTime].
 */
fun <T : Any> refreshWhen(
  onRefresh: Observable<*>,
  minWaitTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
) = ObservableTransformer<T, T> { upstream ->
  upstream.refreshWhen(onRefresh, minWaitTime, timeUnit, scheduler)
}

fun <T> Observable<T>.refreshWhen(
  onRefresh: Observable<*>,
  minWaitTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  // Each upstream value restarts the refresh timer; onRefresh is replayed and connected at once so
  // a signal during the minWaitTime delay is not lost.
  return switchMap {
    // Throttled refresh signals flow into the switchMap below, which resubscribes to the source
    // each time and drops the old subscription.
    val refreshes = onRefresh.replay(1)
    val connection = refreshes.connect()
    refreshes
        .delaySubscription(minWaitTime, timeUnit, scheduler)
        .adaptiveSample(minWaitTime, timeUnit, scheduler)
        .doFinally { connection.dispose() }
  }
      .startWith(Unit)
      .switchMap { this }
}

/**
 * Use this transformer if your upstream emits a completion, but you want to repeat it.
 * You can provide [refreshRequested] and the length of time to idle between repeats.
 */
fun <T> repeatWhen(
  refreshRequested: Observable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
) = ObservableTransformer<T, T> { upstream ->
  upstream.repeatWhen(
      refreshRequested, minIdleTime, maxIdleTime, timeUnit, scheduler
  )
}

fun <T> Observable<T>.repeatWhen(
  refreshRequested: Observable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Observable<T> {
  // Each completion waits at least minIdleTime, then repeats on the first true from
  // refreshRequested or after maxIdleTime at most.
  return repeatWhen {
    it.switchMap {
      refreshRequested.filter { requested -> requested }
          .delaySubscription(minIdleTime, timeUnit, scheduler)
          .timeout(maxIdleTime, timeUnit, scheduler, Observable.just(true))
          .take(1)
    }
  }
}

fun Completable.repeatWhen(
  refreshRequested: Flowable<Boolean>,
  minIdleTime: Long,
  maxIdleTime: Long,
  timeUnit: TimeUnit,
  scheduler: Scheduler
): Completable {
  // Same waiting rule as the Observable form: at least minIdleTime, then the first true request or
  // maxIdleTime, whichever comes first.
  return repeatWhen {
    it.switchMap {
      refreshRequested.filter { requested -> requested }
          .delaySubscription(minIdleTime, timeUnit, scheduler)
          .timeout(maxIdleTime, timeUnit, scheduler, Flowable.just(true))
          .take(1)
    }
  }
}

/**
 * Use this transformer if you are using a scope-based subscription that
 * only manages downstream consumers but not the upstream you transform. In those cases, you need a
 * way to invalidate your transformed subscription. You can provide a validation signal that will
 * resubscribe when it emits anything.
 */
fun <T> resubscribeWhen(onRefresh: Observable<Unit>) =
  ObservableTransformer<T, T> { upstream ->
    upstream.resubscribeWhen(onRefresh)
  }

fun <T> Observable<T>.resubscribeWhen(onRefresh: Observable<Unit>): Observable<T> {
  // startWith gives the first subscription at once; each later onRefresh item drops the old
  // upstream subscription and makes a new one.
  return onRefresh
      .startWith(Unit)
      .switchMap { this@resubscribeWhen }
}

/**
 * Will forward v unmodified if the latest value from [predicate] is true, otherwise it will
 * block any transmission of values. Source observable is also unsubscribed from if [predicate]
 * emits false.
 *
 * For example, a download button being shown while searching a list.
 */
fun <T> gateBy(predicate: Observable<Boolean>) = ObservableTransformer<T, T> { upstream ->
  upstream.gateBy(predicate)
}

fun <T> Observable<T>.gateBy(predicate: Observable<Boolean>): Observable<T> {
  // distinctUntilChanged keeps a repeated true from resubscribing the source; false switches to
  // never, which disposes the source and emits nothing.
  return predicate.distinctUntilChanged()
      .switchMap { enabled ->
        if (enabled) this else Observable.never()
      }
}

/**
 * Will forward v unmodified if the latest value from [predicate] is true, otherwise it will
 * block any transmission of values. Source observable is also unsubscribed from if [predicate]
 * emits false.
 *
 * For example, a download button being shown while searching a list.
 */
fun <T> gateBy(predicate: Flowable<Boolean>) = FlowableTransformer<T, T> { upstream ->
  upstream.gateBy(predicate)
}

fun <T> Flowable<T>.gateBy(predicate: Flowable<Boolean>): Flowable<T> {
  // Same rule as the Observable form: only a change of the predicate subscribes to or disposes the
  // source.
  return predicate.distinctUntilChanged()
      .switchMap { enabled ->
        if (enabled) this else Flowable.never()
      }
}

/**
 * Emit the value only if it is at least one threshold step different than the last
 * emitted value.
 *
 * For example, if the upstream values were 1, 2, 3, while the threshold was 2, then only 1 and 3
 * would be emitted and 2 would be skipped because its distance from the last emitted value, 1,
 * is only 1.
 *
 * [getValue] must be treated like a pure function. Values that are discarded will also be
 * discarded for calculation purposes.
 */
fun <T : Any> debounceWithHysteresis(
  deltaThreshold: Int,
  getValue: (T) -> Int
) = ObservableTransformer<T, T> { upstream ->
  upstream.debounceWithHysteresis(deltaThreshold, getValue)
}

/**
 * Emit the value only if it is at least one threshold step different than the last
 * emitted value.
 *
 * For example, if the upstream values were 1, 2, 3, while the threshold was 2, then only 1 and 3
 * would be emitted and 2 would be skipped because its distance from the last emitted value, 1,
 * is only 1.
 *
 * [getValue] must be treated like a pure function. Values that are discarded will also be
 * discarded for calculation purposes.
 */
fun <T : Any> Observable<T>.debounceWithHysteresis(
  deltaThreshold: Int,
  getValue: (T) -> Int
): Observable<T> {
  // The accumulator holds the last value let through, not the last value seen, so slow drift below
  // the threshold never adds up to an emission; the first item is always emitted.
  return scan { last, new ->
    if (abs(getValue(last) - getValue(new)) >= deltaThreshold) {
      new
    } else {
      // Returning the same last instance lets distinctUntilChanged below drop the repeat, assuming
      // equals holds for an instance against itself.
      last
    }
  }
      .distinctUntilChanged()
}

/**
 * Ensures no value is emitted before [delay] [unit] have passed, measured starting from the
 * time of subscription.
 */
fun <T : Any> Observable<T>.delayEmission(
  delay: Long,
  unit: TimeUnit,
  scheduler: Scheduler = Schedulers.computation()
): Observable<T> {
  // Shared by every subscriber of the returned observable, so a second subscription resets the
  // start time used by the first.
  var subscriptionTime = -1L

  // concatMapEager keeps values in arrival order even though each waits on its own timer.
  return doOnSubscribe {
    subscriptionTime = scheduler.now(MILLISECONDS)
  }.concatMapEager { value ->
    val currentTime = scheduler.now(MILLISECONDS)
    val renderSpacingMs = unit.toMillis(delay)
    val timeSinceSubscribe = currentTime - subscriptionTime
    // Example: delay 500 ms with a value arriving 200 ms after subscribing gives delayMs 300, so
    // it is held until the 500 ms mark.
    val delayMs = renderSpacingMs - timeSinceSubscribe

    // Values past the delay still hop to the scheduler, so every emission is delivered there.
    if (delayMs <= 0) Observable.just(value).observeOn(scheduler)
    else Observable.timer(delayMs, MILLISECONDS, scheduler).map { value }
  }
}

/**
 * Ensures no value is emitted before [delay] [unit] have passed, measured starting from the
 * time of subscription.
 */
@JvmOverloads
fun <T : Any> delayEmission(
  delay: Long,
  unit: TimeUnit,
  scheduler: Scheduler = Schedulers.computation()
) = ObservableTransformer<T, T> { upstream ->
  upstream.delayEmission(delay, unit, scheduler)
}

/**
 * Starts emitting from the this observable, but unsubscribes and switches to [next] the first time
 * it emits a value.
 *
 * For example, if you wanted to get a list of pages when the first `Page1` has been emitted you
 * would write it like so:
 *
 * ```
 * switchWhen(listPages())
 * ```
 */
fun <T> Observable<T>.switchWhen(next: Observable<out T>): Observable<T> {
  // next is subscribed twice, once by takeUntil and once by mergeWith, so a cold next runs its
  // work twice; the first value of next both stops this and is emitted by the merge.
  return takeUntil(next)
      .mergeWith(next)
}
