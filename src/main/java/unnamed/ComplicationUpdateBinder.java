package unnamed;

import android.os.Binder;

import fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService;

/**
 * The binder a watch face gets for ACTION_COMPLICATION_UPDATE_REQUEST: each request runs as
 * ServiceRequestRunnable kind 0 on the service's main-thread handler.
 */
public final class ComplicationUpdateBinder extends Binder {
  public final ClockifyComplicationDataSourceService service;

  public ComplicationUpdateBinder(ClockifyComplicationDataSourceService service) {
    this.service = service;
  }

  /** Asks for the data of one complication in the given wire type; the answer goes to manager. */
  public void onUpdate(int complicationInstanceId, int type, ComplicationCallback manager) {
    ComplicationType complicationType = ComplicationTypes.fromWireType(type);
    service.getHandler().post(new ServiceRequestRunnable(service, complicationInstanceId, complicationType, 0, manager));
  }

  /** Asks for preview data in the given wire type; it comes back under PREVIEW_COMPLICATION_ID. */
  public void getComplicationPreviewData(int type, ComplicationCallback manager) {
    onUpdate(ComplicationRequestInfo.PREVIEW_COMPLICATION_ID, type, manager);
  }
}
