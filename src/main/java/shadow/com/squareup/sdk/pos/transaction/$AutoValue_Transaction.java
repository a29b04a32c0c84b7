/*
 * Converts a Transaction to and from a JSON object through Gson. write emits the six properties in
 * a fixed order, each through a Gson adapter that is fetched on first use and cached in a volatile
 * field. read accepts members in any order and passes each known one to a fresh Transaction
 * builder. It skips null values and unknown names, then finishes with build(). The outer class
 * adds no state; it only forwards its constructor arguments up the chain.
 */
package shadow.com.squareup.sdk.pos.transaction;

import java.io.IOException;
import java.util.Set;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.TypeAdapter;
import shadow.com.google.gson.reflect.TypeToken;
import shadow.com.google.gson.stream.JsonReader;
import shadow.com.google.gson.stream.JsonToken;
import shadow.com.google.gson.stream.JsonWriter;

/**
 * The auto-value-gson class of Transaction, written by hand in the form that extension generates:
 * each property is a JSON member under its property name, and reading goes through
 * Transaction.builder(), so a missing required member fails in build().
 */
abstract class $AutoValue_Transaction extends $$AutoValue_Transaction {

  $AutoValue_Transaction(String serverId, String clientId, String locationId, DateTime createdAt,
      Order order, Set<Tender> autoTenders) {
    // All six arguments go up unchanged; the null checks happen in the superclass constructor.
    super(serverId, clientId, locationId, createdAt, order, autoTenders);
  }

  /**
   * The cached adapters come from the Gson given here, so the adapters registered on that Gson
   * decide how dates, orders and tender sets look in JSON.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Transaction> {
    // Adapters are looked up from the Gson on first use and kept.
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<DateTime> dateTime_adapter;
    private volatile TypeAdapter<Order> order_adapter;
    private volatile TypeAdapter<Set<Tender>> set__tender_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Transaction object) throws IOException {
      // A null Transaction is written as a JSON null literal, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("serverId");
      if (object.serverId() == null) {
        jsonWriter.nullValue();
      } else {
        // The cache is read into a local, looked up on a miss and stored back. Threads racing on
        // first use may each look it up, and the last store stays. The three string properties
        // share this one cached adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.serverId());
      }
      jsonWriter.name("clientId");
      if (object.clientId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.clientId());
      }
      jsonWriter.name("locationId");
      if (object.locationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.locationId());
      }
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
        if (dateTime_adapter == null) {
          this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
        }
        dateTime_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("order");
      if (object.order() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Order> order_adapter = this.order_adapter;
        if (order_adapter == null) {
          this.order_adapter = order_adapter = gson.getAdapter(Order.class);
        }
        order_adapter.write(jsonWriter, object.order());
      }
      jsonWriter.name("autoTenders");
      if (object.autoTenders() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Tender>> set__tender_adapter = this.set__tender_adapter;
        if (set__tender_adapter == null) {
          // An anonymous TypeToken keeps the Set<Tender> type argument, which Set.class would
          // lose, so Gson can choose an adapter that knows the element type.
          this.set__tender_adapter = set__tender_adapter = gson.getAdapter(new TypeToken<Set<Tender>>() {});
        }
        set__tender_adapter.write(jsonWriter, object.autoTenders());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Transaction read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null Transaction instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each call starts from a new builder, so no values carry over between reads.
      Transaction.Builder builder = Transaction.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, leaving that property as the
        // builder had it. A null serverId is therefore treated the same as an absent one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch has only a default branch, so dispatch happens through the string comparisons
        // inside it. A name that appears twice is read twice, and the later value wins.
        switch (_name) {
          default: {
            if ("serverId".equals(_name)) {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = gson.getAdapter(String.class);
              }
              builder.serverId(string_adapter.read(jsonReader));
              continue;
            }
            if ("clientId".equals(_name)) {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = gson.getAdapter(String.class);
              }
              builder.clientId(string_adapter.read(jsonReader));
              continue;
            }
            if ("locationId".equals(_name)) {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = gson.getAdapter(String.class);
              }
              builder.locationId(string_adapter.read(jsonReader));
              continue;
            }
            if ("createdAt".equals(_name)) {
              TypeAdapter<DateTime> dateTime_adapter = this.dateTime_adapter;
              if (dateTime_adapter == null) {
                this.dateTime_adapter = dateTime_adapter = gson.getAdapter(DateTime.class);
              }
              builder.createdAt(dateTime_adapter.read(jsonReader));
              continue;
            }
            if ("order".equals(_name)) {
              TypeAdapter<Order> order_adapter = this.order_adapter;
              if (order_adapter == null) {
                this.order_adapter = order_adapter = gson.getAdapter(Order.class);
              }
              builder.order(order_adapter.read(jsonReader));
              continue;
            }
            if ("autoTenders".equals(_name)) {
              TypeAdapter<Set<Tender>> set__tender_adapter = this.set__tender_adapter;
              if (set__tender_adapter == null) {
                this.set__tender_adapter = set__tender_adapter = gson.getAdapter(new TypeToken<Set<Tender>>() {});
              }
              builder.autoTenders(set__tender_adapter.read(jsonReader));
              continue;
            }
            // The value of an unrecognized member is skipped whole, including any nested object or
            // array, so the reader lands on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // The reader moves past the closing brace before build() runs, so it is already past this
      // object if build() throws.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Transaction)";
    }
  }
}
