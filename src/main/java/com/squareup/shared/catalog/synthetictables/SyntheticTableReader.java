package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.sql.DatabaseHelper;

import java.util.List;

/** Reads one or more {@link SyntheticTable}s once the catalog has registered it. */
public interface SyntheticTableReader {
  /** Hands the reader the database that its tables live in. */
  void onRegistered(DatabaseHelper helper);

  /** The tables that this reader reads. */
  List<SyntheticTable> sourceTables();
}
