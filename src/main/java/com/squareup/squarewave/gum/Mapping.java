/*
 * Converts card brands, reader link types and reader types to and from the enums of the swipe
 * logging protos. Most conversions from int go by ordinal, indexing values() directly, so they
 * only line up while the caller's numbering matches each enum's declaration order; an out-of-range
 * int throws ArrayIndexOutOfBoundsException.
 */
package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.ClassifyInfo;
import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent;
import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.protos.logging.events.swipe_experience.SqLinkDemodInfo;

import shadow.com.squareup.Card;

public class Mapping {
  public static SignalFound.IssuerId mapBrandToIssuer(Card.Brand brand) {
    // Several brands fold into one issuer: both Discover brands become DISCOVER, and gift card,
    // UnionPay and UNKNOWN become OTHER.
    switch (brand) {
      case AMERICAN_EXPRESS:
        return SignalFound.IssuerId.AMERICAN_EXPRESS;
      case DISCOVER:
      case DISCOVER_DINERS:
        return SignalFound.IssuerId.DISCOVER;
      case SQUARE_GIFT_CARD_V2:
      case UNION_PAY:
      case UNKNOWN:
        return SignalFound.IssuerId.OTHER;
      case JCB:
        return SignalFound.IssuerId.JCB;
      case MASTER_CARD:
        return SignalFound.IssuerId.MASTERCARD;
      case VISA:
        return SignalFound.IssuerId.VISA;
      default:
        throw new IllegalArgumentException("Unknown brand " + brand);
    }
  }

  public static int linkTypeToLcrLinkType(SignalFound.LinkType linkType) {
    // Inverse of lcrLinkTypeToLogSignalFoundLinkType: passing the result back yields the same
    // constant.
    return linkType.ordinal();
  }

  public static ClassifyInfo.LinkType lcrLinkTypeToLogClassifyInfoLinkType(int lcrLinkType) {
    return ClassifyInfo.LinkType.values()[lcrLinkType];
  }

  public static SignalFound.LinkType lcrLinkTypeToLogSignalFoundLinkType(int lcrLinkType) {
    return SignalFound.LinkType.values()[lcrLinkType];
  }

  public static SqLinkDemodInfo.DemodResult demodResultToLogDemodResult(int demodResult) {
    return SqLinkDemodInfo.DemodResult.values()[demodResult];
  }

  public static SqLinkDemodInfo.Last4Status statusOrdinalToLast4Status(int last4Status) {
    return SqLinkDemodInfo.Last4Status.values()[last4Status];
  }

  public static ReaderCarrierDetectEvent.Event lcrEventToLogReaderCarrierDetectEvent(int lcrEvent) {
    return ReaderCarrierDetectEvent.Event.values()[lcrEvent];
  }

  public static SignalFound.ReaderType linkTypeToReaderType(SignalFound.LinkType linkType) {
    // Null input and link types with no reader mapping both return null rather than throwing.
    if (linkType == null) {
      return null;
    }
    switch (linkType) {
      case R4_FAST:
      case R4_SLOW:
        return SignalFound.ReaderType.R4_READER;
      case GEN2:
        return SignalFound.ReaderType.GEN2_READER;
      case O1:
        return SignalFound.ReaderType.O1_READER;
      default:
        return null;
    }
  }

  public static int readerTypeToLcrReaderType(SignalFound.ReaderType readerType) {
    // Codes 1 to 3 stand for GEN2, O1 and R4 readers; any other reader type throws, and a null
    // argument fails in the switch.
    switch (readerType) {
      case GEN2_READER:
        return 1;
      case O1_READER:
        return 2;
      case R4_READER:
        return 3;
      default:
        throw new IllegalArgumentException("This only supports legacy readers");
    }
  }
}
