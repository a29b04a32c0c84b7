/*
 * Holds an employee's job assignment as an immutable Wire protobuf message: a title, a pay type,
 * two Money rates and weekly hours, each of which may be null. New values are assembled through
 * Builder, and newBuilder copies an existing instance back into one so it can be changed and
 * rebuilt. ProtoAdapter_JobAssignment writes fields 1 to 5 in tag order and then appends any
 * unrecognised bytes kept from decoding. It decodes back through a Builder, and its redact keeps
 * the fields but passes both money values through the MONEY adapter's redaction and drops the
 * unknown fields. PayType maps wire integers to constants, and a number outside 0 to 3 is kept as
 * unknown data instead of failing the decode.
 */
package com.squareup.team_api.resources;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Information about the employee's job, such as `job_title` and `pay_type`.
 */
public final class JobAssignment extends Message<JobAssignment, JobAssignment.Builder> {
  /**
   * Passed to the superclass in every constructor, so each instance carries the adapter used to
   * encode it.
   */
  public static final ProtoAdapter<JobAssignment> ADAPTER = new ProtoAdapter_JobAssignment();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown here applies these defaults: the constructors and Builder leave an unset field
   * as null, not as this value.
   */
  public static final String DEFAULT_JOB_TITLE = "";

  public static final PayType DEFAULT_PAY_TYPE = PayType.STATUS_DO_NOT_USE;

  /**
   * Zero, matching the proto default for a uint32 field.
   */
  public static final Integer DEFAULT_WEEKLY_HOURS = 0;

  /**
   * The job title of the employee.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String job_title;

  /**
   * How the employee is being paid (e.g. hourly or salaried).
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.JobAssignment$PayType#ADAPTER"
  )
  public final PayType pay_type;

  /**
   * The employee's hourly rate (if `pay_type = HOURLY`).
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money hourly_rate;

  /**
   * The employee's annual rate (if `pay_type = SALARY`).
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money annual_rate;

  /**
   * The number of hours per week that the employee normally works.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer weekly_hours;

  /**
   * Uses ByteString.EMPTY for the unknown fields, so a message made this way re-encodes only
   * fields 1 to 5.
   */
  public JobAssignment(String job_title, PayType pay_type, Money hourly_rate,
      Money annual_rate, Integer weekly_hours) {
    this(job_title, pay_type, hourly_rate, annual_rate, weekly_hours, ByteString.EMPTY);
  }

  public JobAssignment(String job_title, PayType pay_type, Money hourly_rate,
      Money annual_rate, Integer weekly_hours, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job_title = job_title;
    this.pay_type = pay_type;
    this.hourly_rate = hourly_rate;
    this.annual_rate = annual_rate;
    this.weekly_hours = weekly_hours;
  }

  /**
   * The builder takes the same field references and the same unknown bytes, so build() on an
   * unchanged builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job_title = job_title;
    builder.pay_type = pay_type;
    builder.hourly_rate = hourly_rate;
    builder.annual_rate = annual_rate;
    builder.weekly_hours = weekly_hours;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JobAssignment)) return false;
    JobAssignment o = (JobAssignment) other;
    // Unknown fields are compared first, so two messages with the same known fields still differ
    // when they were decoded with different unrecognised bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(job_title, o.job_title)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(hourly_rate, o.hourly_rate)
        && Internal.equals(annual_rate, o.annual_rate)
        && Internal.equals(weekly_hours, o.weekly_hours);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means it has not been computed yet;
    // a hash that really works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field. For
      // example, if only weekly_hours is 40, the three null fields after job_title each just
      // multiply by 37, and the last step adds 40.
      result = result * 37 + (job_title != null ? job_title.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (hourly_rate != null ? hourly_rate.hashCode() : 0);
      result = result * 37 + (annual_rate != null ? annual_rate.hashCode() : 0);
      result = result * 37 + (weekly_hours != null ? weekly_hours.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (job_title != null) builder.append(", job_title=").append(job_title);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (hourly_rate != null) builder.append(", hourly_rate=").append(hourly_rate);
    if (annual_rate != null) builder.append(", annual_rate=").append(annual_rate);
    if (weekly_hours != null) builder.append(", weekly_hours=").append(weekly_hours);
    // Every present field is written with a leading ", ", so replacing the first two characters
    // turns it into the opening brace. For example, ", weekly_hours=40" becomes
    // "JobAssignment{weekly_hours=40}", and with no fields set the result is "JobAssignment{}".
    return builder.replace(0, 2, "JobAssignment{").append('}').toString();
  }

  /**
   * The numbers in brackets are the values written on the wire, and fromValue must map each of
   * them back to the same constant.
   */
  public enum PayType implements WireEnum {
    STATUS_DO_NOT_USE(0),

