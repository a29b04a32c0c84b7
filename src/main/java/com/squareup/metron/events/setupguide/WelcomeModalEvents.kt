/*
 * Private top-level constant, so WELCOME_MODAL is visible only inside this file.
 */
package com.squareup.metron.events.setupguide

private const val WELCOME_MODAL = "Welcome Modal"
