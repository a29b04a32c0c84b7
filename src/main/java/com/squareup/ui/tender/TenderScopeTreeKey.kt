/*
 * Declares a contract for types that expose a RegisterTreeKey.
 */
package com.squareup.ui.tender

import com.squareup.ui.main.RegisterTreeKey

interface TenderScopeTreeKey {
  val registerTreeKey: RegisterTreeKey
}
