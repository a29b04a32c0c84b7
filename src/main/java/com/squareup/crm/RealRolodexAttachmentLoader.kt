/*
 * Loads the attachments of one Rolodex contact through the shared AbstractLoader machinery. A
 * contact token, set on the main thread, feeds input(). fetch() requests that contact with its
 * attachments hydrated and maps the result into a Success or an Error response. refresh() requires
 * a token to have been set first.
 */
package com.squareup.crm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.datafetch.LoaderError
import com.squareup.protos.client.rolodex.Attachment
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@RolodexAttachmentLoader.SharedScope
internal class RealRolodexAttachmentLoader @Inject constructor(
  connectivityMonitor: ConnectivityMonitor,
  @Main mainScheduler: Scheduler,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val rolodex: RolodexServiceHelper
) : RolodexAttachmentLoader(connectivityMonitor, mainScheduler, threadEnforcer) {

  /**
   * Holds the latest contact token and replays it to new subscribers of input(); it starts empty,
   * which refresh() rejects.
   */
  private val contactToken = BehaviorRelay.create<String>()

  override fun setContactToken(value: String) {
    // A blank token throws IllegalArgumentException before the thread check, and nothing is
    // emitted.
    require(value.isNotBlank()) { "contactToken cannot be blank" }
    // Must be called on the main thread, as enforced by the injected ThreadEnforcer, before the
    // relay changes.
    threadEnforcer.confine()
    contactToken.accept(value)
  }

  override fun refresh() {
    // Throws IllegalStateException until setContactToken has run, because the relay value is null
    // before then.
    check(!contactToken.value.isNullOrBlank()) { "contactToken must be set." }
    super.refresh()
  }

  override fun input(): Observable<String> {
    // Consecutive identical tokens are collapsed, so the loader sees a new input only when the
    // token changes.
    return contactToken.distinctUntilChanged()
  }

  public override fun fetch(
    input: String,
    pagingParams: AbstractLoader.PagingParams,
    onSubscribe: Consumer<Disposable>
  ): Single<AbstractLoader.Response<String, Attachment>> {
    // Passing onSubscribe lets the base loader receive this request's Disposable.
    return rolodex.getContact(input, shouldHydrateAttachments = true)
        .doOnSubscribe(onSubscribe)
        .map { result ->
          when (result) {
            is SuccessOrFailure.HandleSuccess -> {
              // All attachments arrive in one response; the paging params are echoed back, and the
              // next paging key is an empty string.
              AbstractLoader.Response.Success(
                  input, pagingParams, result.response.contact.attachments, nextPagingKey = "")
            }
            is SuccessOrFailure.ShowFailure -> {
              // The failure's details are not carried over: every ShowFailure becomes the same
              // ThrowableError.
              AbstractLoader.Response.Error(
                  input, pagingParams, LoaderError.ThrowableError(Throwable("Request failed.")))
            }
          }
        }
  }
}
