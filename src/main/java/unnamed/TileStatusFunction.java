/*
 * Builds the tile layout for one render from state captured at construction: the tile service used
 * for strings, the running entry, its project, and sign-in, connectivity and load-failure flags.
 * invoke checks the states in a fixed priority: offline, then a failed load, then signed out. Each
 * of these returns a single message layout from ClockifyTileService.buildLayout. Only when all
 * three are clear does a running entry produce a column with the project label above its elapsed
 * time. With no running entry, a fallback message is shown.
 */
package unnamed;

import android.content.Context;

import fi.tallevo.clockifywear.tile.ClockifyTileService;

import java.time.Duration;
import java.time.Instant;
import kotlin.Pair;

public final class TileStatusFunction implements ResultProducer {
  public final ClockifyTileService tileService;
  public final SessionEntry runningEntry;
  public final LabelEntry projectInfo;
  public final boolean isSignedOut;
  public final boolean isOffline;
  public final TileStateResult tileState;

  public TileStatusFunction(ClockifyTileService tileService, SessionEntry runningEntry, LabelEntry projectInfo, boolean isSignedOut, boolean isOffline, TileStateResult tileState) {
    this.tileService = tileService;
    this.runningEntry = runningEntry;
    this.projectInfo = projectInfo;
    this.isSignedOut = isSignedOut;
    this.isOffline = isOffline;
    this.tileState = tileState;
  }

  @Override
  public final Object invoke(Object arg) {
    TileBuilder builder = (TileBuilder) arg;
    int defaultValue = ClockifyTileService.defaultValue;
    boolean failed = this.tileState.failed;
    Context context = this.tileService;
    // The order of these checks sets precedence, so offline wins even when the load also failed or
    // the user is signed out.
    if (this.isOffline) {
      String message = context.getString(2131558502);
      return ClockifyTileService.buildLayout(builder, (ColorValue) null, message);
    }
    if (failed) {
      String message = context.getString(2131558497);
      return ClockifyTileService.buildLayout(builder, (ColorValue) null, message);
    }
    if (this.isSignedOut) {
      String message = context.getString(2131558503);
      return ClockifyTileService.buildLayout(builder, (ColorValue) null, message);
    }
    SessionEntry runningEntry = this.runningEntry;
    if (runningEntry != null) {
      // Elapsed time of the running entry, split into two parts for formatting
      Pair parts = MathUtils.toDurationParts(Duration.between(runningEntry.period.start, Instant.now()).getSeconds());
      long hours = ((Number) parts.getFirst()).longValue();
      long minutes = ((Number) parts.getSecond()).longValue();
      String elapsed;
      // Zero hours shows minutes only (0 h 42 min), zero minutes shows hours only (2 h 0 min), and
      // anything else shows both (1 h 5 min), each through its own format string.
      if (hours == 0L) {
        elapsed = context.getString(2131558500, minutes);
      } else if (minutes == 0L) {
        elapsed = context.getString(2131558499, hours);
      } else {
        elapsed = context.getString(2131558498, hours, minutes);
      }

      // The column expands to full width and gets a horizontal alignment through its proto
      // builder, and the fingerprint records that change.
      MessageBuilder column = new MessageBuilder((byte) 1);
      LayoutFingerprint tracker = (LayoutFingerprint) column.fingerprint;
      ProtoBuilder propsBuilder = (ProtoBuilder) column.proto;
      column.setWidth(Dimensions.EXPAND);
      ProtoBuilder segmentBuilder = HorizontalAlignmentPropProto.newBuilder();
      ProtoEnum segmentType = ProtoEnum.forNumber(2);
      // copyOnWrite must come before each write to a builder's instance, so messages already built
      // from that builder are not changed.
      segmentBuilder.copyOnWrite();
      ((HorizontalAlignmentPropProto) segmentBuilder.instance).setValue(segmentType);
      HorizontalAlignmentPropProto segment = (HorizontalAlignmentPropProto) segmentBuilder.build();
      propsBuilder.copyOnWrite();
      ((ColumnProto) propsBuilder.instance).setHorizontalAlignment(segment);
      tracker.record(2, 356203399);

      LabelEntry project = this.projectInfo;
      String colorHex;
      ColorValue color;
      // The color stays null when there is no project, no color string, or a string that is not in
      // '#RRGGBB' form.
      if (project != null && (colorHex = project.color) != null) {
        color = GeneralUtils.parseHexColor(colorHex);
      } else {
        color = null;
      }

      String projectName;
      // A missing project or a project without a name falls back to a fixed string resource.
      if (project == null || (projectName = project.name) == null) {
        projectName = context.getString(2131558510);
      }

      // The project label is added before the elapsed-time text, so it sits above it in the
      // column.
      column.addContent(ClockifyTileService.buildLayout(builder, color, projectName));
      column.addContent(ComposeUtils.textProto(builder, new TextValue(elapsed), 15, null, 4090));
      // The built column proto and its fingerprint are returned together as one layout element.
      return new ProtoLayoutElement((ColumnProto) propsBuilder.build(), tracker, (byte) 0);
    }
    // Reached when every status flag is clear but no entry is running.
    String message = context.getString(2131558501);
    return ClockifyTileService.buildLayout(builder, (ColorValue) null, message);
  }
}
