/*
 * Copies the provider component, id and complication type out of an active complication config
 * into final fields, converting the raw data type through ComplicationTypes.fromWireType.
 */
package unnamed;

import android.content.ComponentName;

import com.google.wear.services.complications.ActiveComplicationConfig;

public final class ComplicationConfigInfo {
    public final ComponentName providerComponent;
    public final int complicationId;
    public final ComplicationType complicationType;

    public ComplicationConfigInfo(ActiveComplicationConfig activeComplicationConfig) {
        ComponentName component = activeComplicationConfig.getConfig().getProviderComponent();
        // getClass on a null component throws NullPointerException, so a config without a provider
        // fails here rather than later.
        component.getClass();
        int id = activeComplicationConfig.getConfig().getId();
        int dataType = activeComplicationConfig.getConfig().getDataType();
        ComplicationType.Companion.getClass();
        ComplicationType kind = ComplicationTypes.fromWireType(dataType);
        activeComplicationConfig.getTargetWatchFaceSafety();
        this.providerComponent = component;
        this.complicationId = id;
        this.complicationType = kind;
    }
}
