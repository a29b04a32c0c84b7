/*
 * Keeps the latest Rolodex group list, a list-failure flag, a loading flag and an all-customers
 * count in relays, and refreshes them from the network while the scope is active. Refreshes come
 * from refresh(), contact or group change events, and reconnects after a failed load. Triggers are
 * combined with a two-minute timer and throttled, and each surviving tick starts a list-groups
 * request. When includeCounts is set, each tick also starts a separate merchant request for the
 * count. Triggers only take effect after onEnterScope has subscribed, and the code expects to be
 * called on the main thread.
 */
package com.squareup.crm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.InternetState.CONNECTED
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.AudienceType
import com.squareup.protos.client.rolodex.GetMerchantResponse
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.ListGroupsResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Optional
import com.squareup.util.mapIfPresent
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import javax.inject.Inject

/**
 * Loads Rolodex groups, refreshing them periodically and whenever contacts or groups change.
 */
@SingleIn(ActivityScope::class)
class RealRolodexGroupLoader @Inject constructor(
  connectivityMonitor: ConnectivityMonitor,
  @Main private val mainScheduler: Scheduler,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val rolodex: RolodexServiceHelper
) : RolodexGroupLoader {
  private val internetState: Observable<InternetState> = connectivityMonitor.internetState().asObservable()

  /**
   * Read when each request is built, so a change affects only later requests.
   */
  private var includeCounts = false

  private val allCustomersCount: BehaviorRelay<Int> = BehaviorRelay.create()
  private val success: BehaviorRelay<List<Group>> = BehaviorRelay.create()
  /**
   * Starts false so that a reconnect does not retry before any load has failed.
   */
  private val failure: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  private val progress: BehaviorRelay<Boolean> = BehaviorRelay.create()
  /**
   * Holds no value, so a trigger fired before onEnterScope subscribes is lost.
   */
  private val refresh: PublishRelay<Unit> = PublishRelay.create()

  override fun onEnterScope(scope: MortarScope) {
    // Each CONNECTED emission reloads only when the last list request failed.
    internetState.filter { it == CONNECTED }.subscribeWith(scope) {
      retryIfLastError()
    }

    // Emits 0 at once and then every two minutes. Because combineLatest waits for a first refresh,
    // timed reloads start only after one.
    val interval = Observable.interval(0, REFRESH_INTERVAL_MINUTES, MINUTES, mainScheduler)

    // Throw out refresh events that come in too quickly
    val throttledRefresh = Observables.combineLatest(refresh, interval)
      .throttleFirst(REFRESH_THROTTLE_MS, MILLISECONDS, mainScheduler)

    // switchMapSingle drops any in-flight request when a newer tick arrives, so only the latest
    // response is applied.
    throttledRefresh.switchMapSingle { doListGroupsRequest() }.subscribeWith(scope) { result ->
      threadEnforcer.confine()

      when (result) {
        is HandleSuccess -> {
          failure.accept(false)
          success.accept(result.response.group)
        }

        is ShowFailure -> {
          failure.accept(true)
        }
      }
    }

    // If we need customer counts, query them separately
    throttledRefresh.filter { includeCounts }.switchMapSingle {
      // includeCounts is checked per tick, so count requests start or stop without re-subscribing.
      threadEnforcer.confine()
      doGetMerchantRequest()
    }.subscribeWith(scope) { result ->
      threadEnforcer.confine()
      when (result) {
        is HandleSuccess -> {
          // A merchant response without a merchant leaves the last count unchanged.
          onRolodexResponse(result.response)
        }

        is ShowFailure -> {
          // A failure to load the counts is ignored.
        }
      }
    }

    // Whenever the contact list changes or a group is added or deleted, hit the network to get the
    // modified counts.
    Observable.merge(
      rolodex.onContactsAddedOrRemoved(),
      rolodex.onGroupsAddedOrRemoved()
    ).subscribeWith(scope) {
      // The change event is fed into the same throttled refresh path as manual refreshes.
      refresh.accept(it)
    }
  }
  override fun onExitScope() {
  }

  override fun setIncludeCounts(value: Boolean) {
    this.includeCounts = value
  }

  override fun allCustomersCount(): Observable<Int> =
    allCustomersCount.distinctUntilChanged()

  override fun success(): Observable<List<Group>> = success
    .doOnSubscribe {
      // Only a subscriber arriving before any list has loaded triggers a fetch. Later subscribers
      // get the cached list.
      if (!success.hasValue()) refresh()
    }

  /**
   * Completes as soon as the group is missing from a list. group() below keeps waiting instead.
   */
  override fun success(groupToken: String): Observable<Group> =
    groupOrEmpty(groupToken).takeWhile(Optional<Group>::isPresent).mapIfPresent()

  override fun group(groupToken: String): Observable<Group> = groupOrEmpty(groupToken).mapIfPresent()

  override fun success(audienceType: AudienceType): Observable<Group> {
    // Uses the first group with that audience type and completes once no group matches.
    return success.map { groups -> Optional.ofNullable(groups.firstOrNull { it.audience_type == audienceType }) }
      .takeWhile(Optional<Group>::isPresent)
      .mapIfPresent()
  }

  override fun failure(): Observable<Boolean> = failure.distinctUntilChanged()

  override fun progress(): Observable<Boolean> = progress.distinctUntilChanged()

  override val isLoading: Boolean
    get() = progress.value == true

  override fun refresh() {
    threadEnforcer.confine()
    refresh.accept(Unit)
  }

  /**
   * Repeated equal lookups are dropped, so reloads that leave the group unchanged emit nothing.
   */
  private fun groupOrEmpty(groupToken: String): Observable<Optional<Group>> =
    success.map { groups -> Optional.ofNullable(groups.firstOrNull { it.group_token == groupToken }) }
      .distinctUntilChanged()

  private fun retryIfLastError() {
    threadEnforcer.confine()
    if (failure.value == true) {
      // No wrapping refresh or confinement checks - already done.
      refresh.accept(Unit)
    }
  }

  private fun doGetMerchantRequest(): Single<SuccessOrFailure<GetMerchantResponse>> =
    rolodex.getMerchant(includeCounts)

  private fun doListGroupsRequest(): Single<SuccessOrFailure<ListGroupsResponse>> {
    // Progress is set on subscribe and cleared on success or error.
    return rolodex.listGroups(includeCounts).doOnSubscribe {
      threadEnforcer.confine()
      progress.accept(true)
    }.doOnTerminate {
      threadEnforcer.confine()
      progress.accept(false)
    }
  }

  private fun onRolodexResponse(response: GetMerchantResponse) {
    response.merchant?.let { merchant ->
      if (merchant.num_customers != null) {
        allCustomersCount.accept(response.merchant.num_customers)
      } else {
        // -1 marks a merchant that has no customer count.
        allCustomersCount.accept(TOTAL_COUNT_UNDEFINED)
      }
    }
  }

  companion object {
    private const val REFRESH_INTERVAL_MINUTES = 2L
    /**
     * For example, refreshes at 0 ms and 150 ms give one request, and a third refresh at 250 ms
     * gives another.
     */
    private const val REFRESH_THROTTLE_MS = 200L
    private const val TOTAL_COUNT_UNDEFINED = -1
  }
}
