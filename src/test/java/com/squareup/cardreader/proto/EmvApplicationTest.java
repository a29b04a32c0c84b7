package com.squareup.cardreader.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

/**
 * The card application that the reader offers for a chip payment travels as an EmvApplication:
 * its bytes must survive a decode and re-encode whole, and a message that lacks a required field
 * must be refused.
 */
public class EmvApplicationTest {
  private static final ByteString ADF = ByteString.decodeHex("a0000000031010");

  @Test
  public void unknownFieldsSurviveDecodeReencodeAndNewBuilderAndRedactDropsThem() throws Exception {
    byte[] known = EmvApplication.ADAPTER.encode(new EmvApplication(ADF, "VISA CREDIT", ByteString.EMPTY));
    // Tag 9, varint 5: a field this build does not know.
    byte[] withUnknown = new Buffer().write(known).writeByte(0x48).writeByte(0x05).readByteArray();

    EmvApplication decoded = EmvApplication.ADAPTER.decode(withUnknown);
    assertEquals(ADF, decoded.getAdfName());
    assertEquals("VISA CREDIT", decoded.getLabel());
    assertEquals(ByteString.of((byte) 0x48, (byte) 0x05), decoded.unknownFields());
    assertArrayEquals(withUnknown, EmvApplication.ADAPTER.encode(decoded));

    EmvApplication rebuilt = decoded.newBuilder().build();
    assertEquals(decoded, rebuilt);
    assertEquals(decoded.hashCode(), rebuilt.hashCode());

    EmvApplication redacted = EmvApplication.ADAPTER.redact(decoded);
    assertEquals(ByteString.EMPTY, redacted.unknownFields());
    assertNotEquals(decoded, redacted);
    assertArrayEquals(known, EmvApplication.ADAPTER.encode(redacted));
  }

  @Test
  public void aMissingRequiredFieldFailsDecodeAndBuild() {
    byte[] adfOnly = new Buffer().writeByte(0x0a).writeByte(ADF.size()).write(ADF).readByteArray();
    IllegalStateException decodeError =
        assertThrows(IllegalStateException.class, () -> EmvApplication.ADAPTER.decode(adfOnly));
    assertEquals("Required field not set:\n  label", decodeError.getMessage());

    assertThrows(IllegalStateException.class, () -> new EmvApplication.Builder().label("VISA").build());
  }
}
