/*
 * Fetches account status, wraps the Single's outcome in SuccessOrFailure, and applies
 * AccountStatusResponse::populateDefaults only to the successful response.
 */
@file:JvmName("AccountStatusServiceKt")

package com.squareup.server.accountstatus

import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.status.AccountStatusResponse
import io.reactivex.Single

fun AccountStatusService.getAccountStatusWithDefaults(
  authToken: String
): Single<SuccessOrFailure<AccountStatusResponse>> =
  getAccountStatus(authToken)
      .successOrFailure()
      .map { result -> result.map(AccountStatusResponse::populateDefaults) }
