/*
 * Dagger factory that makes a new FileChooserService on each get, using the Context its provider
 * returns at that moment.
 */
package com.privivio.beast.modules.file;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class FileChooserService_Factory implements Factory<FileChooserService> {
  private final Provider<Context> contextProvider;

  public FileChooserService_Factory(Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileChooserService get() {  
    return new FileChooserService(contextProvider.get());
  }

  public static Factory<FileChooserService> create(Provider<Context> contextProvider) {  
    return new FileChooserService_Factory(contextProvider);
  }
}
