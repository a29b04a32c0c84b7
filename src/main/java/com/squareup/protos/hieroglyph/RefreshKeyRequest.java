/*
 * Carries a request made of five fields: a ClientPublicKey, a list of KeyScope values, a
 * SealedTicket, a 64-bit nonce and a nested EcrCompatibilityReport. That report holds a chipset
 * string, a version number and two lists of the nested CompatibilityTest enum. Each message type
 * pairs final fields with a mutable Builder and a protocol buffer adapter. Decoding fills a
 * Builder tag by tag. An enum number that fromValue does not know is moved into the unknown
 * fields, so it is kept rather than lost. Redaction recurses into the nested messages and drops
 * unknown bytes at each level.
 */
package com.squareup.protos.hieroglyph;

import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Asks the key service for keys of the given scopes, wrapped under the device's public key, with
 * the Minesweeper ticket and nonce and the device's compatibility report. Only the fields the code
 * sets; tags in field order.
 */
public final class RefreshKeyRequest extends Message<RefreshKeyRequest, RefreshKeyRequest.Builder> {
  /**
   * The constructors pass this instance to super, and so does each message this adapter decodes.
   */
  public static final ProtoAdapter<RefreshKeyRequest> ADAPTER = new ProtoAdapter_RefreshKeyRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A null value means absent. When present, it is written as a length-delimited nested message
   * whose bytes come from ClientPublicKey.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.hieroglyph.ClientPublicKey#ADAPTER",
      schemaIndex = 0
  )
  public final ClientPublicKey client_key;

  /**
   * Order and duplicates are kept as decoded or given. A scope number with no KeyScope constant
   * does not land here; it goes into the unknown fields under tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.hieroglyph.KeyScope#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  public final List<KeyScope> scopes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
      schemaIndex = 2
  )
  public final SealedTicket ticket;

  /**
   * This is boxed, so null can mean absent. As an int64 varint, a negative value such as -1 takes
   * 10 bytes plus the tag byte, while 0 to 127 take 1 byte.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3
  )
  public final Long nonce;

  /**
   * Only this field uses a nested type declared in this class. The adapter sizes, writes, reads
   * and redacts it through EcrCompatibilityReport.ADAPTER.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest$EcrCompatibilityReport#ADAPTER",
      schemaIndex = 4
  )
  public final EcrCompatibilityReport compatibilityReport;

  public RefreshKeyRequest(ClientPublicKey client_key, List<KeyScope> scopes, SealedTicket ticket,
      Long nonce, EcrCompatibilityReport compatibilityReport) {
    this(client_key, scopes, ticket, nonce, compatibilityReport, ByteString.EMPTY);
  }

  /**
   * Only scopes passes through Internal.immutableCopyOf. The message fields and the nonce are
   * stored as given, and null is allowed for each of them.
   */
  public RefreshKeyRequest(ClientPublicKey client_key, List<KeyScope> scopes, SealedTicket ticket,
      Long nonce, EcrCompatibilityReport compatibilityReport, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_key = client_key;
    this.scopes = Internal.immutableCopyOf("scopes", scopes);
    this.ticket = ticket;
    this.nonce = nonce;
    this.compatibilityReport = compatibilityReport;
  }

  /**
   * build() on a builder left unchanged gives a message equal to this one, because all five fields
   * and the unknown bytes are carried over.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_key = client_key;
    builder.scopes = Internal.copyOf(scopes);
    builder.ticket = ticket;
    builder.nonce = nonce;
    builder.compatibilityReport = compatibilityReport;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefreshKeyRequest)) return false;
    RefreshKeyRequest o = (RefreshKeyRequest) other;
    // Unknown bytes are compared first. Two requests with the same known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_key, o.client_key)
        && scopes.equals(o.scopes)
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(nonce, o.nonce)
        && Internal.equals(compatibilityReport, o.compatibilityReport);
  }

  @Override
  public int hashCode() {
    // The hash folds the fields in declaration order, starting from the unknown-bytes hash,
    // multiplying by 37 before each field, and counting null fields as 0. A result of 0 is not
    // cached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_key != null ? client_key.hashCode() : 0);
      result = result * 37 + scopes.hashCode();
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
      result = result * 37 + (compatibilityReport != null ? compatibilityReport.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_key != null) builder.append(", client_key=").append(client_key);
    if (!scopes.isEmpty()) builder.append(", scopes=").append(scopes);
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (nonce != null) builder.append(", nonce=").append(nonce);
    if (compatibilityReport != null) builder.append(", compatibilityReport=").append(compatibilityReport);
    // The same ", " trimming is used as in ClientPublicKey. Nested messages print through their
    // own toString, so an empty request prints "RefreshKeyRequest{}".
    return builder.replace(0, 2, "RefreshKeyRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefreshKeyRequest, Builder> {
    public ClientPublicKey client_key;

    public List<KeyScope> scopes;

    public SealedTicket ticket;

    public Long nonce;

    public EcrCompatibilityReport compatibilityReport;

    public Builder() {
      scopes = Internal.newMutableList();
    }

    public Builder client_key(ClientPublicKey client_key) {
      this.client_key = client_key;
      return this;
    }

    /**
     * The list is checked for null elements and then kept itself, not copied, so the caller's
     * later edits before build() show up.
     */
    public Builder scopes(List<KeyScope> scopes) {
      Internal.checkElementsNotNull(scopes);
      this.scopes = scopes;
      return this;
    }

    public Builder ticket(SealedTicket ticket) {
      this.ticket = ticket;
      return this;
    }

    /**
     * Passing null clears the nonce, and nothing is written for tag 4.
     */
    public Builder nonce(Long nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder compatibilityReport(EcrCompatibilityReport compatibilityReport) {
      this.compatibilityReport = compatibilityReport;
      return this;
    }

    @Override
    public RefreshKeyRequest build() {
      return new RefreshKeyRequest(client_key, scopes, ticket, nonce, compatibilityReport,
          super.buildUnknownFields());
    }
  }

  /**
   * A check of the device's key store that the compatibility report records as passed or failed.
   * Numbered from 1 in the order written: no source gives the numbers.
   */
  public enum CompatibilityTest implements WireEnum {
    /**
     * Numbers 1 to 10 map one-to-one to these constants. fromValue gives null for 0, for 11 and
     * above, and for negative numbers.
     */
    PHONE_MODEL(1),
    OS_VERSION(2),
    KEY_GENERATION(3),
    KEYMASTER_VERSION(4),
    AES_KEY_IMPORT_WITH_MIN_MAC(5),
    AES_KEY_IMPORT_NO_MIN_MAC(6),
    HMAC_KEY_IMPORT_WITH_MIN_MAC(7),
    HMAC_KEY_IMPORT_NO_MIN_MAC(8),
    AES_KEY_ENCRYPTION(9),
    HMAC_KEY_SIGNING(10);

    public static final ProtoAdapter<CompatibilityTest> ADAPTER = new ProtoAdapter_CompatibilityTest();

    private final int value;

    private CompatibilityTest(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * The adapter calls this when reading. Its null return for an unlisted number becomes an
     * EnumConstantNotFoundException in decode.
     */
    public static CompatibilityTest fromValue(int value) {
      switch (value) {
        case 1: return PHONE_MODEL;
        case 2: return OS_VERSION;
        case 3: return KEY_GENERATION;
        case 4: return KEYMASTER_VERSION;
        case 5: return AES_KEY_IMPORT_WITH_MIN_MAC;
        case 6: return AES_KEY_IMPORT_NO_MIN_MAC;
        case 7: return HMAC_KEY_IMPORT_WITH_MIN_MAC;
        case 8: return HMAC_KEY_IMPORT_NO_MIN_MAC;
        case 9: return AES_KEY_ENCRYPTION;
        case 10: return HMAC_KEY_SIGNING;
        default: return null;
      }
    }

    /**
     * It declares PROTO_2 with a null identity value and defers every lookup to the static
     * fromValue.
     */
    private static final class ProtoAdapter_CompatibilityTest extends EnumAdapter<CompatibilityTest> {
      ProtoAdapter_CompatibilityTest() {
        super(CompatibilityTest.class, Syntax.PROTO_2, null);
      }

      @Override
      protected CompatibilityTest fromValue(int value) {
        return CompatibilityTest.fromValue(value);
      }
    }
  }

  /**
   * The device's chipset and keymaster version, with the checks that passed and those that failed.
   */
  public static final class EcrCompatibilityReport
      extends Message<EcrCompatibilityReport, EcrCompatibilityReport.Builder> {
    public static final ProtoAdapter<EcrCompatibilityReport> ADAPTER =
        new ProtoAdapter_EcrCompatibilityReport();

    private static final long serialVersionUID = 0L;

    /**
     * This is the only string in these messages. A null value means absent, and toString passes it
     * through Internal.sanitize before printing.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    public final String chipset;

    /**
     * This is boxed like nonce, so null means absent and negative values take 10 bytes on the
     * wire.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 1
    )
    public final Long keymaster_version;

    /**
     * Nothing stops the same test from appearing in both lists, or twice in one. Each list is
     * written in its own order under its own tag.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest$CompatibilityTest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    public final List<CompatibilityTest> succeeded_tests;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest$CompatibilityTest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    public final List<CompatibilityTest> failed_tests;

    public EcrCompatibilityReport(String chipset, Long keymaster_version,
        List<CompatibilityTest> succeeded_tests, List<CompatibilityTest> failed_tests) {
      this(chipset, keymaster_version, succeeded_tests, failed_tests, ByteString.EMPTY);
    }

    /**
     * Both lists go through Internal.immutableCopyOf, and the Builder starts both as empty mutable
     * lists. That way an unset list builds as empty rather than null, which equals, hashCode and
     * toString need.
     */
    public EcrCompatibilityReport(String chipset, Long keymaster_version,
        List<CompatibilityTest> succeeded_tests, List<CompatibilityTest> failed_tests,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chipset = chipset;
      this.keymaster_version = keymaster_version;
      this.succeeded_tests = Internal.immutableCopyOf("succeeded_tests", succeeded_tests);
      this.failed_tests = Internal.immutableCopyOf("failed_tests", failed_tests);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chipset = chipset;
      builder.keymaster_version = keymaster_version;
      builder.succeeded_tests = Internal.copyOf(succeeded_tests);
      builder.failed_tests = Internal.copyOf(failed_tests);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EcrCompatibilityReport)) return false;
      EcrCompatibilityReport o = (EcrCompatibilityReport) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(chipset, o.chipset)
          && Internal.equals(keymaster_version, o.keymaster_version)
          && succeeded_tests.equals(o.succeeded_tests)
          && failed_tests.equals(o.failed_tests);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (chipset != null ? chipset.hashCode() : 0);
        result = result * 37 + (keymaster_version != null ? keymaster_version.hashCode() : 0);
        result = result * 37 + succeeded_tests.hashCode();
        result = result * 37 + failed_tests.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The numeric and enum fields are appended directly, and only this free-text string is
      // sanitised.
      if (chipset != null) builder.append(", chipset=").append(Internal.sanitize(chipset));
      if (keymaster_version != null) builder.append(", keymaster_version=").append(keymaster_version);
      if (!succeeded_tests.isEmpty()) builder.append(", succeeded_tests=").append(succeeded_tests);
      if (!failed_tests.isEmpty()) builder.append(", failed_tests=").append(failed_tests);
      return builder.replace(0, 2, "EcrCompatibilityReport{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EcrCompatibilityReport, Builder> {
      public String chipset;

      public Long keymaster_version;

      public List<CompatibilityTest> succeeded_tests;

      public List<CompatibilityTest> failed_tests;

      public Builder() {
        succeeded_tests = Internal.newMutableList();
        failed_tests = Internal.newMutableList();
      }

      public Builder chipset(String chipset) {
        this.chipset = chipset;
        return this;
      }

      public Builder keymaster_version(Long keymaster_version) {
        this.keymaster_version = keymaster_version;
        return this;
      }

      public Builder succeeded_tests(List<CompatibilityTest> succeeded_tests) {
        Internal.checkElementsNotNull(succeeded_tests);
        this.succeeded_tests = succeeded_tests;
        return this;
      }

      public Builder failed_tests(List<CompatibilityTest> failed_tests) {
        Internal.checkElementsNotNull(failed_tests);
        this.failed_tests = failed_tests;
        return this;
      }

      @Override
      public EcrCompatibilityReport build() {
        return new EcrCompatibilityReport(chipset, keymaster_version, succeeded_tests,
            failed_tests, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_EcrCompatibilityReport
        extends ProtoAdapter<EcrCompatibilityReport> {
      public ProtoAdapter_EcrCompatibilityReport() {
        super(
            FieldEncoding.LENGTH_DELIMITED,
            EcrCompatibilityReport.class,
            "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest.EcrCompatibilityReport",
            Syntax.PROTO_2,
            null,
            "squareup/hieroglyph/hieroglyph.proto"
        );
      }

      @Override
      public int encodedSize(EcrCompatibilityReport value) {
        // Each test in a list costs 1 tag byte and 1 varint byte, because all numbers are below
        // 128. Three succeeded tests and one failed test therefore add 8 bytes to the chipset and
        // version sizes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.chipset)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.keymaster_version)
            + CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(3, value.succeeded_tests)
            + CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(4, value.failed_tests)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, EcrCompatibilityReport value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version);
        CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.succeeded_tests);
        CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.failed_tests);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, EcrCompatibilityReport value)
          throws IOException {
        // This is the reverse of the forward order, because the reverse writer prepends. The final
        // byte order matches encode: tags 1 to 4, then unknown bytes.
        writer.writeBytes(value.unknownFields());
        CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.failed_tests);
        CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.succeeded_tests);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset);
      }

      @Override
      public EcrCompatibilityReport decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chipset(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.keymaster_version(ProtoAdapter.INT64.decode(reader)); break;
            // For tag-3 values 2, 15 and 9, succeeded_tests gets [OS_VERSION, AES_KEY_ENCRYPTION].
            // The 15 is recorded as an unknown varint under tag 3. Re-encoding writes it after all
            // known fields, not in its old position.
            case 3: {
              try {
                builder.succeeded_tests.add(CompatibilityTest.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: {
              try {
                builder.failed_tests.add(CompatibilityTest.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: reader.readUnknownField(tag);
          }
        }
        // This must follow the loop. It adds the raw bytes skipped by readUnknownField to those
        // already added from unmatched enum numbers.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public EcrCompatibilityReport redact(EcrCompatibilityReport value) {
        // The four known fields are kept, and only unknown bytes are removed. RefreshKeyRequest's
        // redact calls this for its tag-5 field.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RefreshKeyRequest extends ProtoAdapter<RefreshKeyRequest> {
    public ProtoAdapter_RefreshKeyRequest() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          RefreshKeyRequest.class,
          "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest",
          Syntax.PROTO_2,
          null,
          "squareup/hieroglyph/hieroglyph.proto"
      );
    }

    @Override
    public int encodedSize(RefreshKeyRequest value) {
      // Each nested message counts its tag, its length prefix and its own encodedSize. A 20-byte
      // report, for example, adds 1 + 1 + 20 = 22 bytes. A null field adds 0.
      return ClientPublicKey.ADAPTER.encodedSizeWithTag(1, value.client_key)
          + KeyScope.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scopes)
          + SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.nonce)
          + EcrCompatibilityReport.ADAPTER.encodedSizeWithTag(5, value.compatibilityReport)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefreshKeyRequest value) throws IOException {
      ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key);
      KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes);
      SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce);
      EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RefreshKeyRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Fields are written from tag 5 down to tag 1 after the unknown bytes, so that prepending
      // leaves them in the same order as the forward encode.
      EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce);
      SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket);
      KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes);
      ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key);
    }

    @Override
    public RefreshKeyRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_key(ClientPublicKey.ADAPTER.decode(reader)); break;
          // A KeyScope number outside 1 to 4, for example 7, makes decode throw. The catch stores
          // 7 as an unknown tag-2 varint instead of failing the whole message, and the next tags
          // are read as usual.
          case 2: {
            try {
              builder.scopes.add(KeyScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.ticket(SealedTicket.ADAPTER.decode(reader)); break;
          case 4: builder.nonce(ProtoAdapter.INT64.decode(reader)); break;
          // A repeated tag 5 replaces the earlier report rather than merging with it, as happens
          // with tags 1 and 3.
          case 5: builder.compatibilityReport(EcrCompatibilityReport.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RefreshKeyRequest redact(RefreshKeyRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message present is replaced by its adapter's redacted form. The scopes and
      // nonce are kept unchanged, and the unknown bytes at this level are cleared afterwards.
      if (builder.client_key != null) builder.client_key = ClientPublicKey.ADAPTER.redact(builder.client_key);
      if (builder.ticket != null) builder.ticket = SealedTicket.ADAPTER.redact(builder.ticket);
      if (builder.compatibilityReport != null) builder.compatibilityReport = EcrCompatibilityReport.ADAPTER.redact(builder.compatibilityReport);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
