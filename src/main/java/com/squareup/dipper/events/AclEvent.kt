/*
 * Sealed parent of the connected, disconnected and error ACL events, extending
 * CardReaderDataEvent.
 */
package com.squareup.dipper.events

sealed class AclEvent : CardReaderDataEvent()