    NONE(1),

    /**
     * Used to signify an hourly employee.
     */
    HOURLY(2),

    /**
     * Used to signify a salaried employee.
     */
    SALARY(3);

    public static final ProtoAdapter<PayType> ADAPTER = new ProtoAdapter_PayType();

    private final int value;

    private PayType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static PayType fromValue(int value) {
      switch (value) {
        case 0: return STATUS_DO_NOT_USE;
        case 1: return NONE;
        case 2: return HOURLY;
        case 3: return SALARY;
        // Any other number, such as 7, gives null. The enum adapter then treats that as a constant
        // it could not find, which decode handles for field 2.
        default: return null;
      }
    }
  }

  /**
   * Its fields are public and have no checks, so build() accepts any mix, including both rates set
   * or neither.
   */
  public static final class Builder extends Message.Builder<JobAssignment, Builder> {
    public String job_title;

    public PayType pay_type;

    public Money hourly_rate;

    public Money annual_rate;

    public Integer weekly_hours;

    public Builder() {
    }

    /**
     * The job title of the employee.
     */
    public Builder job_title(String job_title) {
      this.job_title = job_title;
      return this;
    }

    /**
     * How the employee is being paid (e.g. hourly or salaried).
     */
    public Builder pay_type(PayType pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    /**
     * The employee's hourly rate (if `pay_type = HOURLY`).
     */
    public Builder hourly_rate(Money hourly_rate) {
      this.hourly_rate = hourly_rate;
      return this;
    }

    /**
     * The employee's annual rate (if `pay_type = SALARY`).
     */
    public Builder annual_rate(Money annual_rate) {
      this.annual_rate = annual_rate;
      return this;
    }

    /**
     * The number of hours per week that the employee normally works.
     */
    public Builder weekly_hours(Integer weekly_hours) {
      this.weekly_hours = weekly_hours;
      return this;
    }

    @Override
    public JobAssignment build() {
      // buildUnknownFields gathers whatever was added through addUnknownFields or addUnknownField,
      // so decoded extras survive the build.
      return new JobAssignment(job_title, pay_type, hourly_rate, annual_rate, weekly_hours, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JobAssignment extends ProtoAdapter<JobAssignment> {
    public ProtoAdapter_JobAssignment() {
      super(FieldEncoding.LENGTH_DELIMITED, JobAssignment.class);
    }

    @Override
    public int encodedSize(JobAssignment value) {
      // This total must match exactly what encode writes, because the encoded size of this message
      // is used wherever it is nested as a length-delimited field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_title)
          + PayType.ADAPTER.encodedSizeWithTag(2, value.pay_type)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.hourly_rate)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.annual_rate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.weekly_hours)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JobAssignment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_title);
      PayType.ADAPTER.encodeWithTag(writer, 2, value.pay_type);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.hourly_rate);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.annual_rate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.weekly_hours);
      // Unrecognised bytes go after the known fields, unchanged, so a decode followed by an encode
      // keeps data this version does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JobAssignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessageAndGetUnknownFields, which closes the same
      // message and returns the unknown fields it collected.
      long token = reader.beginMessage();
      // If a tag appears more than once, each setter overwrites the earlier value, so the last one
      // read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.job_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.pay_type(PayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised enum number is kept as a varint under tag 2, so it is written
              // back out on re-encode while pay_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.hourly_rate(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 4: builder.annual_rate(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 5: builder.weekly_hours(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads past the field and records it among the message's unknown fields, so it is not
            // lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JobAssignment redact(JobAssignment value) {
      Builder builder = value.newBuilder();
      if (builder.hourly_rate != null) builder.hourly_rate = ShadowWire4Adapter.MONEY.redact(builder.hourly_rate);
      if (builder.annual_rate != null) builder.annual_rate = ShadowWire4Adapter.MONEY.redact(builder.annual_rate);
      // Unknown fields are dropped because their contents cannot be inspected, so the redacted
      // copy carries only fields that were checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  private static final class ProtoAdapter_PayType extends EnumAdapter<PayType> {
    ProtoAdapter_PayType() {
      super(PayType.class);
    }

    @Override
    protected PayType fromValue(int value) {
      // Delegates to PayType.fromValue, so both paths accept exactly the same set of wire numbers.
      return PayType.fromValue(value);
    }
  }
}
