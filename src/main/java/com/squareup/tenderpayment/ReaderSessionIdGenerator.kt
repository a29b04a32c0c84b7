/*
 * Returns a new random UUID on every call.
 */
package com.squareup.tenderpayment

import java.util.UUID
import javax.inject.Inject

class ReaderSessionIdGenerator @Inject constructor() {
  fun generate(): UUID = UUID.randomUUID()
}
