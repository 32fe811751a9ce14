// Stand-in for com.google.wear.services.complications.ComplicationConfig (Wear SDK, which no
// registry serves): what ActiveComplicationConfig.getConfig() answers.
package com.google.wear.services.complications;

import android.content.ComponentName;

/** One complication slot: its id, the data type asked for and the provider that fills it. */
public final class ComplicationConfig {
  private final int id;
  private final ComponentName providerComponent;
  private final int dataType;

  public ComplicationConfig(int id, ComponentName providerComponent, int dataType) {
    this.id = id;
    this.providerComponent = providerComponent;
    this.dataType = dataType;
  }

  public int getId() {
    return id;
  }

  public ComponentName getProviderComponent() {
    return providerComponent;
  }

  public int getDataType() {
    return dataType;
  }
}
