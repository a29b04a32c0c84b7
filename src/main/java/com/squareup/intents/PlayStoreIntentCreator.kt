/*
 * Pairs a check, canCreate, with create, which returns the Intent to launch.
 */
package com.squareup.intents

import android.content.Intent

interface PlayStoreIntentCreator {
  fun canCreate(): Boolean
  fun create(): Intent
}
