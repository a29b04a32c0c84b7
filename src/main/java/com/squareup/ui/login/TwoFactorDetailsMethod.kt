/*
 * Lists the two kinds of two-factor details: Google Authenticator or SMS.
 */
package com.squareup.ui.login

enum class TwoFactorDetailsMethod {
  GOOGLE_AUTH, SMS
}
