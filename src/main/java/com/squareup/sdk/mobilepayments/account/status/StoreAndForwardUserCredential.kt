/*
 * Pairs an integer version with a signed logged-in user string, as an immutable value.
 */
package com.squareup.sdk.mobilepayments.account.status

data class StoreAndForwardUserCredential(val version: Int, val signed_logged_in_user: String);
