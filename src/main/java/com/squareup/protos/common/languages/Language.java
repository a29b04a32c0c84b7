package com.squareup.protos.common.languages;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Languages by ISO 639-1 code. Only the constant the code names (EN, the default of StartSessionRequest and BusinessCategoriesRequest); numbered from 1 in the order written: no source gives the numbers.
 */
public enum Language implements WireEnum {
  EN(1);

  public static final ProtoAdapter<Language> ADAPTER = new ProtoAdapter_Language();

  private final int value;

  Language(int value) {
    this.value = value;
  }

  public static Language fromValue(int value) {
    switch (value) {
      case 1: return EN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Language extends EnumAdapter<Language> {
    ProtoAdapter_Language() {
      super(Language.class);
    }

    @Override
    protected Language fromValue(int value) {
      return Language.fromValue(value);
    }
  }
}
