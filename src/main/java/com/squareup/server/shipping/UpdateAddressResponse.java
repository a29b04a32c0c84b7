/*
 * Address-update response that may carry per-field errors. When errors are present, getMessage()
 * joins their messages instead of using the superclass message, and each Error maps its raw field
 * name to a FieldName through fromJson.
 */
package com.squareup.server.shipping;

import com.squareup.server.SimpleResponse;

import java.io.Serializable;

public class UpdateAddressResponse extends SimpleResponse {
  /**
   * Null when built by success(); otherwise it holds whatever array the caller passed.
   */
  private final Error[] errors;

  public static UpdateAddressResponse success() {
    return new UpdateAddressResponse(true, null, null, null);
  }

  public UpdateAddressResponse(boolean successful, String message, String details, Error[] errors) {
    super(successful, message, details);
    this.errors = errors;
  }

  @Override public String getMessage() {
    // With no errors array, the superclass message is used. An empty array gives an empty string
    // instead.
    if (errors == null) return super.getMessage();

    StringBuilder sb = new StringBuilder();
    // Puts a newline between messages, with none at the end: errors "a" and "b" yield "a\nb". A
    // null message appends the text "null".
    for (int i = 0; i < errors.length; i++) {
      sb.append(errors[i].getMessage());
      if (i != errors.length - 1) sb.append("\n");
    }
    return sb.toString();
  }

  public Error[] getErrors() {
    return errors;
  }

  public static final class Error implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String field_name;
    private final String message;

    private Error() {
      this(null, null);
    }

    public Error(String fieldName, String message) {
      this.field_name = fieldName;
      this.message = message;
    }

    /**
     * Returns null when field_name matches no FieldName constant, including when field_name is
     * null.
     */
    public FieldName getFieldName() {
      return FieldName.fromJson(field_name);
    }

    public String getMessage() {
      return message;
    }
  }

  /** Field names the backend sends back. */
  public enum FieldName {
    NAME("name"),
    STREET_1("street1"),
    STREET_2("street2"),
    CITY("city"),
    STATE("state"),
    POSTAL_CODE("postal_code");

    private final String jsonString;

    FieldName(String jsonString) {
      this.jsonString = jsonString;
    }

    /**
     * Linear scan over every constant. Calling equals on the stored string means a null argument
     * matches nothing and yields null.
     */
    public static FieldName fromJson(String jsonString) {
      for (FieldName value : values()) {
        if (value.jsonString.equals(jsonString)) return value;
      }
      return null;
    }
  }
}
