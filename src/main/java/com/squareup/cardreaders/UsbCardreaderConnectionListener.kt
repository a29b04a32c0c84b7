/*
 * Declares how USB reader attach and detach events and the attached readers are reported, and how
 * a reader's HID state machine is found. The lookup may return null.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import io.reactivex.Observable

interface UsbCardreaderConnectionListener {
  fun onCardreaderAttached(): Observable<String>

  fun onCardreaderDetached(): Observable<String>
  fun attachedCardreaders(): List<String>
  fun findReaderStateMachine(identifier: CardreaderIdentifier.UsbCardreaderIdentifier): UsbHidStateMachine?
}
