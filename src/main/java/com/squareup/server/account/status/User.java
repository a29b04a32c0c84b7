package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class User extends AndroidMessage<User, User.Builder> implements PopulatesDefaults<User> {
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  public static final Parcelable.Creator<User> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subunit_name;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String website;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String twitter;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_image_url;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_abn;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_new_merchant;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean impersonating;

  public User(String id, String token, String merchant_token, String name, String email, String subunit_name, String phone, String website, String twitter, String profile_image_url, String business_abn, Boolean is_new_merchant, Boolean impersonating) {
    this(id, token, merchant_token, name, email, subunit_name, phone, website, twitter, profile_image_url, business_abn, is_new_merchant, impersonating, ByteString.EMPTY);
  }

  public User(String id, String token, String merchant_token, String name, String email, String subunit_name, String phone, String website, String twitter, String profile_image_url, String business_abn, Boolean is_new_merchant, Boolean impersonating, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.token = token;
    this.merchant_token = merchant_token;
    this.name = name;
    this.email = email;
    this.subunit_name = subunit_name;
    this.phone = phone;
    this.website = website;
    this.twitter = twitter;
    this.profile_image_url = profile_image_url;
    this.business_abn = business_abn;
    this.is_new_merchant = is_new_merchant;
    this.impersonating = impersonating;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.token = token;
    builder.merchant_token = merchant_token;
    builder.name = name;
    builder.email = email;
    builder.subunit_name = subunit_name;
    builder.phone = phone;
    builder.website = website;
    builder.twitter = twitter;
    builder.profile_image_url = profile_image_url;
    builder.business_abn = business_abn;
    builder.is_new_merchant = is_new_merchant;
    builder.impersonating = impersonating;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(token, o.token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(name, o.name)
        && Internal.equals(email, o.email)
        && Internal.equals(subunit_name, o.subunit_name)
        && Internal.equals(phone, o.phone)
        && Internal.equals(website, o.website)
        && Internal.equals(twitter, o.twitter)
        && Internal.equals(profile_image_url, o.profile_image_url)
        && Internal.equals(business_abn, o.business_abn)
        && Internal.equals(is_new_merchant, o.is_new_merchant)
        && Internal.equals(impersonating, o.impersonating);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (subunit_name != null ? subunit_name.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (website != null ? website.hashCode() : 0);
      result = result * 37 + (twitter != null ? twitter.hashCode() : 0);
      result = result * 37 + (profile_image_url != null ? profile_image_url.hashCode() : 0);
      result = result * 37 + (business_abn != null ? business_abn.hashCode() : 0);
      result = result * 37 + (is_new_merchant != null ? is_new_merchant.hashCode() : 0);
      result = result * 37 + (impersonating != null ? impersonating.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (token != null) builder.append(", token=").append(token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (name != null) builder.append(", name=").append(name);
    if (email != null) builder.append(", email=").append(email);
    if (subunit_name != null) builder.append(", subunit_name=").append(subunit_name);
    if (phone != null) builder.append(", phone=").append(phone);
    if (website != null) builder.append(", website=").append(website);
    if (twitter != null) builder.append(", twitter=").append(twitter);
    if (profile_image_url != null) builder.append(", profile_image_url=").append(profile_image_url);
    if (business_abn != null) builder.append(", business_abn=").append(business_abn);
    if (is_new_merchant != null) builder.append(", is_new_merchant=").append(is_new_merchant);
    if (impersonating != null) builder.append(", impersonating=").append(impersonating);
    return builder.replace(0, Math.min(2, builder.length()), "User{").append('}').toString();
  }

  @Override
  public User populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<User, Builder> {
    public String id;
    public String token;
    public String merchant_token;
    public String name;
    public String email;
    public String subunit_name;
    public String phone;
    public String website;
    public String twitter;
    public String profile_image_url;
    public String business_abn;
    public Boolean is_new_merchant;
    public Boolean impersonating;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder subunit_name(String subunit_name) {
      this.subunit_name = subunit_name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder website(String website) {
      this.website = website;
      return this;
    }

    public Builder twitter(String twitter) {
      this.twitter = twitter;
      return this;
    }

    public Builder profile_image_url(String profile_image_url) {
      this.profile_image_url = profile_image_url;
      return this;
    }

    public Builder business_abn(String business_abn) {
      this.business_abn = business_abn;
      return this;
    }

    public Builder is_new_merchant(Boolean is_new_merchant) {
      this.is_new_merchant = is_new_merchant;
      return this;
    }

    public Builder impersonating(Boolean impersonating) {
      this.impersonating = impersonating;
      return this;
    }

    @Override
    public User build() {
      return new User(id, token, merchant_token, name, email, subunit_name, phone, website, twitter, profile_image_url, business_abn, is_new_merchant, impersonating, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.subunit_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.website)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.twitter)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.profile_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.business_abn)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_new_merchant)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.impersonating)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subunit_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.website);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.twitter);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.profile_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.business_abn);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_new_merchant);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.impersonating);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.subunit_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.website(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.twitter(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.profile_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.business_abn(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.is_new_merchant(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.impersonating(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public User redact(User value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
