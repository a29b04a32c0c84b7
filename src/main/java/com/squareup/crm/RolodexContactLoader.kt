package com.squareup.crm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.datafetch.LoaderError
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Filter
import com.squareup.protos.client.rolodex.ListContactsSortType
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import javax.inject.Scope

/**
 * Loads the contacts of one group (all contacts when the group token is null), matching a search
 * term and filters, in pages, in the order of [sortType].
 *
 * A term set with its delay flag waits [searchDelayMs] before it loads, and a newer term replaces
 * a waiting one, so typing loads once after a pause; a term without the flag loads at once. With
 * [setRestrictToSearchingOnly], nothing loads while the term is blank.
 */
@RolodexContactLoader.SharedScope
open class RolodexContactLoader @Inject constructor(
  connectivityMonitor: ConnectivityMonitor,
  @Main private val mainScheduler: Scheduler,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val rolodex: RolodexServiceHelper
) : AbstractLoader<RolodexContactLoader.Input, Contact>(
    connectivityMonitor,
    mainScheduler,
    threadEnforcer
) {

  /**
   * Scope shared by screens that must see the same contact loader instance.
   */
  @Scope
  @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
  annotation class SharedScope

  /** What one set of results was loaded for. */
  data class Input(
    val groupToken: String?,
    val searchTerm: String?,
    val filterList: List<Filter>?,
    val sortType: ListContactsSortType = ListContactsSortType.DISPLAY_NAME_ASCENDING
  )

  /**
   * A search term; with [useSearchDelay] it loads only after the loader's search delay, unless a
   * newer term comes first.
   */
  data class SearchTerm(
    val term: String,
    val useSearchDelay: Boolean
  )

  private val groupToken = BehaviorRelay.createDefault(Optional.empty<String>())
  private val searchTerm = BehaviorRelay.createDefault(SearchTerm("", false))
  private val filterList = BehaviorRelay.createDefault(emptyList<Filter>())
  private var restrictToSearchingOnly = false

  /** The order the server lists the contacts in. */
  var sortType: ListContactsSortType = ListContactsSortType.DISPLAY_NAME_ASCENDING

  /** How long a term set with its delay flag waits before it loads. */
  var searchDelayMs: Long = 0

  fun setGroupToken(groupToken: String?) {
    threadEnforcer.confine()
    this.groupToken.accept(Optional.ofNullable(groupToken))
  }

  fun setSearchTerm(searchTerm: SearchTerm) {
    threadEnforcer.confine()
    this.searchTerm.accept(searchTerm)
  }

  fun setFilterList(filterList: List<Filter>) {
    threadEnforcer.confine()
    this.filterList.accept(filterList)
  }

  /** When true, a blank search term loads nothing. */
  fun setRestrictToSearchingOnly(restrictToSearchingOnly: Boolean) {
    this.restrictToSearchingOnly = restrictToSearchingOnly
  }

  override fun input(): Observable<Input> {
    val terms = searchTerm.switchMap { term ->
      if (term.useSearchDelay && searchDelayMs > 0) {
        Observable.just(term.term).delay(searchDelayMs, MILLISECONDS, mainScheduler)
      } else {
        Observable.just(term.term)
      }
    }
    return Observables
        .combineLatest(groupToken, terms, filterList) { group, term, filters ->
          Input(group.valueOrNull, term, filters, sortType)
        }
        .filter { input -> !restrictToSearchingOnly || !input.searchTerm.isNullOrBlank() }
        .distinctUntilChanged()
  }

  override fun fetch(
    input: Input,
    pagingParams: PagingParams,
    onSubscribe: Consumer<Disposable>
  ): Single<Response<Input, Contact>> {
    return rolodex.listContacts(
        input.groupToken.orEmpty(),
        input.searchTerm.orEmpty(),
        input.filterList.orEmpty(),
        input.sortType,
        pagingParams.pagingKey,
        pagingParams.pageSize
    )
        .doOnSubscribe(onSubscribe)
        .map { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> Response.Success(
                input,
                pagingParams,
                result.response.contact,
                result.response.list_option?.paging_key
            )
            is SuccessOrFailure.ShowFailure -> Response.Error(
                input, pagingParams,
                LoaderError.ThrowableError(Throwable("Request failed."))
            )
          }
        }
  }
}
