package com.squareup.loyaltycheckin

import com.squareup.protos.client.rolodex.Contact

/**
 * Data about a checked-in customer: phone token, points and contact.
 */
data class CheckedInData(
  val phoneToken: String,
  val points: Int,
  val contact: Contact
)
