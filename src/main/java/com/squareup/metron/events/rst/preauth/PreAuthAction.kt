/*
 * Names the pre-auth operation, add or remove, that a failure event reports.
 */
package com.squareup.metron.events.rst.preauth

enum class PreAuthAction {
  AddPreAuth,
  RemovePreAuth
}
