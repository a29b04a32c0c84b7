package com.squareup

import com.squareup.cardreader.CardReaderContextParent
import com.squareup.log.RegisterExceptionHandler
import com.squareup.mortar.MortarCoroutineGlue

/**
 * App-level component that also serves as the card reader context parent and exception handler
 * component.
 */
interface RegisterAppDelegateAppComponent : CardReaderContextParent, RegisterExceptionHandler.Component {

  /**
   * Gives access to the logged-in child component.
   */
  fun loggedInComponent(): RegisterAppDelegateLoggedInComponent

  /**
   * The glue whose coroutine services the plain-mortar scopes of the app get.
   */
  fun mortarCoroutineGlue(): MortarCoroutineGlue

}
