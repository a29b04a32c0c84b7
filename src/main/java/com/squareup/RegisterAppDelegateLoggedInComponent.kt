/*
 * Declares the logged-in component interface; it exposes no members.
 */
package com.squareup

interface RegisterAppDelegateLoggedInComponent {
}
