/*
 * Holds an attribute definition with a list of selection strings and an index, and saves or
 * restores all three in a Bundle under keys derived from one prefix. A null EnumAttribute survives
 * the round trip through a separate isNull flag.
 */
package com.squareup.ui.crm.rows;

import android.os.Bundle;

import com.squareup.protos.client.rolodex.AttributeSchema.AttributeDefinition;
import com.squareup.util.Protos;
import com.squareup.util.ProtosPure;

import java.util.ArrayList;

public class EnumAttribute {
  public final AttributeDefinition definition;
  public final ArrayList<String> selections;
  public final int index;

  public EnumAttribute(AttributeDefinition definition, ArrayList<String> selections, int index) {
    this.definition = definition;
    // The constructor stores the list reference as given, without copying it.
    this.selections = selections;
    this.index = index;
  }

  public static EnumAttribute load(Bundle bundle, String key) {
    // A missing flag reads as false, so for an absent key load goes on to read the field entries.
    boolean isNull = bundle.getBoolean(key + ".isNull");
    if (isNull) {
      return null;
    }
    return new EnumAttribute(
        Protos.loadProto(AttributeDefinition.ADAPTER, bundle, key + ".definition"),
        bundle.getStringArrayList(key + ".selections"),
        bundle.getInt(key + ".index")
    );
  }

  public static void save(
      EnumAttribute enumAttribute,
      Bundle bundle,
      String key
  ) {
    if (enumAttribute == null) {
      bundle.putBoolean(key + ".isNull", true);
      return;
    }
    bundle.putBoolean(key + ".isNull", false);
    bundle.putByteArray(key + ".definition", ProtosPure.encodeOrNull(enumAttribute.definition));
    bundle.putStringArrayList(key + ".selections", enumAttribute.selections);
    bundle.putInt(key + ".index", enumAttribute.index);
  }
}
