/*
 * Keeps a local employee store in step with the server while a logged-in scope is alive. On
 * entering the scope it fetches every employee page and writes the result to the store, then
 * repeats on refresh requests or every 5 minutes. A second stream runs forced fetches that skip
 * the mode check. Pages are chained through a cursor relay that feeds each response's next cursor
 * back into the request stream. Network failures are logged and swallowed so polling carries on.
 */
package com.squareup.permissions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.jailkeeper.services.JailKeeperService
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.server.employees.EmployeesService
import com.squareup.thread.Computation
import com.squareup.thread.Main
import com.squareup.util.rx2.repeatWhen
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

@SingleIn(LoggedInScope::class)
class EmployeeCacheUpdater @Inject constructor(
  private val employeeManagementModeDecider: EmployeeManagementModeDecider,
  private val employees: Employees,
  internal val service: EmployeesService,
  @Main internal val mainScheduler: Scheduler,
  @Computation internal val computationScheduler: Scheduler
) : Scoped, JailKeeperService {

  /**
   * refresh() sets this to true and each subscription to the polling fetch sets it back to false.
   * Its latest value drives repeatWhen alongside the 5-minute interval.
   */
  private val refreshRequested = BehaviorRelay.create<Boolean>()
  /**
   * Each emission starts one forced fetch in onEnterScope.
   */
  private val forceRefreshRequested = BehaviorRelay.create<Unit>()

  /**
   * Queues the cache for refresh from the server.
   */
  fun refresh() {
    refreshRequested.accept(true)
  }

  /**
   * Queues the cache for forced refresh.
   */
  fun forceRefresh() {
    forceRefreshRequested.accept(Unit)
  }

  /**
   * Completes at the first non-empty emission of active employees, so a caller can wait until the
   * cache holds someone.
   */
  fun cacheHasActiveEmployees(): Completable {
    return employees.activeEmployees()
        .filter { it.isNotEmpty() }
        .take(1)
        .ignoreElements()
  }

  override fun preload(): Completable {
    // The mode is updated first so the support check below reads the current mode, not a stale
    // one.
    employeeManagementModeDecider.updateMode()
    return when {
      employeeManagementModeDecider.modeSupportsEmployeeCache() -> cacheHasActiveEmployees()
      else -> Completable.complete()
    }
  }

  override fun reload(): Completable {
    return Completable.complete()
  }

  override fun onEnterScope(scope: MortarScope) {
    // Fetch now, then again on each refresh request or every 5 minutes.
    fetchAndUpdateEmployees()
        .doOnSubscribe { refreshRequested.accept(false) }
        .repeatWhen(
            refreshRequested.toFlowable(BackpressureStrategy.LATEST),
            0,
            300000,
            TimeUnit.MILLISECONDS,
            mainScheduler
        )
        .subscribe()
        .disposeOnExit(scope)

    // switchMapCompletable disposes a forced fetch still in flight when a newer force request
    // arrives.
    forceRefreshRequested
        .switchMapCompletable {
          fetchAndUpdateEmployees(force = true)
        }
        .subscribe()
        .disposeOnExit(scope)
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun fetchAndUpdateEmployees(force: Boolean = false): Completable {
    return fetchEmployees(force)
        .map { it.toSet() }
        .flatMapCompletable { employees.updateStore(it) }
        .onErrorComplete { error ->
          when (error) {
            is FetchEmployeesException -> {
              Timber.d("Network error updating employee cache: ${error.receivedResponse}")
              true // Swallow this exception. We'll try again when the repeater next polls.
            }
            else -> throw OnErrorNotImplementedException(error)
          }
        }
  }

  private fun fetchEmployees(force: Boolean): Single<List<Employee>> {
    // fromCallable defers the mode check to subscription time, so every repeat re-reads the
    // current mode.
    return Single.fromCallable { employeeManagementModeDecider.modeSupportsEmployeeCache() }
        .flatMap { modeSupportsCache ->
          when {
            force || modeSupportsCache -> {
              // Paging trace: the start sentinel maps to a null cursor for page one. A returned
              // cursor such as "c2" is pushed here and fetches page two. A null cursor pushes the
              // end sentinel, which takeWhile stops on, letting toList emit every page's employees
              // together.
              val pageCursors = PublishRelay.create<String>()
              fun String.asCursor(): String? = when (this) {
                "sentinel_start_value" -> null
                else -> this
              }
              pageCursors
                  .startWith("sentinel_start_value")
                  .takeWhile { it != "sentinel_end_value" }
                  .concatMap { cursor ->
                    service.getEmployees(cursor.asCursor(), 10000)
                        .successOrFailure()
                        .retryExponentialBackoff(3, 2, TimeUnit.SECONDS, mainScheduler)
                        .doOnSuccess { result ->
                          if (result is SuccessOrFailure.HandleSuccess) {
                            // Only a success advances paging. A failure throws in the map below,
                            // ending the whole Single with FetchEmployeesException after the three
                            // backoff retries.
                            pageCursors.accept(result.response.cursor ?: "sentinel_end_value")
                          }
                        }
                        // Move to computation scheduler for set transformations and populating
                        // defaults.
                        .observeOn(computationScheduler)
                        .map { result ->
                          when (result) {
                            is SuccessOrFailure.HandleSuccess -> result.response.employees
                            is SuccessOrFailure.ShowFailure -> throw FetchEmployeesException(result.received)
                          }
                        }
                        .flattenAsObservable { it }
                        .map { Employee.fromEmployeesEntity(it.populateDefaults()) }
                  }
                  .toList()
            }
            else -> Single.just(listOf())
          }
        }
        // Make sure we come back on the main thread before hitting the store.
        .observeOn(mainScheduler)
  }

  /**
   * Both subscriptions are disposed through disposeOnExit, so nothing is left to release here.
   */
  override fun onExitScope() {}
}
