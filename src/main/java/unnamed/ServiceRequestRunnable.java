/*
 * Carries one incoming service request and handles it when run, with kind choosing among a
 * complication request, a tile request and a resources request. The complication path hands the
 * request to a ServiceTask coroutine in the service's scope. The tile and resources paths look up
 * the live tile service, check the payload version and parse the protobuf payload. They then stamp
 * the request id as tile id and fill a default schema version when the device parameters lack one.
 * Tile requests then run a TileTask whose result is relayed on the binder's handler, while
 * resources requests go to the binder.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.util.Log;

import fi.tallevo.clockifywear.ClockifyApp;
import fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService;
import fi.tallevo.clockifywear.tile.ClockifyTileService;

import java.util.Objects;
import java.util.function.BiConsumer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ServiceRequestRunnable implements Runnable {
    /**
     * Kind is 0 for complication requests, 1 for tile requests and any other value for resources
     * requests; the casts in run depend on target, request and callback matching it.
     */
    public final byte kind;
    public final Object target;
    public final int requestId;
    public final Object request;
    public final IInterface callback;

    /**
     * Complication constructor: kind is fixed at 0.
     */
    public ServiceRequestRunnable(ClockifyComplicationDataSourceService target, int requestId, ComplicationType request, int i, ComplicationCallback callback) {
        kind = 0;
        this.target = target;
        this.requestId = requestId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int requestId = this.requestId;
        IInterface callback = this.callback;
        Object request = this.request;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ClockifyComplicationDataSourceService service = (ClockifyComplicationDataSourceService) target;
                    ComplicationType type = (ComplicationType) request;
                    ComplicationCallback complicationCallback = (ComplicationCallback) callback;
                    // The request id and complication type go both into the request info for the
                    // task and into the sender built with the callback; run returns right after
                    // the launch call, and the task does the rest.
                    ComplicationRequestInfo requestInfo = new ComplicationRequestInfo(requestId, type);
                    ComplicationResultSender sender = new ComplicationResultSender(type, complicationCallback, requestId);
                    Launcher.launch(service.getScope(), null, null, new ServiceTask(sender, service, requestInfo, null, (byte) 10), 3);
                    return;
                }
            case 1:
                {
                    TileProviderBinder binder = (TileProviderBinder) target;
                    VersionedPayload data = (TileRequestData) request;
                    TileCallback tileCallback = (TileCallback) callback;
                    // serviceRef may no longer yield a service; then the request is dropped
                    // without calling the callback.
                    TileServiceBase tileService = (TileServiceBase) binder.serviceRef.get();
                    if (tileService != null) {
                        // Only payload version 1 is understood; any other version is logged and
                        // dropped before onRequestReceived is called.
                        if (data.version != 1) {
                            Log.e("TileService", "TileRequestData had unexpected version: " + data.version);
                        } else {
                            int tileId = this.requestId;
                            // Called before parsing, so it happens even when the payload later
                            // fails to parse.
                            tileService.onRequestReceived(tileId);
                            RendererInfo rendererInfo;
                            ModifierNode wrapper;
                            try {
                                TileRequestMessage message = TileRequestMessage.parseFrom(data.payload);
                                // Writes go to builder.instance directly, each preceded by
                                // copyOnWrite; keep that pairing for any new field set here. The
                                // tile id always comes from the request id, whatever the payload
                                // carried.
                                ProtoBuilder builder = (ProtoBuilder) message.toBuilder();
                                builder.copyOnWrite();
                                ((TileRequestMessage) builder.instance).setTileId(tileId);
                                VersionInfo version;
                                // Requests without a version get the service's default one
                                if (message.hasDeviceParameters() && !message.getDeviceParameters().hasVersion()) {
                                    version = TileServiceBase.DEFAULT_VERSION;
                                    ProtoBuilder parametersBuilder = (ProtoBuilder) message.getDeviceParameters().toBuilder();
                                    parametersBuilder.copyOnWrite();
                                    ((DeviceParametersProto) parametersBuilder.instance).setVersion(version);
                                    DeviceParametersProto parameters = (DeviceParametersProto) parametersBuilder.build();
                                    builder.copyOnWrite();
                                    ((TileRequestMessage) builder.instance).setDeviceParameters(parameters);
                                } else {
                                    // This branch also covers a message without device parameters,
                                    // and reads the version from getDeviceParameters() anyway.
                                    version = message.getDeviceParameters().getVersion();
                                }
                                // The same renderer info goes into the wrapped request and later
                                // into the response handler.
                                rendererInfo = new RendererInfo(new SchemaVersion(version));
                                TileRequestMessage updated = (TileRequestMessage) builder.build();
                                wrapper = new ModifierNode(updated, rendererInfo, (byte) 29);
                            } catch (ProtoParseException exception) {
                                Log.e("TileService", "Error deserializing TileRequest payload.", exception);
                                return;
                            }
                            ClockifyTileService service = (ClockifyTileService) tileService;
                            ResultFuture resultFuture = new ResultFuture();
                            Context applicationContext = service.getApplicationContext();
                            applicationContext.getClass();
                            // A null application context throws here, and one that is not the app
                            // class fails the cast.
                            ClockifyApi api = (ClockifyApi) ((ClockifyApp) applicationContext).getAppContainer();
                            CoroutineScope scope = service.scope;
                            TileTask task = new TileTask(resultFuture, service, wrapper, api, null, (byte) 1);
                            // Started LAZY so the cancel handler is attached to resultFuture
                            // before the task can run; start follows right after.
                            Job job = Launcher.launch(scope, null, CoroutineStart.LAZY, task, 1);
                            resultFuture.cancelHandler = new JobAction(job, (byte) 7);
                            job.start();
                            TileResponseHandler responseHandler = new TileResponseHandler(binder, resultFuture, rendererInfo, tileId, wrapper, tileService, tileCallback);
                            Handler handler = binder.handler;
                            // A missing handler throws NullPointerException here, after the task
                            // has already started.
                            Objects.requireNonNull(handler);
                            HandlerExecutor executor = new HandlerExecutor(handler, (byte) 1);
                            BiConsumer consumer = (new ResultRelay(responseHandler, (byte) 4))::onResult;
                            // Completion of the future, normal or exceptional, is passed to the
                            // response handler through an executor built on the binder's handler.
                            resultFuture.future.whenCompleteAsync(consumer, executor);
                        }
                    }
                    return;
                }
            default:
                {
                    TileProviderBinder binder = (TileProviderBinder) target;
                    VersionedPayload data = (ResourcesRequestData) request;
                    ResourcesCallback resourcesCallback = (ResourcesCallback) callback;
                    TileServiceBase tileService = (TileServiceBase) binder.serviceRef.get();
                    if (tileService != null) {
                        if (data.version != 1) {
                            Log.e("TileService", "ResourcesRequestData had unexpected version: " + data.version);
                        } else {
                            // As in the tile path, this runs only for version 1 and before
                            // parsing.
                            tileService.onRequestReceived(requestId);
                            ModifierNode wrapper;
                            try {
                                ResourcesRequestMessage message = ResourcesRequestMessage.parseFrom(data.payload);
                                ProtoBuilder builder = (ProtoBuilder) message.toBuilder();
                                builder.copyOnWrite();
                                ((ResourcesRequestMessage) builder.instance).setTileId(requestId);
                                // Unlike the tile path, nothing is read back when a version is
                                // present, since no renderer info is built here.
                                if (message.hasDeviceParameters() && !message.getDeviceParameters().hasVersion()) {
                                    ProtoBuilder parametersBuilder = (ProtoBuilder) message.getDeviceParameters().toBuilder();
                                    VersionInfo version = TileServiceBase.DEFAULT_VERSION;
                                    parametersBuilder.copyOnWrite();
                                    ((DeviceParametersProto) parametersBuilder.instance).setVersion(version);
                                    DeviceParametersProto parameters = (DeviceParametersProto) parametersBuilder.build();
                                    builder.copyOnWrite();
                                    ((ResourcesRequestMessage) builder.instance).setDeviceParameters(parameters);
                                }
                                ResourcesRequestMessage updated = (ResourcesRequestMessage) builder.build();
                                wrapper = new ModifierNode(updated, (byte) 28);
                            } catch (ProtoParseException exception) {
                                Log.e("TileService", "Error deserializing ResourcesRequest payload.", exception);
                                return;
                            }
                            // The binder produces the response; the resources callback is reached
                            // only through the ResourcesResponseHandler passed with the request.
                            binder.handleResourcesRequest(wrapper, new ResourcesResponseHandler(resourcesCallback, (byte) 1));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Tile and resources constructor; the caller's kind must be 1 for a tile request and another
     * nonzero value for a resources request.
     */
    public ServiceRequestRunnable(TileProviderBinder binder, VersionedPayload data, int requestId, IInterface callback, byte kind) {
        this.kind = kind;
        target = binder;
        request = data;
        this.requestId = requestId;
        this.callback = callback;
    }
}
