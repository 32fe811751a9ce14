// Stand-in for the watch's tile renderer (the tile host), which can't be had here. Under
// Robolectric it binds ClockifyTileService with the tile action, sends a TileRequest (device
// parameters with a screen size; a State with lastClickableId when given one) or a
// ResourcesRequest as bytes, waits for the answer on the service's callback and prints it as
// text: freshness, resources version, each text and each clickable's id and action.
package tilehost;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import fi.tallevo.clockifywear.tile.ClockifyTileService;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import unnamed.ActionMessage;
import unnamed.ClickableProto;
import unnamed.ColumnProto;
import unnamed.DeviceParametersProto;
import unnamed.ElementProto;
import unnamed.ModifiersProto;
import unnamed.ProtoBuilder;
import unnamed.ResourcesCallback;
import unnamed.ResourcesMessage;
import unnamed.ResourcesRequestData;
import unnamed.ResourcesRequestMessage;
import unnamed.StateProto;
import unnamed.TileCallback;
import unnamed.TileMessage;
import unnamed.TileProviderBinder;
import unnamed.TileRequestData;
import unnamed.TileRequestMessage;
import unnamed.TileServiceBase;
import unnamed.TimelineEntryMessage;
import unnamed.VersionedPayload;

import static org.robolectric.Shadows.shadowOf;

public final class TileHost implements AutoCloseable {
  static final int TILE_ID = 1;
  private final ServiceController<ClockifyTileService> controller;
  private final TileProviderBinder provider;

  public TileHost(Context context) {
    Intent intent = new Intent(TileServiceBase.ACTION_BIND_TILE_PROVIDER).setClassName(context, ClockifyTileService.class.getName());
    controller = Robolectric.buildService(ClockifyTileService.class, intent).create();
    IBinder binder = controller.get().onBind(intent);
    provider = (TileProviderBinder) binder.queryLocalInterface(TileProviderBinder.DESCRIPTOR);
  }

  /** Asks for the tile on a round 192 x 192 dp screen, after a click on lastClickableId when not null. */
  public String requestTile(String lastClickableId) {
    ProtoBuilder screen = DeviceParametersProto.newBuilder();
    screen.copyOnWrite();
    ((DeviceParametersProto) screen.instance).setScreenWidthDp(192);
    screen.copyOnWrite();
    ((DeviceParametersProto) screen.instance).setScreenHeightDp(192);
    ProtoBuilder request = TileRequestMessage.newBuilder();
    request.copyOnWrite();
    ((TileRequestMessage) request.instance).setDeviceParameters((DeviceParametersProto) screen.build());
    if (lastClickableId != null) {
      ProtoBuilder state = StateProto.newBuilder();
      state.copyOnWrite();
      ((StateProto) state.instance).setLastClickableId(lastClickableId);
      request.copyOnWrite();
      ((TileRequestMessage) request.instance).setCurrentState((StateProto) state.build());
    }
    Answer answer = new Answer();
    provider.onTileRequest(TILE_ID, new TileRequestData(request.build().toByteArray(), 1), answer);
    try {
      return describe(TileMessage.parseFrom(answer.await()));
    } catch (Exception exception) {
      throw new IllegalStateException(exception);
    }
  }

  /** Asks for the resources of the given version. */
  public String requestResources(String version) {
    ProtoBuilder request = ResourcesRequestMessage.newBuilder();
    request.copyOnWrite();
    ((ResourcesRequestMessage) request.instance).setVersion(version);
    Answer answer = new Answer();
    provider.onResourcesRequest(TILE_ID, new ResourcesRequestData(request.build().toByteArray(), 1), answer);
    try {
      return "resources version " + ResourcesMessage.parseFrom(answer.await()).getVersion() + "\n";
    } catch (Exception exception) {
      throw new IllegalStateException(exception);
    }
  }

  @Override
  public void close() {
    controller.destroy();
  }

  static String describe(TileMessage tile) {
    StringBuilder out = new StringBuilder();
    out.append("freshness ").append(tile.getFreshnessIntervalMillis()).append(" ms\n");
    out.append("resources version ").append(tile.getResourcesVersion()).append('\n');
    for (TimelineEntryMessage entry : tile.getTimeline().getTimelineEntriesList()) {
      describe(entry.getLayout().getRoot(), out);
    }
    return out.toString();
  }

  /** Appends each text and each clickable of element and its children. */
  public static void describe(ElementProto element, StringBuilder out) {
    List<ElementProto> contents = new ArrayList<>();
    ModifiersProto modifiers = null;
    if (element.hasColumn()) {
      ColumnProto column = element.getColumn();
      modifiers = column.getModifiers();
      contents = column.getContentsList();
    } else if (element.hasRow()) {
      modifiers = element.getRow().getModifiers();
      contents = element.getRow().getContentsList();
    } else if (element.hasBox()) {
      modifiers = element.getBox().getModifiers();
      contents = element.getBox().getContentsList();
    } else if (element.hasText()) {
      modifiers = element.getText().getModifiers();
      out.append("text ").append(element.getText().getText().getValue()).append('\n');
    }
    if (modifiers != null && modifiers.hasClickable()) {
      ClickableProto clickable = modifiers.getClickable();
      ActionMessage action = clickable.getOnClick();
      out.append("click ").append(clickable.getId()).append(": ");
      if (action.hasLaunchAction()) {
        out.append("launch ").append(action.getLaunchAction().getActivity().getClassName()).append('\n');
      } else {
        out.append("load\n");
      }
    }
    for (ElementProto child : contents) {
      describe(child, out);
    }
  }

  /** The host's callback: keeps the bytes the service sends. */
  static final class Answer implements TileCallback, ResourcesCallback {
    private volatile byte[] bytes;

    @Override
    public void updateTileData(VersionedPayload tileData) {
      bytes = tileData.payload;
    }

    @Override
    public void updateResources(VersionedPayload resourcesData) {
      bytes = resourcesData.payload;
    }

    @Override
    public IBinder asBinder() {
      return null;
    }

    /** Runs the main looper until the answer arrives (at most 20 s). */
    byte[] await() throws InterruptedException {
      long deadline = System.currentTimeMillis() + 20000;
      while (bytes == null) {
        if (System.currentTimeMillis() > deadline) {
          throw new IllegalStateException("No answer from the tile service");
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5);
      }
      return bytes;
    }
  }
}
