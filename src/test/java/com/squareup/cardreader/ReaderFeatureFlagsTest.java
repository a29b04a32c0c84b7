package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;

import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartPayment;
import com.squareup.cardreader.protos.ReaderProtos.ReaderFeatureFlags;
import com.squareup.cardreader.protos.ReaderProtos.SendMessageToReader;
import com.squareup.comms.ProtoConverter;
import org.junit.Test;

/**
 * The reader settings a payment goes out with: the firmware version is reported as SCRP only when
 * the reader was told to use the v2 PIN block format and its firmware is 2.12 or newer, and a
 * start-payment message keeps its amount and time on its way to a reader in another process.
 */
public class ReaderFeatureFlagsTest {
  private static ReaderFeatureFlags pinblockV2(Boolean enabled) {
    return new ReaderFeatureFlags.Builder().pinblock_format_v2(enabled).build();
  }

  @Test
  public void firmwareIsReportedAsScrpOnlyWithPinblockV2FromVersion2Point12() {
    assertEquals("SCRP.1.2.12",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.2.12", pinblockV2(true)));
    assertEquals("SCRP.1.3.0.7",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.3.0.7", pinblockV2(true)));
    assertEquals("PTS.1.2.11",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.2.11", pinblockV2(true)));
    // Without the flag, or with the flag unset, the version stays as the reader gave it.
    assertEquals("PTS.1.2.12",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.2.12", pinblockV2(false)));
    assertEquals("PTS.1.2.12",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.2.12", pinblockV2(null)));
    assertEquals("PTS.1.2.12",
        SCRPFirmwareVersionHelper.convertFwVersionToSCRPIfRequired("PTS.1.2.12", null));
  }

  @Test
  public void startPaymentKeepsItsAmountAndTimeThroughTheWrapper() {
    SendMessageToReader message = new SendMessageToReader.Builder()
        .start_payment(new StartPayment.Builder()
            .amount_authorized(1_250L)
            .current_time_millis(1_700_000_000_000L)
            .build())
        .build();

    SendMessageToReader received =
        ProtoConverter.toReaderProto(ProtoConverter.fromReaderProto(message));

    assertEquals(message, received);
    assertEquals(Long.valueOf(1_250L), received.start_payment.amount_authorized);
    assertEquals(Long.valueOf(1_700_000_000_000L), received.start_payment.current_time_millis);
    assertEquals(null, received.start_refund);
  }
}
