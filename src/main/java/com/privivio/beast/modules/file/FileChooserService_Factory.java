package com.privivio.beast.modules.file;

import a.a.a_2;

import android.content.Context;

public final class FileChooserService_Factory implements a_2<FileChooserService> {
  private final b.a.a_2<Context> contextProvider;

  public FileChooserService_Factory(b.a.a_2<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileChooserService get() {  
    return new FileChooserService(contextProvider.get());
  }

  public static a_2<FileChooserService> create(b.a.a_2<Context> contextProvider) {  
    return new FileChooserService_Factory(contextProvider);
  }
}
