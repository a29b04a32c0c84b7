/*
 * Implements PlayStoreIntentCreator by delegating the whole interface to
 * allMethodsThrowUnsupportedOperation().
 */
package com.squareup.intents

import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject

class NoPlayStoreIntentCreator @Inject constructor() : PlayStoreIntentCreator by allMethodsThrowUnsupportedOperation()
