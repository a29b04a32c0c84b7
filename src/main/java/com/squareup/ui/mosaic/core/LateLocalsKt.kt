/*
 * Chainable setter that assigns locals and returns the same receiver.
 */
package com.squareup.ui.mosaic.core

public inline fun <T : LateLocals> T.locals(value: Locals): T = apply { this.locals = value }
