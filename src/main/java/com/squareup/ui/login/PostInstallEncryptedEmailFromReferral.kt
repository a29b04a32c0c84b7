package com.squareup.ui.login

/**
 * Encrypted email decoded from a post-install field, i.e. from referral.
 */
data class PostInstallEncryptedEmailFromReferral(val encryptedEmail: String) {
  companion object {
    /**
     * Holds an empty string, standing for no referral email, in place of a null reference.
     */
    @JvmField val NULL = PostInstallEncryptedEmailFromReferral("")
  }
}
