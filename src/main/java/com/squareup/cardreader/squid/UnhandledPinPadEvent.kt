/*
 * An Exception subclass that carries only the given message.
 */
package com.squareup.cardreader.squid

class UnhandledPinPadEvent(message: String) : Exception(message)
