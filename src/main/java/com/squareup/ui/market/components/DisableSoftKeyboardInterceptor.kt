package com.squareup.ui.market.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

/**
 * Intercepts attempts to start input method (i.e. soft keyboard) so that the soft keyboard
 * never starts.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object DisableSoftKeyboardInterceptor : PlatformTextInputInterceptor {
  /**
   * Returns Nothing because it suspends until the session is cancelled, never handing the request
   * to nextHandler.
   */
  override suspend fun interceptStartInputMethod(
    request: PlatformTextInputMethodRequest,
    nextHandler: PlatformTextInputSession,
  ): Nothing {
    // By omitting the call to nextHandler.func(request), the input method will never start.
    // This will override even show/hideSoftwareKeyboard calls, which should keep this working
    // normally if the user turns on a hardware keyboard.
    awaitCancellation()
  }
}
