/*
 * Exception subclass that adds nothing beyond the message it passes up.
 */
package com.squareup.sonicbranding

class UnhandledAudioVisualId(message: String) : Exception(message)
