package com.squareup.queue

import com.squareup.receiving.ReceivedResponse
import com.squareup.server.SimpleResponse

import io.reactivex.Single

import shadow.mortar.MortarScope

/**
 * This class is a placeholder intended to be used during injection. It must never be
 * instantiated or used; every member throws.
 */
internal class MembersInjectedRetrofit2Task :
  Retrofit2Task<SimpleResponse, MembersInjectedRetrofit2TaskComponent>() {
  /**
   * Throwing during construction means no instance can ever exist, so the overrides below are
   * unreachable.
   */
  init {
    throws()
  }

  override fun injectTask(
    component: MembersInjectedRetrofit2TaskComponent,
    scope: MortarScope
  ) = throws()

  override fun receivedResponse(): Single<ReceivedResponse<SimpleResponse>> = throws()

  override fun secureCopyWithoutPIIForLogs(): Any = throws()

  /**
   * Returning Nothing lets this one helper satisfy every override's return type.
   */
  private fun throws(): Nothing = error("${this::class} should never be instantiated or used.")
}
