// Stand-in for Wire's Gson support relocated under shadow. (wire-gson-support for the relocated Wire 3,
// not served here): the plain-Wire stand-in (stubs/com/squareup/wire) on the relocated Gson and the
// JSON integration of the relocated Wire 3.7.1 runtime.
package shadow.com.squareup.wire;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.TypeAdapter;
import shadow.com.google.gson.TypeAdapterFactory;
import shadow.com.google.gson.reflect.TypeToken;
import shadow.com.google.gson.stream.JsonReader;
import shadow.com.google.gson.stream.JsonToken;
import shadow.com.google.gson.stream.JsonWriter;
import shadow.com.squareup.wire.internal.FieldOrOneOfBinding;
import shadow.com.squareup.wire.internal.JsonFormatter;
import shadow.com.squareup.wire.internal.JsonIntegration;
import shadow.com.squareup.wire.internal.ReflectionKt;
import shadow.com.squareup.wire.internal.RuntimeMessageAdapter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializes and deserializes Wire {@link Message}s with Gson, field by field under their JSON
 * names; other types are left to the next factory.
 */
public final class WireTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Only Message subclasses get an adapter in this stub; Wire's own factory also gives
    // AnyMessage an adapter keyed by its type URL, which here falls through to null and is left to
    // the next factory.
    if (!Message.class.isAssignableFrom(rawType)) {
      return null;
    }
    RuntimeMessageAdapter messageAdapter =
        ReflectionKt.createRuntimeMessageAdapter((Class) rawType);
    List<TypeAdapter<Object>> jsonAdapters = GsonJsonIntegration.INSTANCE.jsonAdapters(messageAdapter, gson);
    TypeAdapter<Object> redactedFieldsAdapter =
        (TypeAdapter<Object>) (TypeAdapter) gson.getAdapter(new TypeToken<List<String>>() {});
    return (TypeAdapter<T>) new MessageTypeAdapter(messageAdapter, jsonAdapters, redactedFieldsAdapter)
        .nullSafe();
  }

  /** A message as a JSON object; names the message doesn't know are skipped when reading. */
  private static final class MessageTypeAdapter<M, B> extends TypeAdapter<M> {
    private final RuntimeMessageAdapter<M, B> messageAdapter;
    private final List<TypeAdapter<Object>> jsonAdapters;
    private final TypeAdapter<Object> redactedFieldsAdapter;
    private final Map<String, Integer> nameToIndex = new LinkedHashMap<>();

    MessageTypeAdapter(RuntimeMessageAdapter<M, B> messageAdapter,
        List<TypeAdapter<Object>> jsonAdapters, TypeAdapter<Object> redactedFieldsAdapter) {
      this.messageAdapter = messageAdapter;
      this.jsonAdapters = jsonAdapters;
      this.redactedFieldsAdapter = redactedFieldsAdapter;
      List<String> names = messageAdapter.getJsonNames();
      List<String> alternateNames = messageAdapter.getJsonAlternateNames();
      for (int i = 0; i < names.size(); i++) {
        nameToIndex.put(names.get(i), i);
        if (alternateNames.get(i) != null) {
          nameToIndex.put(alternateNames.get(i), i);
        }
      }
    }

    @Override public void write(JsonWriter out, M message) throws IOException {
      out.beginObject();
      IOException[] failure = new IOException[1];
      messageAdapter.writeAllFields(message, jsonAdapters, redactedFieldsAdapter,
          (name, value, adapter) -> {
            if (failure[0] != null) return kotlin.Unit.INSTANCE;
            try {
              out.name(name);
              adapter.write(out, value);
            } catch (IOException e) {
              failure[0] = e;
            }
            return kotlin.Unit.INSTANCE;
          });
      if (failure[0] != null) throw failure[0];
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override public M read(JsonReader in) throws IOException {
      B builder = messageAdapter.newBuilder();
      FieldOrOneOfBinding<M, B>[] fields = messageAdapter.getFieldBindingsArray();
      in.beginObject();
      while (in.hasNext()) {
        Integer index = nameToIndex.get(in.nextName());
        if (index == null) {
          in.skipValue();
          continue;
        }
        Object value = jsonAdapters.get(index).read(in);
        // A JSON null leaves the field at its default.
        if (value != null) {
          fields[index].set(builder, value);
        }
      }
      in.endObject();
      return (M) ((Message.Builder) builder).build();
    }
  }

  /** Gson's side of the runtime's JSON integration: the adapters each kind of field needs. */
  private static final class GsonJsonIntegration extends JsonIntegration<Gson, TypeAdapter<Object>> {
    static final GsonJsonIntegration INSTANCE = new GsonJsonIntegration();

    @SuppressWarnings("unchecked")
    @Override public TypeAdapter<Object> frameworkAdapter(Gson gson, Type type) {
      return ((TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type))).nullSafe();
    }

    @Override public TypeAdapter<Object> listAdapter(TypeAdapter<Object> elementAdapter) {
      return new TypeAdapter<Object>() {
        @Override public void write(JsonWriter out, Object value) throws IOException {
          out.beginArray();
          for (Object element : (List<?>) value) {
            elementAdapter.write(out, element);
          }
          out.endArray();
        }

        @Override public Object read(JsonReader in) throws IOException {
          List<Object> result = new ArrayList<>();
          in.beginArray();
          while (in.hasNext()) {
            result.add(elementAdapter.read(in));
          }
          in.endArray();
          return result;
        }
      }.nullSafe();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public TypeAdapter<Object> mapAdapter(Gson gson, JsonFormatter<?> keyFormatter,
        TypeAdapter<Object> valueAdapter) {
      JsonFormatter<Object> keys = (JsonFormatter) keyFormatter;
      return new TypeAdapter<Object>() {
        @Override public void write(JsonWriter out, Object value) throws IOException {
          out.beginObject();
          for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            out.name(String.valueOf(keys.toStringOrNumber(entry.getKey())));
            valueAdapter.write(out, entry.getValue());
          }
          out.endObject();
        }

        @Override public Object read(JsonReader in) throws IOException {
          Map<Object, Object> result = new LinkedHashMap<>();
          in.beginObject();
          while (in.hasNext()) {
            Object key = keys.fromString(in.nextName());
            result.put(key, valueAdapter.read(in));
          }
          in.endObject();
          return result;
        }
      }.nullSafe();
    }

    @SuppressWarnings("unchecked")
    @Override public TypeAdapter<Object> structAdapter(Gson gson) {
      return gson.getAdapter(Object.class).nullSafe();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public TypeAdapter<Object> formatterAdapter(JsonFormatter<?> jsonFormatter) {
      JsonFormatter<Object> formatter = (JsonFormatter) jsonFormatter;
      return new TypeAdapter<Object>() {
        @Override public void write(JsonWriter out, Object value) throws IOException {
          Object stringOrNumber = formatter.toStringOrNumber(value);
          if (stringOrNumber instanceof Number) {
            out.value((Number) stringOrNumber);
          } else {
            out.value(String.valueOf(stringOrNumber));
          }
        }

        @Override public Object read(JsonReader in) throws IOException {
          // Numbers are read as their text, which the formatter parses.
          return in.peek() == JsonToken.NULL ? null : formatter.fromString(in.nextString());
        }
      }.nullSafe();
    }
  }
}
