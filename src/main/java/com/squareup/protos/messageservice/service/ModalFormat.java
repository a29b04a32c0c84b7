/*
 * Wire protocol-buffer message classes that describe a modal built from a list of slides, plus a
 * two-string gradient for the primary call-to-action color and a plain string for the secondary
 * one. Each message type pairs final public fields with a mutable Builder and a private
 * ProtoAdapter. Each adapter's decode fills a fresh Builder tag by tag and then calls build, so
 * decoded values pass through the same constructor checks as values built by hand. Encoding writes
 * known fields in tag order and then appends any retained unknown-field bytes, and encodedSize
 * must add up exactly the same pieces. Parent adapters call nested ones: ModalFormat delegates to
 * ModalSlide and Gradient, and ModalSlide delegates to its three mutually exclusive call-to-action
 * types.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Top-level message: an ordered, repeatable list of slides (tag 1), an optional Gradient for the
 * primary call-to-action (tag 2), and an optional string for the secondary one (tag 3).
 */
public final class ModalFormat extends Message<ModalFormat, ModalFormat.Builder> {
  /**
   * Shared adapter instance: the constructor passes it to Message, and encoding, decoding and
   * redaction all run through it.
   */
  public static final ProtoAdapter<ModalFormat> ADAPTER = new ProtoAdapter_ModalFormat();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not substitute this constant; a message without tag 3 keeps secondary_cta_color as
   * null.
   */
  public static final String DEFAULT_SECONDARY_CTA_COLOR = "";

  /**
   * Repeated field; after construction it holds the immutable copy made by the constructor, so it
   * cannot be changed through the message.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.messageservice.service.ModalFormat$ModalSlide#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ModalSlide> slides;

  /**
   * Null when tag 2 was absent; equals, hashCode, toString and encoding each handle null
   * explicitly.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.messageservice.service.ModalFormat$Gradient#ADAPTER"
  )
  public final Gradient primary_cta_color;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String secondary_cta_color;

  /**
   * Convenience form for hand-built messages that carry no unknown fields.
   */
  public ModalFormat(List<ModalSlide> slides, Gradient primary_cta_color,
      String secondary_cta_color) {
    this(slides, primary_cta_color, secondary_cta_color, ByteString.EMPTY);
  }

  public ModalFormat(List<ModalSlide> slides, Gradient primary_cta_color,
      String secondary_cta_color, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes, which unknownFields() later returns
    // for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    // Copying here isolates the message from whatever list the caller or Builder passed in, so
    // later edits to that list do not reach the message.
    this.slides = Internal.immutableCopyOf("slides", slides);
    this.primary_cta_color = primary_cta_color;
    this.secondary_cta_color = secondary_cta_color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own copy, so adding or removing slides on it leaves this message's list
    // untouched.
    builder.slides = Internal.copyOf(this.slides);
    builder.primary_cta_color = primary_cta_color;
    builder.secondary_cta_color = secondary_cta_color;
    // Carrying the unknown bytes over means newBuilder().build() round-trips fields this class
    // does not know about.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModalFormat)) return false;
    ModalFormat o = (ModalFormat) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && slides.equals(o.slides)
        && Internal.equals(primary_cta_color, o.primary_cta_color)
        && Internal.equals(secondary_cta_color, o.secondary_cta_color);
  }

