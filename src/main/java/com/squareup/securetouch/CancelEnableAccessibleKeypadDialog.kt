/*
 * Data-free SecureTouchResult, so one shared object instance serves all uses.
 */
package com.squareup.securetouch

object CancelEnableAccessibleKeypadDialog : SecureTouchResult()
