package com.alrirex.android.sdk._internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded map that evicts its oldest entries once more than 500 are held; not thread safe.
 *
 */
public final class LruMap<K, V> extends LinkedHashMap<K, V> {

  private int maxSize = 500;


  public LruMap() {
    super(500);
  }

  @Override
  protected final boolean removeEldestEntry(final Map.Entry<K, V> entry) {
    return size() > maxSize;
  }

}
