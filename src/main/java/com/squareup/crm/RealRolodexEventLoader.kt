/*
 * Loads a contact's Rolodex events page by page through AbstractLoader. The contact token set
 * through setContactToken is the loader's input. fetch() passes the page size and paging key from
 * PagingParams to listEventsForContact. It wraps the returned events and the server's next paging
 * key in a Success, and any failure in a generic Error.
 */
package com.squareup.crm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.datafetch.LoaderError
import com.squareup.protos.client.rolodex.Event
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@RolodexEventLoader.SharedScope
internal class RealRolodexEventLoader @Inject constructor(
  connectivityMonitor: ConnectivityMonitor,
  @Main mainScheduler: Scheduler,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val rolodex: RolodexServiceHelper
) : RolodexEventLoader(connectivityMonitor, mainScheduler, threadEnforcer) {

  /**
   * Internal rather than private, so code in the same module can reach the relay directly; it
   * starts empty until a token is accepted.
   */
  internal val contactToken = BehaviorRelay.create<String>()

  override fun setContactToken(value: String) {
    // A blank token throws IllegalStateException here, and nothing is emitted.
    check(value.isNotBlank()) { "contactToken cannot be blank." }
    // Must be called on the main thread, as enforced by the injected ThreadEnforcer, before the
    // relay is updated.
    threadEnforcer.confine()
    contactToken.accept(value)
  }

  override fun refresh() {
    // Throws IllegalStateException until setContactToken has run, since the relay value is null
    // before then.
    check(!contactToken.value.isNullOrBlank()) { "contactToken must be set." }
    super.refresh()
  }

  override fun input(): Observable<String> {
    // Repeating the same token emits nothing new, so only a changed token reaches the loader as
    // input.
    return contactToken.distinctUntilChanged()
  }

  override fun fetch(
    input: String,
    pagingParams: AbstractLoader.PagingParams,
    onSubscribe: Consumer<Disposable>
  ): Single<AbstractLoader.Response<String, Event>> {
    // Paging follows pagingParams: a pageSize of 20 with the key from the previous page asks for
    // the next 20 events, and the response's list_option.paging_key becomes the next key.
    return rolodex.listEventsForContact(input, pagingParams.pageSize, pagingParams.pagingKey)
        .doOnSubscribe(onSubscribe)
        .map { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> AbstractLoader.Response.Success(
                input,
                pagingParams,
                result.response.event,
                result.response.list_option.paging_key
            )
            is SuccessOrFailure.ShowFailure -> AbstractLoader.Response.Error(
                input, pagingParams,
                LoaderError.ThrowableError(Throwable("Request failed."))
            )
          }
        }
  }
}
