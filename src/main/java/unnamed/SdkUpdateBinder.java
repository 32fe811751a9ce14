package unnamed;

import android.os.Binder;

import com.google.wear.services.complications.ActiveComplicationConfig;

import fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService;

/**
 * The binder a watch face gets for ACTION_WEAR_SDK_COMPLICATION_UPDATE_REQUEST: each request names
 * its complication by an active config and runs as ServiceRequestRunnable kind 0 on the service's
 * main-thread handler.
 */
public final class SdkUpdateBinder extends Binder {
  public final ClockifyComplicationDataSourceService service;

  public SdkUpdateBinder(ClockifyComplicationDataSourceService service) {
    this.service = service;
  }

  /** Asks for the data of the configured complication; the answer goes to callback. */
  public void requestData(ActiveComplicationConfig config, ComplicationCallback callback) {
    ComplicationConfigInfo info = new ComplicationConfigInfo(config);
    service.getHandler().post(new ServiceRequestRunnable(service, info.complicationId, info.complicationType, 0, callback));
  }
}
