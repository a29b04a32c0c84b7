package com.squareup.datafetch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.datafetch.AbstractLoader.LoaderState.Failure
import com.squareup.datafetch.AbstractLoader.LoaderState.Progress
import com.squareup.datafetch.AbstractLoader.LoaderState.Results
import com.squareup.datafetch.AbstractLoader.Response.Error
import com.squareup.datafetch.AbstractLoader.Response.Success
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import com.squareup.util.rx2.refreshWhen
import com.squareup.util.rx2.resubscribeWhen
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Loads data from a paginated API endpoint using [fetch].
 *
 * An instance of this class represents one "set" of items, from the first page through the last.
 * The first page is fetched whenever [input] emits or [refresh] is called, and additional pages
 * are fetched by calling [loadMore].
 *
 * @param TInput The type passed to the [fetch] method.
 * @param TItem The elements of the list returned by the server.
 */
abstract class AbstractLoader<TInput, TItem> @JvmOverloads constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  @Main private val mainScheduler: Scheduler,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val minRefreshRateSeconds: Long = DEFAULT_MIN_REFRESH_RATE_SECONDS
) : Scoped {

  companion object {
    /**
     * Default minimum number of seconds between two refreshes.
     */
    const val DEFAULT_MIN_REFRESH_RATE_SECONDS = 4L
    /**
     * Page size used by the first request and by loadMore(null) until setDefaultPageSize changes
     * it.
     */
    const val DEFAULT_PAGE_SIZE = 20
  }

  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  // Implementations must provide these.
  // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

  protected abstract fun input(): Observable<TInput>

  /**
   * @param pagingParams Paging parameters for this request.
   */
  protected abstract fun fetch(
    input: TInput,
    pagingParams: PagingParams,
    onSubscribe: Consumer<Disposable>
  ): Single<Response<TInput, TItem>>

  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  // Manage state internally.
  // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

  private val onRefresh = PublishRelay.create<Unit>()
  private val onRecover = PublishRelay.create<Unit>()
  private val pagingKeys = BehaviorRelay.create<BehaviorSubject<Optional<String>>>()
  private val pageSizes = BehaviorRelay.create<BehaviorRelay<Optional<Int>>>()

  private val loaderState = BehaviorRelay.create<LoaderState<TInput, TItem>>()

  /**
   * The latest results, i.e. all the items fetched so far.
   */
  private val results = BehaviorRelay.create<Results<TInput, TItem>>()

  override fun onEnterScope(scope: MortarScope) {
    // When we've been offline and regain internet connectivity, retry the last fetch.
    connectivityMonitor.internetState().asObservable()
        // Skip the initial value which represents the initial unknown state of connectivity
        // and not necessarily a change in connectivity.
        .skip(1)

        // Only react once the connection is back.
        .filter { it == InternetState.CONNECTED }

        .subscribe { retryIfLastError() }
        .disposeOnExit(scope)

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    // Orchestrate state changes.
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    input().refreshWhen(
        onRefresh,
        minRefreshRateSeconds,
        TimeUnit.SECONDS,
        mainScheduler
    )

        .switchMap { input -> doRequest(scope, input) }

        // This subscription relays all response state to the main caller and also responds to
        // page requests from them.
        .subscribe(::onResponse).disposeOnExit(scope)

    // The unchecked cast is needed because the class literal cannot carry TInput and TItem.
    loaderState.ofType(Results::class.java as Class<Results<TInput, TItem>>)
        .subscribe(results)
        .disposeOnExit(scope)
  }

  override fun onExitScope() {}

  private var defaultPageSize = DEFAULT_PAGE_SIZE

  /**
   * Default page size to use if not set for a specific [loadMore] call. Default is
   * [DEFAULT_PAGE_SIZE].
   */
  fun setDefaultPageSize(pageSize: Int) {
    // Zero or negative sizes are rejected; the current default is kept when this throws.
    if (pageSize > 0) {
      defaultPageSize = pageSize
    } else {
      throw IllegalStateException("Default page size should be positive integer.")
    }
  }

  /**
   * Fetches the items again using the same input.
   */
  open fun refresh() {
    threadEnforcer.confine()
    onRefresh.accept(Unit)
  }

  /**
   * Returns an observable that emits the loaders state.
   */
  fun state(): Observable<LoaderState<TInput, TItem>> = loaderState

  /**
   * Returns an observable that emits the loaders progress.
   */
  fun progress(): Observable<Optional<Progress<TInput>>> {
    // Any non-Progress state maps to empty, so subscribers see progress cleared once Results or
    // Failure arrives.
    return loaderState.map { state -> Optional.ofNullable(state as? Progress<TInput>) }
        .startWith(Optional.empty())
  }

  /**
   * Returns an observable that emits the loaders previously fetched items.
   */
  fun results(): Observable<Results<TInput, TItem>> {
    return results
  }

  /**
   * @param pageSize The page size to request from the server. See [defaultPageSize].
   */
  fun loadMore(pageSize: Int?) {
    threadEnforcer.confine()
    // A call before the first doRequest has no pageSizes relay yet and is dropped; each call pairs
    // with exactly one paging key in the zip, so extra calls queue up until onResponse supplies
    // the next key.
    pageSizes.value?.accept(Optional.ofNullable(pageSize ?: defaultPageSize))
  }

  private val hasFailure: Boolean get() = loaderState.value is Failure<*>

  private fun retryIfLastError() {
    threadEnforcer.confine()
    if (hasFailure) {
      // Only matters while the latest state is a Failure; resubscribing then replays the last
      // PagingParams and repeats the failed fetch.
      onRecover.accept(Unit)
    }
  }

  private fun doRequest(
    scope: MortarScope,
    input: TInput
  ): Observable<Response<TInput, TItem>> {
    threadEnforcer.confine()
    // Fresh subjects per input make switchOnNext drop keys and sizes left over from the previous
    // input, so a new input always restarts at the first page.
    pagingKeys.accept(BehaviorSubject.create())
    pageSizes.accept(BehaviorRelay.create())

    // This subscription creates requests for new pages in response to calls to [loadMore].
    return Observables.zip(
        Observable.switchOnNext(pagingKeys),
        Observable.switchOnNext(pageSizes))
        { pagingKey, pageSize ->
          PagingParams(pagingKey.valueOrNull, pageSize.valueOrNull)
        }

        // Share the page requests; the shared connection is disposed when the scope exits.
        .replay(1)
        .autoConnect(
            1
        ) { connection -> connection.disposeOnExit(scope) }

        // Resubscribe when recovering from a failure.
        .compose(resubscribeWhen(onRecover))

        // Simulate starting the first request.
        .subscribeOn(Schedulers.trampoline())
        .doOnSubscribe {
          // The first paging key is null so the first request's PagingParams has isFirstPage true;
          // zip then waits for the matching page size that loadMore pushes next.
          pagingKeys.value?.onNext(Optional.empty<String>())
          loadMore(defaultPageSize)
        }

        .switchMapSingle { pagingParams ->
          fetch(
              input,
              pagingParams,
              /* onSubscribe= */ Consumer { loaderState.accept(Progress(input, pagingParams)) }
          )
        }
  }

  private fun onResponse(response: Response<TInput, TItem>) {
    threadEnforcer.confine()
    if (response is Error) {
      // A failure leaves results untouched, so results() keeps emitting the last pages fetched
      // before the error.
      loaderState.accept(Failure(response.input, response.pagingParams, response.error))
    } else if (response is Success) {
      val items: MutableList<List<TItem>>
      // A non-null key means a follow-up page, which is appended to the pages already held; a null
      // key is a first page and discards earlier results, e.g. after refresh.
      if (response.pagingParams.pagingKey != null) {
        items = results.value?.items.orEmpty().toMutableList()
      } else {
        items = mutableListOf()
      }
      // Empty or null pages are not stored, so items holds no empty inner list and hasItems only
      // needs to check the first one.
      if (!response.fetchedItems.isNullOrEmpty()) {
        items.add(response.fetchedItems)
      }
      val hasMore = response.nextPagingKey != null
      loaderState.accept(Results(response.input, items, hasMore))

      // Don't make any further calls to the server if there are no more items.
      if (hasMore) {
        // Feeding the next key back lets the zip emit only after the caller asks via loadMore; a
        // key alone never triggers a fetch.
        pagingKeys.value?.onNext(Optional.ofNullable(response.nextPagingKey))
      } else {
        // Completing the key subject ends the zip, so later loadMore calls no longer reach fetch
        // for this input.
        pagingKeys.value?.onComplete()
      }
    }
  }

  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  // Supporting types.
  // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

  data class PagingParams(val pagingKey: String?, val pageSize: Int?) {
    /**
     * Only the first request carries no paging key; every later one uses the server's
     * nextPagingKey.
     */
    val isFirstPage: Boolean get() = pagingKey == null
  }

  sealed class Response<out TInput, out TItem> {
    abstract val input: TInput
    abstract val pagingParams: PagingParams

    data class Success<TInput, TItem>(
      override val input: TInput,
      override val pagingParams: PagingParams,
      val fetchedItems: List<TItem>?,
      val nextPagingKey: String?
    ) : Response<TInput, TItem>()

    data class Error<TInput> constructor(
      override val input: TInput,
      override val pagingParams: PagingParams,
      val error: LoaderError
    ) : Response<TInput, Nothing>()
  }

  sealed class LoaderState<out TInput, out TItem> {
    abstract val input: TInput

    data class Progress<TInput>(
      override val input: TInput,
      val isFirstPage: Boolean
    ) : LoaderState<TInput, Nothing>() {
      constructor(input: TInput, pagingParams: PagingParams) : this(input, pagingParams.isFirstPage)
    }

    data class Results<TInput, TItem> constructor(
      override val input: TInput,
      val items: List<List<TItem>>,
      val hasMore: Boolean
    ) : LoaderState<TInput, TItem>() {
      /**
       * Computed once per instance because items is fixed after construction.
       */
      val itemCount: Int by lazy { items.sumBy { it.size } }
      fun hasItems() = items.isNotEmpty() && items.first().isNotEmpty()
      /**
       * With one stored page or none this counts as the first page, e.g. [[a, b]] is first, [[a],
       * [b]] is not.
       */
      val isFirstPage get() = items.size <= 1

      /**
       * Returns the instance at position [index] in this list of lists.
       */
      operator fun get(index: Int): TItem {
        // Walks the pages subtracting each size: with pages of sizes 3 and 2, index 4 gives 4 - 3
        // = 1, the second item of page two.
        var base = index
        items.forEach {
          if (base < it.size) return it[base]
          base -= it.size
        }
        // Reached when index is negative-free but at least itemCount; a negative index returns
        // from the first page's own lookup and fails there.
        throw IndexOutOfBoundsException()
      }
    }

    data class Failure<TInput> constructor(
      override val input: TInput,
      val isFirstPage: Boolean,
      val error: LoaderError
    ) : LoaderState<TInput, Nothing>() {
      constructor(input: TInput, pagingParams: PagingParams, error: LoaderError) :
          this(input, pagingParams.isFirstPage, error)
    }
  }
}
