package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the data-binding adapters module, which declares no layout variables; 0 is
 * "_all".
 */
public class BR {
  public static final int _all = 0;
}
