/*
 * Static conversions between the shadow card model and the comms Card proto, and between the comms
 * wrapper messages and the reader protos they carry as raw bytes. Enum conversions map by constant
 * name, so both enums must declare matching names, or valueOf throws IllegalArgumentException. The
 * wrapper conversions decode or encode the embedded reader proto with its Wire adapter, and a
 * payload that fails to decode becomes a RuntimeException. Null inputs return null, except in the
 * package-private InputType toProto.
 */
package com.squareup.comms;

import com.squareup.Pan;
import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.comms.protos.buyer.ProcessMessageFromReader;
import com.squareup.comms.protos.common.Card;
import com.squareup.comms.protos.seller.SendMessageToReader;

import java.io.IOException;

import okio.ByteString;

public class ProtoConverter {

  private ProtoConverter() {
  }

  public static Card.Brand toProto(shadow.com.squareup.Card.Brand brand) {
    return brand == null ? null : Card.Brand.valueOf(brand.name());
  }

  public static shadow.com.squareup.Card.Brand fromProto(Card.Brand brand) {
    return brand == null ? null : shadow.com.squareup.Card.Brand.valueOf(brand.name());
  }

  /**
   * Requires a non-null input type, so toProto(Card) likewise needs a card whose input type is
   * set.
   */
  static Card.InputType toProto(shadow.com.squareup.Card.InputType inputType) {
    return Card.InputType.valueOf(inputType.name());
  }

  public static shadow.com.squareup.Card.InputType fromProto(Card.InputType inputType) {
    return inputType == null ? null : shadow.com.squareup.Card.InputType.valueOf(inputType.name());
  }

  /**
   * The card's PAN char array becomes a String for the proto field, so the card must have a PAN.
   */
  public static Card toProto(shadow.com.squareup.Card card) {
    return card == null ? null : new Card.Builder()
        .track_data(card.getTrackData())
        .pan(new String(card.getPan().getArray()))
        .country_code(card.getCountryCode())
        .name(card.getName())
        .title(card.getTitle())
        .expiration_year(card.getExpirationYear())
        .expiration_month(card.getExpirationMonth())
        .service_code(card.getServiceCode())
        .pin_verification(card.getPinVerification())
        .discretionary_data(card.getDiscretionaryData())
        .verification(card.getVerification())
        .postal_code(card.getPostalCode())
        .brand(toProto(card.getBrand()))
        .input_type(toProto(card.getInputType()))
        .build();
  }

  public static shadow.com.squareup.Card fromProto(Card card) {
    // The proto's pan string is split back into a char array for Pan, so the proto must have pan
    // set.
    return card == null ? null : new shadow.com.squareup.Card.Builder()
        .trackData(card.track_data)
        .pan(new Pan(card.pan.toCharArray()))
        .countryCode(card.country_code)
        .name(card.name)
        .title(card.title)
        .expirationMonth(card.expiration_month)
        .expirationYear(card.expiration_year)
        .serviceCode(card.service_code)
        .pinVerification(card.pin_verification)
        .discretionaryData(card.discretionary_data)
        .verification(card.verification)
        .postalCode(card.postal_code)
        .brand(fromProto(card.brand))
        .inputType(fromProto(card.input_type))
        .build();
  }

  /**
   * The wrapper holds the reader proto as an opaque byte string, and decoding it here yields the
   * typed reader message.
   */
  public static ReaderProtos.ProcessMessageFromReader toReaderProto(ProcessMessageFromReader processMessageFromReader) {
    try {
      return processMessageFromReader == null ? null
          : ReaderProtos.ProcessMessageFromReader.ADAPTER.decode(
          processMessageFromReader.process_message_from_reader.toByteArray());
    } catch (IOException e) {
      throw new RuntimeException("Invalid ProcessMessageFromReader.", e);
    }
  }

  /**
   * Inverse of the decode above: encodes the typed reader message and stores the bytes in a new
   * wrapper.
   */
  public static ProcessMessageFromReader fromReaderProto(ReaderProtos.ProcessMessageFromReader processMessageFromReader) {
    return processMessageFromReader == null ? null : new ProcessMessageFromReader.Builder()
        .process_message_from_reader(
            ByteString.of(ReaderProtos.ProcessMessageFromReader.ADAPTER.encode(processMessageFromReader)))
        .build();
  }

  /**
   * Same decode path as the ProcessMessageFromReader overload, applied to the outgoing wrapper.
   */
  public static ReaderProtos.SendMessageToReader toReaderProto(SendMessageToReader sendMessageToReader) {
    try {
      return sendMessageToReader == null ? null
          : ReaderProtos.SendMessageToReader.ADAPTER.decode(
          sendMessageToReader.send_message_to_reader.toByteArray());
    } catch (IOException e) {
      throw new RuntimeException("Invalid SendMessageToReader.", e);
    }
  }

  /**
   * Encodes the typed message and stores the bytes in a new SendMessageToReader wrapper.
   */
  public static SendMessageToReader fromReaderProto(ReaderProtos.SendMessageToReader sendMessageToReader) {
    return sendMessageToReader == null ? null : new SendMessageToReader.Builder()
        .send_message_to_reader(
            ByteString.of(ReaderProtos.SendMessageToReader.ADAPTER.encode(sendMessageToReader)))
        .build();
  }
}
