// Stand-in for com.google.wear.services.complications.ActiveComplicationConfig (Wear SDK, which no
// registry serves): the calls ComplicationConfigInfo makes.
package com.google.wear.services.complications;

/** A complication the watch face has active: its config and the watch face's safety level. */
public final class ActiveComplicationConfig {
  private final ComplicationConfig config;
  private final int targetWatchFaceSafety;

  public ActiveComplicationConfig(ComplicationConfig config, int targetWatchFaceSafety) {
    this.config = config;
    this.targetWatchFaceSafety = targetWatchFaceSafety;
  }

  public ComplicationConfig getConfig() {
    return config;
  }

  public int getTargetWatchFaceSafety() {
    return targetWatchFaceSafety;
  }
}
