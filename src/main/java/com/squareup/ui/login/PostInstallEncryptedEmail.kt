package com.squareup.ui.login

import com.squareup.protos.client.multipass.DecryptEmailResponse
import io.reactivex.Maybe

/**
 * This is the interface to deal with encrypted email, for example from the Post-install referral
 * code.
 */
interface PostInstallEncryptedEmail {
  fun decryptEmail(encryptedEmail: String): Maybe<DecryptEmailResponse>
  val encryptedEmail: String?
  fun clearEncryptedEmail()

  /**
   * No-op implementation: holds no encrypted email and never emits a decrypted one.
   */
  object NoPostInstallLoginEncryptedEmail : PostInstallEncryptedEmail {
    // Maybe.never() neither succeeds, errors nor completes, so subscribers wait without ever
    // getting a result.
    override fun decryptEmail(encryptedEmail: String): Maybe<DecryptEmailResponse> =
      Maybe.never()

    override fun clearEncryptedEmail() = Unit
    // Always null, so callers find no encrypted email here.
    override val encryptedEmail: String?
      get() = null
  }
}
