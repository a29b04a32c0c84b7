/*
 * Reads an encrypted email saved in a referral preference, asks the public API to decrypt it, and
 * passes the result on only when it is a valid email address. Each checked result is logged as
 * either shown or a decryption failure, and callers can clear the stored value once it has been
 * used.
 */
package com.squareup.ui.login

import com.f2prateek.rx.preferences2.Preference
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.protos.client.multipass.DecryptEmailRequest
import com.squareup.protos.client.multipass.DecryptEmailResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.PublicApiService
import com.squareup.text.Emails
import com.squareup.thread.Main
import io.reactivex.Maybe
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RealPostInstallEncryptedEmail @Inject constructor(
  @Main private val mainScheduler: Scheduler,
  private val publicService: PublicApiService,
  private val postInstallEncryptedEmailSetting: Preference<PostInstallEncryptedEmailFromReferral>,
  private val analytics: Analytics
) : PostInstallEncryptedEmail {

  /**
   * Null when the preference was never set or has been deleted, so no default value is read.
   */
  override val encryptedEmail: String?
    get() = postInstallEncryptedEmailSetting.takeIf {
      it.isSet
    }?.get()?.encryptedEmail

  override fun clearEncryptedEmail() = postInstallEncryptedEmailSetting.delete()

  override fun decryptEmail(encryptedEmail: String): Maybe<DecryptEmailResponse> {
    val request = DecryptEmailRequest.Builder()
        .encrypted_email(encryptedEmail)
        .build()
    // A server failure gives an empty Maybe, and no reply within 3 seconds ends in a timeout
    // error. A decrypted email that is not valid is logged and then dropped, and the result is
    // delivered on the main scheduler.
    return publicService.decryptEmail(request)
        .successOrFailure()
        .timeout(3L, TimeUnit.SECONDS)
        .flatMapMaybe { response ->
          when (response) {
            is SuccessOrFailure.HandleSuccess -> Maybe.just(response.response)
            is SuccessOrFailure.ShowFailure -> Maybe.empty<DecryptEmailResponse>()
          }
        }
        .filter { isValid(it).also(::logAnalytics) }
        .observeOn(mainScheduler)
  }

  private fun isValid(decryptEmailResponse: DecryptEmailResponse): Boolean =
      Emails.isValid(decryptEmailResponse.decrypted_email)

  private fun logAnalytics(isValid: Boolean) = analytics.logAction(
      if (isValid) {
        RegisterActionName.SIGN_IN_SHOWED_EMAIL
      } else {
        RegisterActionName.SIGN_IN_DECRYPT_FAIL
      }
  )
}
