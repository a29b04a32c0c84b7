package com.squareup.wavpool.swipe;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType;
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType;
import com.squareup.squarewave.decode.DemodResult;

import static com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType.R4_FAST;
import static com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType.R4_SLOW;
import static com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.R4_CARD_DATA;

public final class SqLinkSignal {
  /**
   * An undecoded slow signal is ignored when the next signal arrives less than this many ms from
   * it.
   */
  public static final int MAX_SLOW_DURATION_MS = 1885;

  private static final boolean IGNORE = true;
  private static final boolean DO_NOT_IGNORE = false;
  private final long timestamp;
  private final boolean decoded;
  private final LinkType linkType;
  private final PacketType packetType;
  private final String readerId;
  private final long readerCounter;

  public SqLinkSignal(DemodResult result, SignalFound.Builder sf, LinkType linkType, long timestamp) {
    this.timestamp = timestamp;
    this.decoded = result.isSuccessfulDemod();
    // Packet fields are read only from decoded results; undecoded signals keep them null or 0.
    if (decoded) {
      packetType = sf.packet_type;
      readerId = sf.reader_hardware_id;
      if (packetType == R4_CARD_DATA) {
        readerCounter = sf.r4_packet.r4_card_data.counter;
      } else {
        readerCounter = 0;
      }
    } else {
      packetType = null;
      readerId = null;
      readerCounter = 0;
    }
    this.linkType = linkType;

    // Checked after the fields are set, so a non-SqLink type still throws.
    if(linkType != R4_FAST && linkType != R4_SLOW){
      throw new IllegalArgumentException("Not an SqLink signal: " + linkType);
    }
  }

  /**
   * Determines whether this signal should be ignored with respect to another signal.
   *
   * A fast signal is ignored only when it was not decoded. A decoded slow signal is ignored when
   * the other signal is a decoded fast signal with the same packet type, reader counter and
   * reader id. An undecoded slow signal is ignored based on the time between the two signals.
   *
   * @param subsequentSignal the signal to compare against.
   * @return true if this signal should be ignored.
   */
  public boolean shouldBeIgnored(SqLinkSignal subsequentSignal) {

    // Fast signals are judged only on their own decode result; the other signal is not looked at.
    if (linkType == R4_FAST) {
      return !decoded;
    }

    //Assuming the rest is the slow version.
    if (subsequentSignal == null) {
      return DO_NOT_IGNORE;
    }

    if (!subsequentSignal.decoded) {
      return DO_NOT_IGNORE;
    }

    // Only a decoded fast signal can cause a slow signal to be ignored.
    if (subsequentSignal.linkType == R4_SLOW) {
      return DO_NOT_IGNORE;
    }

    if (decoded) {
      //First check if the same type of packet
      if (!packetType.equals(subsequentSignal.packetType)){
        return DO_NOT_IGNORE;
      }
      //Then, if it was a card data packet, check if coming from the same reader
      if (readerCounter != 0
      && readerCounter != subsequentSignal.readerCounter) {
        return DO_NOT_IGNORE;
      }

      if (readerId != null && !readerId.equals(subsequentSignal.readerId)) {
        return DO_NOT_IGNORE;
      }
      //At this point, it looks like those signals are quite similar.
      return IGNORE;

    } else {
      // This signal is not readable; compare the timestamps against MAX_SLOW_DURATION_MS.
      if(subsequentSignal.timestamp - timestamp < MAX_SLOW_DURATION_MS) {
        return IGNORE;
      }
    }
      return DO_NOT_IGNORE;
  }
}
