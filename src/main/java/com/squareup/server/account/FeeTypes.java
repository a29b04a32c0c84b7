package com.squareup.server.account;

import com.squareup.server.account.status.FeeType;
import com.squareup.server.account.status.FeeTypesProto;
import com.squareup.util.Objects;

import java.util.Collections;
import java.util.List;

public class FeeTypes {
  private final FeeTypesProto proto;

  public static FeeTypes fromProto(FeeTypesProto feeTypesProto) {
    return new FeeTypes(feeTypesProto);
  }

  private FeeTypes(FeeTypesProto proto) {
    this.proto = proto;
  }

  /** Returns all the fee types, or an empty list if there are none. */
  public List<FeeType> getTypes() {
    // A null proto stands for "no fee types", so callers can iterate without a null check.
    return proto == null ? Collections.<FeeType>emptyList() : proto.types;
  }

  /** Returns the {@link FeeType} flagged as the default. If none, returns the first in the list.*/
  public FeeType getDefault() {
    // Returns null only when there is no proto or the list is empty; otherwise the first type
    // flagged is_default wins, or else the first entry.
    if (proto == null || proto.types.isEmpty()) return null;
    for (FeeType type : proto.types) {
      if (type.is_default) return type;
    }
    return proto.types.get(0);
  }

  /** Looks up the {@link FeeType} for the given id, returning null if none are found. */
  public FeeType withId(String id) {
    if (proto == null) return null;
    for (FeeType type : proto.types) {
      // A null id only matches a fee type whose id is also null.
      if (Objects.equal(id, type.id)) return type;
    }
    return null;
  }

  @Override
  public String toString() {
    return proto == null ? "" : proto.toString();
  }
}