  @Override
  public int hashCode() {
    // hashCode is cached in an inherited field, with zero meaning "not computed yet"; a real hash
    // that happens to be zero is recomputed on every call, but the result is the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so field order matters; a
      // null field contributes zero.
      result = result * 37 + slides.hashCode();
      result = result * 37 + (primary_cta_color != null ? primary_cta_color.hashCode() : 0);
      result = result * 37 + (secondary_cta_color != null ? secondary_cta_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present part starts with ", "; fields that are null, and an empty slide list, are left
    // out.
    if (!slides.isEmpty()) builder.append(", slides=").append(slides);
    if (primary_cta_color != null) builder.append(", primary_cta_color=").append(primary_cta_color);
    if (secondary_cta_color != null) builder.append(", secondary_cta_color=").append(secondary_cta_color);
    // The first two characters, the leading ", ", are swapped for the type prefix. For example,
    // only secondary_cta_color "x" gives "ModalFormat{secondary_cta_color=x}", and with nothing
    // set, replace on an empty buffer just inserts the prefix, giving "ModalFormat{}".
    return builder.replace(0, 2, "ModalFormat{").append('}').toString();
  }

  /**
   * Encodes ModalFormat as an embedded, length-delimited message; ModalSlide and Gradient values
   * are handled by their own adapters.
   */
  private static final class ProtoAdapter_ModalFormat extends ProtoAdapter<ModalFormat> {
    public ProtoAdapter_ModalFormat() {
      super(FieldEncoding.LENGTH_DELIMITED, ModalFormat.class);
    }

    @Override
    public int encodedSize(ModalFormat value) {
      // Must match encode byte for byte, because the writer relies on this size for the length
      // prefix when this message is nested inside another. Null single fields add nothing, and the
      // repeated adapter counts one tagged record per slide.
      return ModalSlide.ADAPTER.asRepeated().encodedSizeWithTag(1, value.slides)
          + Gradient.ADAPTER.encodedSizeWithTag(2, value.primary_cta_color)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.secondary_cta_color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModalFormat value) throws IOException {
      // Each slide is written as its own tag-1 record, in list order; null primary or secondary
      // colors are skipped, so absent fields stay absent on the wire.
      ModalSlide.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.slides);
      Gradient.ADAPTER.encodeWithTag(writer, 2, value.primary_cta_color);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secondary_cta_color);
      // Unknown fields are written after all known fields, in the byte order in which they were
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModalFormat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message begins; it must be handed back to
      // endMessageAndGetUnknownFields so nested decodes close the right scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, not at the end of the whole stream,
      // so the loop stops at the right point inside a parent message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded slide, so wire order becomes list order; the
          // builder's list starts empty, so add is always safe here.
          case 1: builder.slides.add(ModalSlide.ADAPTER.decode(reader)); break;
          case 2: builder.primary_cta_color(Gradient.ADAPTER.decode(reader)); break;
          // If tag 3 appears more than once, the later value replaces the earlier one.
          case 3: builder.secondary_cta_color(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Fields with unrecognised tags are kept by the reader rather than dropped, and are
            // collected when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes gathered since beginMessage become part of the built message, so
      // re-encoding reproduces them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ModalFormat redact(ModalFormat value) {
      // Redaction works on a copy. Each slide and the gradient are redacted through their own
      // adapters, secondary_cta_color is kept as it is, and unknown fields are removed.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.slides, ModalSlide.ADAPTER);
      if (builder.primary_cta_color != null) builder.primary_cta_color = Gradient.ADAPTER.redact(builder.primary_cta_color);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object; fields are public and can be assigned directly, so build is the single
   * point where the values are checked and the slide list is frozen.
   */
  public static final class Builder extends Message.Builder<ModalFormat, Builder> {
    public List<ModalSlide> slides;

    public Gradient primary_cta_color;

    public String secondary_cta_color;

    public Builder() {
      // Starts with an empty mutable list so decode and callers can append slides without a null
      // check.
      slides = Internal.newMutableList();
    }

    /**
     * Rejects a list with null elements, then keeps the caller's list object itself rather than a
     * copy; build copies it, so changes made to that list after build do not affect the built
     * message.
     */
    public Builder slides(List<ModalSlide> slides) {
      Internal.checkElementsNotNull(slides);
      this.slides = slides;
      return this;
    }

    public Builder primary_cta_color(Gradient primary_cta_color) {
      this.primary_cta_color = primary_cta_color;
      return this;
    }

    public Builder secondary_cta_color(String secondary_cta_color) {
      this.secondary_cta_color = secondary_cta_color;
      return this;
    }

    @Override
    public ModalFormat build() {
      // Passes the accumulated unknown-field bytes on to the message along with the known fields.
      return new ModalFormat(slides, primary_cta_color, secondary_cta_color, super.buildUnknownFields());
    }
  }

  /**
   * One slide of the modal: separate title, body and image URL for phone and for tablet, an
   * optional dismissible flag, and at most one call-to-action, which is next, deep link or
   * external URL (tags 8 to 10).
   */
  public static final class ModalSlide extends Message<ModalSlide, ModalSlide.Builder> {
    public static final ProtoAdapter<ModalSlide> ADAPTER = new ProtoAdapter_ModalSlide();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHONE_TITLE = "";

    public static final String DEFAULT_PHONE_BODY = "";

    public static final String DEFAULT_TABLET_TITLE = "";

    public static final String DEFAULT_TABLET_BODY = "";

    public static final String DEFAULT_PHONE_IMAGE_URL = "";

    public static final String DEFAULT_TABLET_IMAGE_URL = "";

    /**
     * Like the string defaults, decode does not apply this; an absent tag 7 leaves dismissible
     * null, not false.
     */
    public static final Boolean DEFAULT_DISMISSIBLE = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_title;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_body;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tablet_title;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tablet_body;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_image_url;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tablet_image_url;

    /**
     * Boxed so that "not sent" (null) stays distinct from an explicit false, both here and when
     * re-encoding.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dismissible;

    /**
     * Tags 8, 9 and 10 are mutually exclusive; the full constructor enforces that at most one is
     * non-null.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.messageservice.service.ModalFormat$ModalSlide$CtaNext#ADAPTER"
    )
    public final CtaNext cta_next;

    @WireField(
        tag = 9,
        adapter = "com.squareup.protos.messageservice.service.ModalFormat$ModalSlide$CtaDeepLink#ADAPTER"
    )
    public final CtaDeepLink cta_deep_link;

    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.messageservice.service.ModalFormat$ModalSlide$CtaExternalUrl#ADAPTER"
    )
    public final CtaExternalUrl cta_external_url;

    public ModalSlide(String phone_title, String phone_body, String tablet_title,
        String tablet_body, String phone_image_url, String tablet_image_url, Boolean dismissible,
        CtaNext cta_next, CtaDeepLink cta_deep_link, CtaExternalUrl cta_external_url) {
      // Convenience form with no unknown fields; it still runs the call-to-action exclusivity
      // check.
      this(phone_title, phone_body, tablet_title, tablet_body, phone_image_url, tablet_image_url, dismissible, cta_next, cta_deep_link, cta_external_url, ByteString.EMPTY);
    }

    public ModalSlide(String phone_title, String phone_body, String tablet_title,
        String tablet_body, String phone_image_url, String tablet_image_url, Boolean dismissible,
        CtaNext cta_next, CtaDeepLink cta_deep_link, CtaExternalUrl cta_external_url,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Counts the non-null call-to-action values. For example, cta_next and cta_external_url both
      // set gives 2, and the constructor throws; zero or one passes, so a slide with no
      // call-to-action is valid.
      if (Internal.countNonNull(cta_next, cta_deep_link, cta_external_url) > 1) {
        throw new IllegalArgumentException("at most one of cta_next, cta_deep_link, cta_external_url may be non-null");
      }
      this.phone_title = phone_title;
      this.phone_body = phone_body;
      this.tablet_title = tablet_title;
      this.tablet_body = tablet_body;
      this.phone_image_url = phone_image_url;
      this.tablet_image_url = tablet_image_url;
      this.dismissible = dismissible;
      this.cta_next = cta_next;
      this.cta_deep_link = cta_deep_link;
      this.cta_external_url = cta_external_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.phone_title = phone_title;
      builder.phone_body = phone_body;
      builder.tablet_title = tablet_title;
      builder.tablet_body = tablet_body;
      builder.phone_image_url = phone_image_url;
      builder.tablet_image_url = tablet_image_url;
      builder.dismissible = dismissible;
      // All three call-to-action fields are copied as they are; at most one is non-null, because
      // the constructor checked that.
      builder.cta_next = cta_next;
      builder.cta_deep_link = cta_deep_link;
      builder.cta_external_url = cta_external_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ModalSlide)) return false;
      ModalSlide o = (ModalSlide) other;
      // Fields are compared one by one with null-tolerant equality, after the unknown bytes, so a
      // null field equals only another null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(phone_title, o.phone_title)
          && Internal.equals(phone_body, o.phone_body)
          && Internal.equals(tablet_title, o.tablet_title)
          && Internal.equals(tablet_body, o.tablet_body)
          && Internal.equals(phone_image_url, o.phone_image_url)
          && Internal.equals(tablet_image_url, o.tablet_image_url)
          && Internal.equals(dismissible, o.dismissible)
          && Internal.equals(cta_next, o.cta_next)
          && Internal.equals(cta_deep_link, o.cta_deep_link)
          && Internal.equals(cta_external_url, o.cta_external_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Same cached 37-multiplier scheme as ModalFormat; unknown bytes are hashed first, then
        // the ten fields in tag order.
        result = unknownFields().hashCode();
        result = result * 37 + (phone_title != null ? phone_title.hashCode() : 0);
        result = result * 37 + (phone_body != null ? phone_body.hashCode() : 0);
        result = result * 37 + (tablet_title != null ? tablet_title.hashCode() : 0);
        result = result * 37 + (tablet_body != null ? tablet_body.hashCode() : 0);
        result = result * 37 + (phone_image_url != null ? phone_image_url.hashCode() : 0);
        result = result * 37 + (tablet_image_url != null ? tablet_image_url.hashCode() : 0);
        result = result * 37 + (dismissible != null ? dismissible.hashCode() : 0);
        result = result * 37 + (cta_next != null ? cta_next.hashCode() : 0);
        result = result * 37 + (cta_deep_link != null ? cta_deep_link.hashCode() : 0);
        result = result * 37 + (cta_external_url != null ? cta_external_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (phone_title != null) builder.append(", phone_title=").append(phone_title);
      if (phone_body != null) builder.append(", phone_body=").append(phone_body);
      if (tablet_title != null) builder.append(", tablet_title=").append(tablet_title);
      if (tablet_body != null) builder.append(", tablet_body=").append(tablet_body);
      if (phone_image_url != null) builder.append(", phone_image_url=").append(phone_image_url);
      if (tablet_image_url != null) builder.append(", tablet_image_url=").append(tablet_image_url);
      if (dismissible != null) builder.append(", dismissible=").append(dismissible);
      if (cta_next != null) builder.append(", cta_next=").append(cta_next);
      if (cta_deep_link != null) builder.append(", cta_deep_link=").append(cta_deep_link);
      if (cta_external_url != null) builder.append(", cta_external_url=").append(cta_external_url);
      // Only non-null fields appear; the leading ", " is replaced by "ModalSlide{", which yields
      // "ModalSlide{}" when every field is null.
      return builder.replace(0, 2, "ModalSlide{").append('}').toString();
    }

    private static final class ProtoAdapter_ModalSlide extends ProtoAdapter<ModalSlide> {
      public ProtoAdapter_ModalSlide() {
        super(FieldEncoding.LENGTH_DELIMITED, ModalSlide.class);
      }

      @Override
      public int encodedSize(ModalSlide value) {
        // Sums the tagged size of each non-null field and the raw unknown bytes; since at most one
        // call-to-action is set, at most one of the last three terms is non-zero.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_title)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_body)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.tablet_title)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tablet_body)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone_image_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.tablet_image_url)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.dismissible)
            + CtaNext.ADAPTER.encodedSizeWithTag(8, value.cta_next)
            + CtaDeepLink.ADAPTER.encodedSizeWithTag(9, value.cta_deep_link)
            + CtaExternalUrl.ADAPTER.encodedSizeWithTag(10, value.cta_external_url)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ModalSlide value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_title);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_body);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tablet_title);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tablet_body);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_image_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tablet_image_url);
        // Written only when dismissible is non-null, so an explicit false is still encoded while
        // null is left out.
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.dismissible);
        // The three call-to-action writes run in tag order; the exclusivity rule means at most one
        // produces output.
        CtaNext.ADAPTER.encodeWithTag(writer, 8, value.cta_next);
        CtaDeepLink.ADAPTER.encodeWithTag(writer, 9, value.cta_deep_link);
        CtaExternalUrl.ADAPTER.encodeWithTag(writer, 10, value.cta_external_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ModalSlide decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads fields until the end of this slide's bytes; any order and repetition on the wire
        // is accepted, and a repeated tag keeps the last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.phone_title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.phone_body(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.tablet_title(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.tablet_body(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.phone_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.tablet_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.dismissible(ProtoAdapter.BOOL.decode(reader)); break;
            // These setters clear the other two call-to-action fields. If the input holds tag 8
            // and later tag 10, only cta_external_url survives, so build never sees two set and
            // never throws on decoded input.
            case 8: builder.cta_next(CtaNext.ADAPTER.decode(reader)); break;
            case 9: builder.cta_deep_link(CtaDeepLink.ADAPTER.decode(reader)); break;
            case 10: builder.cta_external_url(CtaExternalUrl.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ModalSlide redact(ModalSlide value) {
        // Only the nested call-to-action message is redacted; titles, bodies, image URLs and the
        // dismissible flag pass through unchanged before unknown fields are cleared.
        Builder builder = value.newBuilder();
        if (builder.cta_next != null) builder.cta_next = CtaNext.ADAPTER.redact(builder.cta_next);
        if (builder.cta_deep_link != null) builder.cta_deep_link = CtaDeepLink.ADAPTER.redact(builder.cta_deep_link);
        if (builder.cta_external_url != null) builder.cta_external_url = CtaExternalUrl.ADAPTER.redact(builder.cta_external_url);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Setters for the call-to-action keep the one-of rule, but the public fields can be assigned
     * directly; setting two of them that way makes build throw IllegalArgumentException.
     */
    public static final class Builder extends Message.Builder<ModalSlide, Builder> {
      public String phone_title;

      public String phone_body;

      public String tablet_title;

      public String tablet_body;

      public String phone_image_url;

      public String tablet_image_url;

      public Boolean dismissible;

      public CtaNext cta_next;

      public CtaDeepLink cta_deep_link;

      public CtaExternalUrl cta_external_url;

      public Builder() {
      }

      public Builder phone_title(String phone_title) {
        this.phone_title = phone_title;
        return this;
      }

      public Builder phone_body(String phone_body) {
        this.phone_body = phone_body;
        return this;
      }

      public Builder tablet_title(String tablet_title) {
        this.tablet_title = tablet_title;
        return this;
      }

      public Builder tablet_body(String tablet_body) {
        this.tablet_body = tablet_body;
        return this;
      }

      public Builder phone_image_url(String phone_image_url) {
        this.phone_image_url = phone_image_url;
        return this;
      }

      public Builder tablet_image_url(String tablet_image_url) {
        this.tablet_image_url = tablet_image_url;
        return this;
      }

      public Builder dismissible(Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
      }

      /**
       * Selecting this call-to-action clears the other two; passing null therefore leaves the
       * slide with none of the three.
       */
      public Builder cta_next(CtaNext cta_next) {
        this.cta_next = cta_next;
        this.cta_deep_link = null;
        this.cta_external_url = null;
        return this;
      }

      /**
       * Same one-of rule: a deep link replaces any next or external-URL call-to-action already
       * staged.
       */
      public Builder cta_deep_link(CtaDeepLink cta_deep_link) {
        this.cta_deep_link = cta_deep_link;
        this.cta_next = null;
        this.cta_external_url = null;
        return this;
      }

      /**
       * Same one-of rule: an external URL replaces any next or deep-link call-to-action already
       * staged.
       */
      public Builder cta_external_url(CtaExternalUrl cta_external_url) {
        this.cta_external_url = cta_external_url;
        this.cta_next = null;
        this.cta_deep_link = null;
        return this;
      }

      @Override
      public ModalSlide build() {
        // This is the point where the at-most-one call-to-action check runs, through the full
        // constructor.
        return new ModalSlide(phone_title, phone_body, tablet_title, tablet_body, phone_image_url, tablet_image_url, dismissible, cta_next, cta_deep_link, cta_external_url, super.buildUnknownFields());
      }
    }

    /**
     * Call-to-action carrying a text label (tag 1) and a link string (tag 2); it has no nested
     * messages, so its adapter only deals with strings and unknown bytes.
     */
    public static final class CtaDeepLink extends Message<CtaDeepLink, CtaDeepLink.Builder> {
      public static final ProtoAdapter<CtaDeepLink> ADAPTER = new ProtoAdapter_CtaDeepLink();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_CTA_TEXT = "";

      public static final String DEFAULT_CTA_LINK = "";

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cta_text;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cta_link;

      public CtaDeepLink(String cta_text, String cta_link) {
        this(cta_text, cta_link, ByteString.EMPTY);
      }

      /**
       * Both fields may be null; no check is made on their contents.
       */
      public CtaDeepLink(String cta_text, String cta_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cta_text = cta_text;
        this.cta_link = cta_link;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cta_text = cta_text;
        builder.cta_link = cta_link;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CtaDeepLink)) return false;
        CtaDeepLink o = (CtaDeepLink) other;
        // Equality requires the same class through instanceof, so a CtaDeepLink never equals a
        // CtaExternalUrl with the same text and link.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(cta_text, o.cta_text)
            && Internal.equals(cta_link, o.cta_link);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // Cached hash over the unknown bytes, then text, then link, each step multiplied by 37.
          result = unknownFields().hashCode();
          result = result * 37 + (cta_text != null ? cta_text.hashCode() : 0);
          result = result * 37 + (cta_link != null ? cta_link.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cta_text != null) builder.append(", cta_text=").append(cta_text);
        if (cta_link != null) builder.append(", cta_link=").append(cta_link);
        // Omits null fields; with both null the result is "CtaDeepLink{}".
        return builder.replace(0, 2, "CtaDeepLink{").append('}').toString();
      }

      private static final class ProtoAdapter_CtaDeepLink extends ProtoAdapter<CtaDeepLink> {
        public ProtoAdapter_CtaDeepLink() {
          super(FieldEncoding.LENGTH_DELIMITED, CtaDeepLink.class);
        }

        @Override
        public int encodedSize(CtaDeepLink value) {
          // Two optional tagged strings plus unknown bytes; it must stay in step with encode.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cta_text)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cta_link)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CtaDeepLink value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cta_text);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cta_link);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CtaDeepLink decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // Standard loop: tags 1 and 2 fill the builder, anything else is kept as unknown, and
          // the scope closes with the token.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cta_text(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.cta_link(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CtaDeepLink redact(CtaDeepLink value) {
          // With no nested messages to recurse into, redaction here only strips unknown fields;
          // text and link are kept.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Plain builder with no checks; build simply passes both strings and the unknown bytes to
       * the constructor.
       */
      public static final class Builder extends Message.Builder<CtaDeepLink, Builder> {
        public String cta_text;

        public String cta_link;

        public Builder() {
        }

        public Builder cta_text(String cta_text) {
          this.cta_text = cta_text;
          return this;
        }

        public Builder cta_link(String cta_link) {
          this.cta_link = cta_link;
          return this;
        }

        @Override
        public CtaDeepLink build() {
          return new CtaDeepLink(cta_text, cta_link, super.buildUnknownFields());
        }
      }
    }

    /**
     * Same shape and tag numbers as CtaDeepLink, but a separate type, so ModalSlide can tell the
     * two kinds of link apart by which field is set.
     */
    public static final class CtaExternalUrl extends Message<CtaExternalUrl, CtaExternalUrl.Builder> {
      public static final ProtoAdapter<CtaExternalUrl> ADAPTER = new ProtoAdapter_CtaExternalUrl();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_CTA_TEXT = "";

      public static final String DEFAULT_CTA_LINK = "";

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cta_text;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cta_link;

      public CtaExternalUrl(String cta_text, String cta_link) {
        this(cta_text, cta_link, ByteString.EMPTY);
      }

      /**
       * Both fields may be null; no check is made on their contents.
       */
      public CtaExternalUrl(String cta_text, String cta_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cta_text = cta_text;
        this.cta_link = cta_link;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cta_text = cta_text;
        builder.cta_link = cta_link;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CtaExternalUrl)) return false;
        CtaExternalUrl o = (CtaExternalUrl) other;
        // instanceof restricts equality to CtaExternalUrl; unknown bytes are compared before text
        // and link.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(cta_text, o.cta_text)
            && Internal.equals(cta_link, o.cta_link);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // Cached hash over the unknown bytes, then text, then link, each step multiplied by 37.
          result = unknownFields().hashCode();
          result = result * 37 + (cta_text != null ? cta_text.hashCode() : 0);
          result = result * 37 + (cta_link != null ? cta_link.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cta_text != null) builder.append(", cta_text=").append(cta_text);
        if (cta_link != null) builder.append(", cta_link=").append(cta_link);
        // Omits null fields; with both null the result is "CtaExternalUrl{}".
        return builder.replace(0, 2, "CtaExternalUrl{").append('}').toString();
      }

      private static final class ProtoAdapter_CtaExternalUrl extends ProtoAdapter<CtaExternalUrl> {
        public ProtoAdapter_CtaExternalUrl() {
          super(FieldEncoding.LENGTH_DELIMITED, CtaExternalUrl.class);
        }

        @Override
        public int encodedSize(CtaExternalUrl value) {
          // Two optional tagged strings plus unknown bytes; it must stay in step with encode.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cta_text)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cta_link)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CtaExternalUrl value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cta_text);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cta_link);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CtaExternalUrl decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Tags 1 and 2 set text and link, other tags are kept as unknown, and a repeated tag
          // keeps the last value.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cta_text(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.cta_link(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CtaExternalUrl redact(CtaExternalUrl value) {
          // No nested messages, so redaction only strips unknown fields and leaves text and link
          // unchanged.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<CtaExternalUrl, Builder> {
        public String cta_text;

        public String cta_link;

        public Builder() {
        }

        public Builder cta_text(String cta_text) {
          this.cta_text = cta_text;
          return this;
        }

        public Builder cta_link(String cta_link) {
          this.cta_link = cta_link;
          return this;
        }

        @Override
        public CtaExternalUrl build() {
          return new CtaExternalUrl(cta_text, cta_link, super.buildUnknownFields());
        }
      }
    }

    /**
     * Call-to-action with only a text label (tag 1); unlike the two link types it has no link
     * field.
     */
    public static final class CtaNext extends Message<CtaNext, CtaNext.Builder> {
      public static final ProtoAdapter<CtaNext> ADAPTER = new ProtoAdapter_CtaNext();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_CTA_TEXT = "";

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String cta_text;

      public CtaNext(String cta_text) {
        this(cta_text, ByteString.EMPTY);
      }

      /**
       * cta_text may be null; the message then encodes as unknown bytes only.
       */
      public CtaNext(String cta_text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cta_text = cta_text;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cta_text = cta_text;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CtaNext)) return false;
        CtaNext o = (CtaNext) other;
        // Equal only to another CtaNext with the same unknown bytes and the same, possibly null,
        // text.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(cta_text, o.cta_text);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // One-field form of the cached hash: hash of the unknown bytes times 37, plus the text's
          // hash or zero.
          result = result * 37 + (cta_text != null ? cta_text.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cta_text != null) builder.append(", cta_text=").append(cta_text);
        // With cta_text null the buffer is empty and the result is "CtaNext{}".
        return builder.replace(0, 2, "CtaNext{").append('}').toString();
      }

      private static final class ProtoAdapter_CtaNext extends ProtoAdapter<CtaNext> {
        public ProtoAdapter_CtaNext() {
          super(FieldEncoding.LENGTH_DELIMITED, CtaNext.class);
        }

        @Override
        public int encodedSize(CtaNext value) {
          // One optional tagged string plus unknown bytes.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cta_text)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CtaNext value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cta_text);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public CtaNext decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Only tag 1 is known; every other tag is kept as unknown and re-emitted on encode.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cta_text(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public CtaNext redact(CtaNext value) {
          // Redaction here only strips unknown fields; the text is kept.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<CtaNext, Builder> {
        public String cta_text;

        public Builder() {
        }

        public Builder cta_text(String cta_text) {
          this.cta_text = cta_text;
          return this;
        }

        @Override
        public CtaNext build() {
          return new CtaNext(cta_text, super.buildUnknownFields());
        }
      }
    }
  }

