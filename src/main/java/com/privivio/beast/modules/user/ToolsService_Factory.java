package com.privivio.beast.modules.user;

import a.a.a_2;

import com.privivio.beast.modules.api.ApiService;

public final class ToolsService_Factory implements a_2<ToolsService> {
  private final b.a.a_2<ApiService> apiProvider;

  public ToolsService_Factory(b.a.a_2<ApiService> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ToolsService get() {  
    return new ToolsService(apiProvider.get());
  }

  public static a_2<ToolsService> create(b.a.a_2<ApiService> apiProvider) {  
    return new ToolsService_Factory(apiProvider);
  }
}
