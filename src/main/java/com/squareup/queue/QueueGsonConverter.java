/*
 * Converts queue entries to and from bytes as a two-element JSON array: the class name, then the
 * Gson form of the object. toStream writes that array in UTF-8. from reads the name back, loads
 * the class with Class.forName and lets Gson build an instance of it.
 */
package com.squareup.queue;

import com.squareup.util.Strings;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.JsonArray;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonParser;
import shadow.com.google.gson.JsonSyntaxException;
import shadow.com.squareup.tape.FileObjectQueue;

public class QueueGsonConverter<T> implements FileObjectQueue.Converter<T> {

  @SuppressWarnings("serial")
  public static class SchemaMismatch extends RuntimeException {
    public SchemaMismatch(String message, Throwable cause) {
      super(message, cause);
    }
  }

  private final Gson gson;
  @SuppressWarnings("OverlyWideScopeOfFieldVariable") private final JsonParser parser;

  public QueueGsonConverter(Gson gson) {
    this.gson = gson;
    this.parser = new JsonParser();
  }

  @Override public T from(byte[] bytes) {
    String json = Strings.getString(bytes);
    JsonArray array = parser.parse(json).getAsJsonArray();
    String className = gson.fromJson(array.get(0), String.class);
    Class clazz;
    try {
      // The class comes from the stored data, not from T, so the cast at the return is unchecked.
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("Unable to find class " + className, e);
    }

    JsonElement taskJson = array.get(1);
    try {
      return (T) gson.fromJson(taskJson, clazz);
    } catch (JsonSyntaxException e) {
      String abbreviatedTaskJson = taskJson.toString();
      // Only the first 20 characters are quoted: a 50-character element shows those 20 followed by
      // "...", while one of 20 characters or fewer appears whole.
      if (abbreviatedTaskJson.length() > 20) {
        abbreviatedTaskJson = abbreviatedTaskJson.substring(0, 20) + "...";
      }

      String message = String.format("Gson failed to parse a %s instance from \"%s\"",
          clazz.getName(),
          abbreviatedTaskJson);
      throw new SchemaMismatch(message, e);
    }
  }

  @Override public void toStream(T object, OutputStream bytes) throws IOException {
    // Records the object's runtime class, so a subclass is restored as that subclass.
    toStream(object, bytes, object.getClass().getName());
  }

  public void toStream(T object, OutputStream bytes, String className) throws IOException {
    Writer writer = new OutputStreamWriter(bytes, Strings.UTF_8);
    gson.toJson(Arrays.asList(className, object), writer);
    // Closing the writer flushes it and also closes the given stream.
    writer.close();
  }
}
