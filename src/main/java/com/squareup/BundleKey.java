/*
 * Wraps a string key in typed readers and writers for Android Bundles and Intents, with one
 * anonymous subclass for each storage format: JSON text through Gson, an enum's ordinal stored as
 * an int, a Serializable, or a plain String. A caller builds a key once with a static factory and
 * uses that same object to put and to get, so the value is always decoded the same way it was
 * stored. The two-argument get overloads fall back to a default when the abstract get returns
 * null, and every format returns null when the key is absent.
 */
package com.squareup;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Type;

import shadow.com.google.gson.Gson;

/**
 * Convenience for typesafe key-value lookups.
 */
@SuppressWarnings({ "unchecked", "ConstantConditions" })
public abstract class BundleKey<T> {
  // The name the value is stored under; toString returns exactly this string.
  protected final String key;

  // Private, so the static factories below are the only way to make keys; the anonymous subclasses
  // can call it because they are nested inside this class.
  private BundleKey(String key) {
    this.key = key;
  }

  public abstract T get(Bundle bundle);

  // A stored null and an absent key are treated the same: either way defaultValue is returned.
  public final T get(Bundle bundle, T defaultValue) {
    final T t = get(bundle);
    return t != null ? t : defaultValue;
  }

  public final T get(Intent intent, T defaultValue) {
    final T t = get(intent);
    return t != null ? t : defaultValue;
  }

  public abstract T get(Intent intent);

  public abstract void put(Bundle bundle, T t);

  public abstract void put(Intent intent, T t);

  @Override public final String toString() {
    return key;
  }

  // The Type overload handles generic types such as parameterized collections, which a Class
  // cannot describe; the same type is passed to both toJson and fromJson.
  public static <T> BundleKey<T> json(final Gson gson, final String key, final Type type) {
    return new BundleKey<T>(key) {
      @Override public T get(Bundle bundle) {
        final String json = bundle.getString(key);
        return json != null ? gson.<T>fromJson(json, type) : null;
      }

      @Override public T get(Intent intent) {
        final String json = intent.getStringExtra(key);
        return json != null ? gson.<T>fromJson(json, type) : null;
      }

      @Override public void put(Bundle bundle, T t) {
        // A null value is skipped rather than written, so any earlier value under this key stays
        // in place.
        if (t != null) {
          final String json = gson.toJson(t, type);
          bundle.putString(key, json);
        }
      }

      @Override public void put(Intent intent, T t) {
        if (t != null) {
          final String json = gson.toJson(t, type);
          intent.putExtra(key, json);
        }
      }
    };
  }

  public static <T> BundleKey<T> json(final Gson gson, final String key, final Class<T> type) {
    return new BundleKey<T>(key) {
      @Override public T get(Bundle bundle) {
        final String json = bundle.getString(key);
        return json != null ? gson.fromJson(json, type) : null;
      }

      @Override public T get(Intent intent) {
        final String json = intent.getStringExtra(key);
        return json != null ? gson.fromJson(json, type) : null;
      }

      @Override public void put(Bundle bundle, T t) {
        if (t != null) {
          final String json = gson.toJson(t, type);
          bundle.putString(key, json);
        }
      }

      @Override public void put(Intent intent, T t) {
        if (t != null) {
          final String json = gson.toJson(t, type);
          intent.putExtra(key, json);
        }
      }
    };
  }

  // Stores the constant's ordinal, so a value reads back correctly only while the enum's
  // declaration order is unchanged between write and read.
  public static <T extends Enum<T>> BundleKey<T> forEnum(final String key,
      final Class<T> enumClass) {
    return new BundleKey<T>(key) {
      // Looked up once per key and indexed by ordinal; for an enum declared A, B, C, a stored 2
      // reads back as C.
      private final T[] enums = enumClass.getEnumConstants();

      @Override public T get(Bundle bundle) {
        // When the key is missing, getInt returns the -1 passed here, which maps to null.
        final int ordinal = bundle.getInt(key, -1);
        return ordinal > -1 ? enums[ordinal] : null;
      }

      @Override public T get(Intent intent) {
        final int ordinal = intent.getIntExtra(key, -1);
        return ordinal != -1 ? enums[ordinal] : null;
      }

      @Override public void put(Bundle bundle, T t) {
        if (t != null) {
          bundle.putInt(key, t.ordinal());
        }
      }

      @Override public void put(Intent intent, T t) {
        if (t != null) {
          intent.putExtra(key, t.ordinal());
        }
      }
    };
  }

  @Deprecated
  public static <T extends Serializable> BundleKey<T> serializable(final String key,
      final Class<T> type) {
    return new BundleKey<T>(key) {
      @Override public T get(Bundle bundle) {
        final Serializable serializable = bundle.getSerializable(key);
        // Class.cast returns null when nothing is stored, and throws ClassCastException if the
        // stored object is not an instance of type.
        return type.cast(serializable);
      }

      @Override public T get(Intent intent) {
        final Serializable serializable = intent.getSerializableExtra(key);
        return type.cast(serializable);
      }

      @Override public void put(Bundle bundle, T serializable) {
        if (serializable != null) {
          bundle.putSerializable(key, serializable);
        }
      }

      @Override public void put(Intent intent, T serializable) {
        if (serializable != null) {
          intent.putExtra(key, serializable);
        }
      }
    };
  }

  public static BundleKey<String> string(final String key) {
    return new BundleKey<String>(key) {

      @Override public String get(Bundle bundle) {
        return bundle.getString(key);
      }

      @Override public String get(Intent intent) {
        return intent.getStringExtra(key);
      }

      // Unlike the other formats, null is passed straight through, so putting null stores a null
      // entry that reads back as null.
      @Override public void put(Bundle bundle, String s) {
        bundle.putString(key, s);
      }

      @Override public void put(Intent intent, String s) {
        intent.putExtra(key, s);
      }
    };
  }
}
