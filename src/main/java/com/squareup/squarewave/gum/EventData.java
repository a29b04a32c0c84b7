package com.squareup.squarewave.gum;

/**
 * A carrier detect event of the native audio backend (handed up through
 * AudioBackend.onCarrierDetectEvent). No code on this side reads its contents; it is passed on
 * whole to the {@link com.squareup.squarewave.EventDataListener}.
 */
public final class EventData {
}
