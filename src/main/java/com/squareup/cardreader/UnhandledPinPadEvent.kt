/*
 * Exception that carries a message about an unhandled PIN pad event.
 */
package com.squareup.cardreader

class UnhandledPinPadEvent(message: String) : Exception(message)