  /**
   * Primary call-to-action color given as two strings, start (tag 1) and end (tag 2); the code
   * does not check or parse their format.
   */
  public static final class Gradient extends Message<Gradient, Gradient.Builder> {
    public static final ProtoAdapter<Gradient> ADAPTER = new ProtoAdapter_Gradient();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_START = "";

    public static final String DEFAULT_END = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String start;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String end;

    public Gradient(String start, String end) {
      this(start, end, ByteString.EMPTY);
    }

    /**
     * Both ends may be null independently; the constructor makes no checks.
     */
    public Gradient(String start, String end, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.start = start;
      this.end = end;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.start = start;
      builder.end = end;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Gradient)) return false;
      Gradient o = (Gradient) other;
      // Compared in the order unknown bytes, start, end, with null-tolerant equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(start, o.start)
          && Internal.equals(end, o.end);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (start != null ? start.hashCode() : 0);
        // start is folded in before end, so swapping the two values generally changes the hash.
        result = result * 37 + (end != null ? end.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (start != null) builder.append(", start=").append(start);
      if (end != null) builder.append(", end=").append(end);
      // Omits null ends; with both null the result is "Gradient{}".
      return builder.replace(0, 2, "Gradient{").append('}').toString();
    }

    private static final class ProtoAdapter_Gradient extends ProtoAdapter<Gradient> {
      public ProtoAdapter_Gradient() {
        super(FieldEncoding.LENGTH_DELIMITED, Gradient.class);
      }

      @Override
      public int encodedSize(Gradient value) {
        // Two optional tagged strings plus unknown bytes; it must stay in step with encode.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.start)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Gradient value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Gradient decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 set start and end; repeated tags keep the last value, and anything else is
        // kept as unknown.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.start(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.end(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Gradient redact(Gradient value) {
        // Called from ModalFormat's redact; it only drops unknown fields, keeping both color
        // strings.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Plain builder; build passes start, end and the accumulated unknown bytes to the constructor
     * without checks.
     */
    public static final class Builder extends Message.Builder<Gradient, Builder> {
      public String start;

      public String end;

      public Builder() {
      }

      public Builder start(String start) {
        this.start = start;
        return this;
      }

      public Builder end(String end) {
        this.end = end;
        return this;
      }

      @Override
      public Gradient build() {
        return new Gradient(start, end, super.buildUnknownFields());
      }
    }
  }
}
