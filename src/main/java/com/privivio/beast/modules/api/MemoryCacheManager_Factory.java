/*
 * Returns a new MemoryCacheManager on every get() through a single stateless enum instance, which
 * create() hands out.
 */
package com.privivio.beast.modules.api;

import dagger.internal.Factory;

public enum MemoryCacheManager_Factory implements Factory<MemoryCacheManager> {
  INSTANCE;

  @Override
  public MemoryCacheManager get() {
    return new MemoryCacheManager();
  }

  public static Factory<MemoryCacheManager> create() {
    return INSTANCE;
  }
}
