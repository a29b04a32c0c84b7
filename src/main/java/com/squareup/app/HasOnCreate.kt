package com.squareup.app

/**
 * Something that the application hands its own onCreate to, once, when the process starts.
 */
interface HasOnCreate {
  fun onCreate()
}
