package com.squareup.container

import com.squareup.workflow.pos.SoftInputMode

/**
 * Supplies the soft input mode used only when this view shows on a phone.
 */
interface HasSoftInputModeForPhone {

  /**
   * The software input mode to use if this view is being displayed on a phone.
   */
  val softInputMode: SoftInputMode
}
