package com.squareup.squarewave;

import com.squareup.squarewave.gum.EventData;

/** Receives the carrier detect events the audio backend reports. */
public interface EventDataListener {
  void onReceiveEventData(EventData eventData);
}
