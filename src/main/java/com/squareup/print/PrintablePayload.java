package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.print.text.RenderedRows;

import java.lang.reflect.Type;

import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonObject;
import shadow.com.google.gson.JsonParseException;
import shadow.com.google.gson.JsonSerializationContext;
import shadow.com.google.gson.JsonSerializer;

/**
 * A set of data for use in printing rasterized or text receipts.
 *
 * <p>The PrintablePayload is used as a transferable object to the {@link PayloadRenderer}
 * which creates a cohesive bitmap or text display from all the fields in its data set.
 */
public abstract class PrintablePayload {

  public Bitmap renderBitmap(ThermalBitmapBuilder bitmapBuilder, boolean isReprint) {
    throw new RuntimeException("Cannot render bitmap for payload of type " + getClass());
  }

  public RenderedRows renderText(ImpactTextBuilder textBuilder, boolean isReprint) {
    throw new RuntimeException("Cannot render text for payload of type " + getClass());
  }

  /** Return the analytics name. */
  public RegisterActionName getAnalyticsName() {
    return null;
  }

  /** Return the analytics print job type. */
  public String getAnalyticsPrintJobType() {
    return null;
  }
  /**
   * Json Adapter allowing to serialize/deserialize {@code PrintablePayload} instances to/from
   * json, keeping information about the concrete class in a dedicated {@code CLASS_KEY}
   * json field.
   */
  public static class JsonAdapter
      implements JsonDeserializer<PrintablePayload>, JsonSerializer<PrintablePayload> {

    private static final String CLASS_KEY = "CLASS_KEY";

    @Override
    public PrintablePayload deserialize(
        JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      final JsonObject jsonObject = json.getAsJsonObject();
      // Throws if CLASS_KEY is absent, so the JSON must have come from serialize below.
      final String className = jsonObject.get(CLASS_KEY).getAsString();

      try {
        // The stored name must be loadable by Class.forName; getCanonicalName matches that for
        // top-level classes but not for nested ones, which use '$' in the binary name.
        Class<?> concreteClass = Class.forName(className);
        return context.deserialize(json, concreteClass);
      } catch (ClassNotFoundException e) {
        throw new JsonParseException(e);
      }
    }

    @Override
    public JsonElement serialize(
        PrintablePayload src, Type typeOfSrc, JsonSerializationContext context) {
      final Class<? extends PrintablePayload> concreteClass = src.getClass();
      JsonElement serialized = context.serialize(src, concreteClass);
      // Added after delegating, so the concrete class's own fields are written first and the key
      // is only appended.
      serialized.getAsJsonObject().addProperty(CLASS_KEY, concreteClass.getName());
      return serialized;
    }
  }
}
