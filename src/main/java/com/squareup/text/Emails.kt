package com.squareup.text

/** Checks of typed email addresses. */
object Emails {
  private val VALID = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
  )

  /** What can still grow into a valid address: address characters and at most one '@'. */
  private val PARTIAL = Regex("[a-zA-Z0-9+._%\\-]*(@[a-zA-Z0-9.\\-]*)?")

  /** Whether [email] is a whole address; null is not. */
  @JvmStatic fun isValid(email: CharSequence?): Boolean = email != null && VALID.matches(email)

  /** Whether [email] is a whole address or the start of one (empty included). */
  @JvmStatic fun isValidOrPartial(email: CharSequence?): Boolean =
    email != null && (PARTIAL.matches(email) || isValid(email))
}
