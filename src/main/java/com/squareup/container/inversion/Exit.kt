/*
 * Declares a singleton object with no members, so only its identity matters.
 */
package com.squareup.container.inversion

object Exit
