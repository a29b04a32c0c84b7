/*
 * Lists the two environments, Staging and Production, as an enum.
 */
package com.squareup.experiments

enum class Environment {
  Staging,
  Production
}
