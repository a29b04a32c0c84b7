/*
 * Carries the passcode string sent as a validation request body.
 */
package com.squareup.server.employees

data class ValidatePasscodeRequest(val passcode: String)
