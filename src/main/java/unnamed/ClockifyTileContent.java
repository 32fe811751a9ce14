/*
 * Builds the proto layout for a tile, together with a matching LayoutFingerprint tree, from a
 * TileBuilder holding context, device parameters, colors and styles. The root column fills the
 * screen and carries a "M3_PL" metadata tag and the clickable from tileConfig. Inside it are three
 * children: a padded column with a 24dp box, a spacer and a "no entry" title; a status area
 * produced by TileStatusFunction; and a bottom box whose shape depends on whether
 * TimerButtonFunction returns a button, and whether that button is an edge button. Sizes and
 * paddings scale with the screen's dp dimensions. Every direct proto write is mirrored by a
 * fingerprint update.
 */
package unnamed;

import fi.tallevo.clockifywear.R;
import fi.tallevo.clockifywear.tile.ClockifyTileService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds the inputs needed to build the tile layout; invoke can run repeatedly, since each call
 * builds a new tree.
 */
public final class ClockifyTileContent implements ResultProducer {
   public final MessageBuilder tileConfig;
   public final ClockifyTileService tileService;
   public final SessionEntry timeEntryStore;
   public final LabelEntry coroutineScope;
   public final boolean showTimer;
   public final boolean useTimerDisplay;
   public final TileStateResult dispatcher;
   public final MessageBuilder secondaryConfig;

   public ClockifyTileContent(MessageBuilder tileConfig, ClockifyTileService tileService, SessionEntry timeEntryStore, LabelEntry coroutineScope, boolean showTimer, boolean useTimerDisplay, TileStateResult dispatcher, MessageBuilder secondaryConfig) {
      super();
      this.tileConfig = tileConfig;
      this.tileService = tileService;
      this.timeEntryStore = timeEntryStore;
      this.coroutineScope = coroutineScope;
      this.showTimer = showTimer;
      this.useTimerDisplay = useTimerDisplay;
      this.dispatcher = dispatcher;
      this.secondaryConfig = secondaryConfig;
   }

   @Override
   public final Object invoke(Object input) {
      TileBuilder state = (TileBuilder) input;
      int serviceDefault = ClockifyTileService.defaultValue;
      ValueTriple iconStyle = state.iconStyle;
      TextElementStyle textStyle = state.textStyle;
      ClockifyTileService service = this.tileService;
      SessionEntry entryStore = this.timeEntryStore;
      boolean timerDisplay = this.useTimerDisplay;
      // The status and button producers share the same service, store and timer-display flag; only
      // the status producer gets the scope, showTimer and dispatcher.
      TileStatusFunction tileStatus = new TileStatusFunction(service, entryStore, this.coroutineScope, this.showTimer, timerDisplay, this.dispatcher);
      ResultProducer quickTimerButton = new TimerButtonFunction(service, entryStore, timerDisplay, this.secondaryConfig);
      ValueHolder device = state.deviceInfo;
      SchemeHolder colors = state.colors;
      int screenWidth = ((DeviceParametersProto) device.value).getScreenWidthDp();
      DeviceParametersProto screen = (DeviceParametersProto) device.value;
      int screenHeight = screen.getScreenHeightDp();

      // Root modifiers: the "M3_PL" metadata tag plus the tile's clickable
      ProtoBuilder rootModifiersBuilder = ModifiersProto.newBuilder();
      ProtoBuilder metadataBuilder = MetadataProto.newBuilder();
      // The tag bytes feed both the metadata proto and, through Arrays.hashCode, the fingerprint
      // value computed below.
      byte[] bytes = "M3_PL".getBytes(StandardCharsets.UTF_8);
      ByteSequence tagData = ByteSequence.copyFrom(bytes, 0, bytes.length);
      metadataBuilder.copyOnWrite();
      ((MetadataProto) metadataBuilder.instance).setTagData(tagData);
      int tagHash = Arrays.hashCode(bytes);
      MetadataProto metadata = (MetadataProto) metadataBuilder.build();
      rootModifiersBuilder.copyOnWrite();
      ((ModifiersProto) rootModifiersBuilder.instance).setMetadata(metadata);
      MessageBuilder clickable = this.tileConfig;
      ClickableProto clickableProto = (ClickableProto) clickable.proto;
      rootModifiersBuilder.copyOnWrite();
      ((ModifiersProto) rootModifiersBuilder.instance).setClickable(clickableProto);
      LayoutFingerprint clickableFingerprint = (LayoutFingerprint) clickable.fingerprint;
      // This folds the tag hash and the clickable's fingerprint value with base-31 steps in the
      // same order as the setters above. A change to the root modifiers must be reflected here
      // too, or the fingerprint will not follow the proto.
      int modifiersHash = (((0 * 31 + 6) * 31 + (tagHash - 486762921) * 31) * 31 + 1) * 31 + clickableFingerprint.value();

      MessageBuilder root = new MessageBuilder((byte) 1);
      ModifiersProto rootModifiers = (ModifiersProto) rootModifiersBuilder.build();
      ProtoBuilder rootProto = (ProtoBuilder) root.proto;
      rootProto.copyOnWrite();
      ((ColumnProto) rootProto.instance).setModifiers(rootModifiers);
      LayoutFingerprint rootFingerprint = (LayoutFingerprint) root.fingerprint;
      // Each direct write to a proto instance is preceded by copyOnWrite and paired with a
      // record or addChildNode on the node's fingerprint; new properties should keep
      // both pairings.
      rootFingerprint.record(5, (-1165106749 * 31 + modifiersHash) * 31 + 0);
      // The root column takes the full screen size in dp, and its children stack top to bottom in
      // the order they are added.
      root.setWidth(Dimensions.dp(screenWidth));
      root.setHeight(Dimensions.dp(screenHeight));

      TileColorScheme palette = (TileColorScheme) colors.scheme;
      TextElementStyle titleStyle = new TextElementStyle(19, (LayoutColor) palette.textColor, 252);
      // 0x3e has bit 0 clear and bit 1 set, so the title always uses titleStyle and keeps the
      // state's icon style.
      TextElementStyle titleTextStyle = (0x3e & 1) != 0 ? textStyle : titleStyle;
      ValueTriple titleIconStyle;
      if ((0x3e & 2) != 0) {
         titleIconStyle = iconStyle;
      } else {
         titleIconStyle = null;
      }

      // This copies the state with only the text and icon styles swapped, so the title text picks
      // up titleStyle.
      TileBuilder titleScope = new TileBuilder(state.context, state.deviceInfo, state.theme, state.allowDynamicTheme, colors, titleTextStyle, titleIconStyle, state.backgroundStyle, state.avatarStyle, state.slots, state.progressStyle);
      int serviceDefaultAgain = ClockifyTileService.defaultValue;
      String string = service.getString(R.string.timer_no_entry);
      // The title shows the timer_no_entry string resource, resolved through the tile service as a
      // Context.
      ProtoLayoutElement titleText = ComposeUtils.textProto(titleScope, new TextValue(string), 11, null, 4090);

      MessageBuilder content = new MessageBuilder((byte) 1);
      LayoutFingerprint contentFingerprint = (LayoutFingerprint) content.fingerprint;
      ProtoBuilder contentProto = (ProtoBuilder) content.proto;
      ProtoWrapper wrap = Dimensions.WRAP;
      content.setWidth(wrap);
      LayoutFingerprint wrapFingerprint = (LayoutFingerprint) wrap.fingerprint;
      content.setHeight(wrap);
      ProtoBuilder contentModifiersBuilder = ModifiersProto.newBuilder();
      // Screens at least 225dp tall get a 6dp bottom inset and smaller ones 4dp. For example,
      // height 224 gives 4.
      float bottomInset = screen.getScreenHeightDp() >= 225 ? 6.0F : 4.0F;
      // Horizontal padding is 14.5% of the width on each side; a 192dp-wide screen gets 27.84dp.
      MessageBuilder contentPadding = LayoutHelpers.padding(screen.getScreenWidthDp() * 0.145F, 3.0F, screen.getScreenWidthDp() * 0.145F, bottomInset, 16);
      Padding contentPaddingProto = (Padding) contentPadding.proto;
      contentModifiersBuilder.copyOnWrite();
      ((ModifiersProto) contentModifiersBuilder.instance).setPadding(contentPaddingProto);
      LayoutFingerprint contentPaddingFingerprint = (LayoutFingerprint) contentPadding.fingerprint;
      int contentPaddingHash = contentPaddingFingerprint.value();
      ModifiersProto contentModifiers = (ModifiersProto) contentModifiersBuilder.build();
      contentProto.copyOnWrite();
      ((ColumnProto) contentProto.instance).setModifiers(contentModifiers);
      contentFingerprint.record(5, (contentPaddingHash - 1758570758) * 31);

      // 24dp square box placed above the title
      ProtoBuilder squareBuilder = BoxProto.newBuilder();
      LayoutFingerprint squareFingerprint = new LayoutFingerprint(-2113485818);
      ProtoWrapper squareWidth = Dimensions.dp(24.0F);
      ContainerDimensionProto squareWidthProto = squareWidth.toContainerDimension();
      squareBuilder.copyOnWrite();
      ((BoxProto) squareBuilder.instance).setWidth(squareWidthProto);
      LayoutFingerprint squareWidthFingerprint = (LayoutFingerprint) squareWidth.fingerprint;
      squareFingerprint.record(3, squareWidthFingerprint.value());
      ProtoWrapper squareHeight = Dimensions.dp(24.0F);
      ContainerDimensionProto squareHeightProto = squareHeight.toContainerDimension();
      squareBuilder.copyOnWrite();
      ((BoxProto) squareBuilder.instance).setHeight(squareHeightProto);
      LayoutFingerprint squareHeightFingerprint = (LayoutFingerprint) squareHeight.fingerprint;
      squareFingerprint.record(2, squareHeightFingerprint.value());
      BoxProto square = (BoxProto) squareBuilder.build();
      ProtoBuilder squareElementBuilder = ElementProto.newBuilder();
      squareElementBuilder.copyOnWrite();
      ((ElementProto) squareElementBuilder.instance).setBox(square);
      ElementProto squareElement = (ElementProto) squareElementBuilder.build();
      contentProto.copyOnWrite();
      ((ColumnProto) contentProto.instance).addContents(squareElement);
      contentFingerprint.addChildNode(squareFingerprint);

      // The spacer between the box and the title follows the same 225dp height threshold: 4dp at
      // or above it, 2dp below.
      int spacerHeightDp = screen.getScreenHeightDp() >= 225 ? 4 : 2;
      ProtoBuilder spacerBuilder = ExtensionSize.newBuilder();
      LayoutFingerprint spacerFingerprint = new LayoutFingerprint(-156449821);
      ProtoWrapper expand = Dimensions.EXPAND;
      ContainerDimension spacerWidth = expand.toSpacerDimension();
      spacerBuilder.copyOnWrite();
      ((ExtensionSize) spacerBuilder.instance).setWidth(spacerWidth);
      // The spacer's width is set to EXPAND.
      TextJoiner.addChild((LayoutFingerprint) expand.fingerprint, spacerFingerprint, 1);
      ProtoWrapper spacerHeight = Dimensions.dp(spacerHeightDp);
      ContainerDimension spacerHeightProto = spacerHeight.toSpacerDimension();
      spacerBuilder.copyOnWrite();
      ((ExtensionSize) spacerBuilder.instance).setHeight(spacerHeightProto);
      LayoutFingerprint spacerHeightFingerprint = (LayoutFingerprint) spacerHeight.fingerprint;
      spacerFingerprint.record(2, spacerHeightFingerprint.value());
      ExtensionSize spacer = (ExtensionSize) spacerBuilder.build();
      ProtoBuilder spacerElementBuilder = ElementProto.newBuilder();
      spacerElementBuilder.copyOnWrite();
      ((ElementProto) spacerElementBuilder.instance).setSpacer(spacer);
      ElementProto spacerElement = (ElementProto) spacerElementBuilder.build();
      contentProto.copyOnWrite();
      ((ColumnProto) contentProto.instance).addContents(spacerElement);
      contentFingerprint.addChildNode(spacerFingerprint);
      // addContent writes through the same column proto, so the title lands after the box and the
      // spacer.
      content.addContent(titleText);
      ColumnProto contentColumn = (ColumnProto) contentProto.build();
      ProtoBuilder contentElementBuilder = ElementProto.newBuilder();
      contentElementBuilder.copyOnWrite();
      ((ElementProto) contentElementBuilder.instance).setColumn(contentColumn);
      ElementProto contentElement = (ElementProto) contentElementBuilder.build();
      // The padded column becomes the root's first child, ahead of the status area and the bottom
      // box.
      rootProto.copyOnWrite();
      ((ColumnProto) rootProto.instance).addContents(contentElement);
      rootFingerprint.addChildNode(contentFingerprint);

      TextElementStyle buttonStyle = new TextElementStyle(18, (LayoutColor) palette.textColor, 764);
      TextElementStyle buttonTextStyle = (0x3e & 1) != 0 ? textStyle : buttonStyle;
      ValueTriple buttonIconStyle = (0x3e & 2) != 0 ? iconStyle : null;
      // The button producer gets its own scope with buttonStyle and the same icon style, following
      // the bit test used for the title. A null result means there is no button.
      LayoutNode button = (LayoutNode) quickTimerButton.invoke(new TileBuilder(state.context, state.deviceInfo, state.theme, state.allowDynamicTheme, colors, buttonTextStyle, buttonIconStyle, state.backgroundStyle, state.avatarStyle, state.slots, state.progressStyle));
      boolean edgeButton = button != null && LayoutHelpers.isEdgeButton(button);
      // The slot flags record whether the bottom slot holds an edge button, so the padding the
      // scope function computes can depend on it.
      SlotsPresence slots = new SlotsPresence(true, edgeButton, true);
      ScopeFunction paddingFunction = new ScopeFunction(PaddingProviders.CONTENT_PADDING, (byte) 22);
      // The padding function sees the original styles but the new slot flags.
      Padding scopePadding = (Padding) ((MessageBuilder) paddingFunction.invoke(new TileBuilder(state.context, state.deviceInfo, state.theme, state.allowDynamicTheme, colors, state.textStyle, state.iconStyle, state.backgroundStyle, state.avatarStyle, slots, state.progressStyle))).proto;
      // The status producer receives the unmodified state.
      LayoutNode status = (LayoutNode) tileStatus.invoke(state);
      // This is the fallback side padding when the scope padding lacks a side; a 192dp width gives
      // ceil(31.95) = 32.
      float sidePadding = (float) Math.ceil(0.1664F * screen.getScreenWidthDp());

      ProtoWrapper startProp;
      if (scopePadding.hasStart()) {
         startProp = ProtoWrapper.of(scopePadding.getStart());
      } else {
         startProp = null;
      }

      // A start value present in the scope padding wins over the computed fallback; end is handled
      // the same way below.
      float start = startProp != null ? ((Dimension) startProp.value).getValue() : sidePadding;
      ProtoWrapper endProp;
      if (scopePadding.hasEnd()) {
         endProp = ProtoWrapper.of(scopePadding.getEnd());
      } else {
         endProp = null;
      }

      float end = endProp != null ? ((Dimension) endProp.value).getValue() : sidePadding;
      MessageBuilder statusBox = new MessageBuilder((byte) 0);
      ProtoWrapper statusExpand = Dimensions.EXPAND;
      statusBox.setWidth(statusExpand);
      statusBox.setHeight(statusExpand);
      // The status box expands in both directions, with horizontal padding only.
      statusBox.setModifiers(LayoutHelpers.withPadding(start, 0.0F, end, 0.0F, 26));
      statusBox.addContent(status);
      root.addContent(statusBox.build());

      ProtoWrapper bottomProp;
      if (scopePadding.hasBottom()) {
         bottomProp = ProtoWrapper.of(scopePadding.getBottom());
      } else {
         bottomProp = null;
      }

      // An absent bottom padding falls back to 19.6% of the height rounded up; a 192dp height
      // gives ceil(37.63) = 38.
      float bottom = bottomProp != null ? ((Dimension) bottomProp.value).getValue() : (float) Math.ceil(0.19600001F * screen.getScreenHeightDp());
      MessageBuilder bottomBox = new MessageBuilder((byte) 0);
      ProtoBuilder bottomProto = (ProtoBuilder) bottomBox.proto;
      LayoutFingerprint bottomFingerprint = (LayoutFingerprint) bottomBox.fingerprint;
      bottomBox.setWidth(wrap);
      bottomBox.setHeight(wrap);
      // With no button, the bottom box reserves the bottom padding as empty space across the full
      // width.
      if (button == null) {
         bottomBox.setWidth(statusExpand);
         bottomBox.setHeight(Dimensions.dp(bottom));
      } else if (LayoutHelpers.isEdgeButton(button)) {
         ProtoBuilder edgeModifiersBuilder = ModifiersProto.newBuilder();
         ProtoBuilder edgePaddingBuilder = Padding.newBuilder();
         ProtoWrapper topPadding = Dimensions.dp(4.0F);
         // Padding accepts only static values; a dp value carrying a dynamic value takes the error
         // path, and invoke returns nothing.
         if (topPadding.dynamicValue() != null) {
            Errors.argumentError("Padding.Builder.setTop doesn't support dynamic values.");
            return null;
         }

         Dimension topProto = (Dimension) topPadding.value;
         edgePaddingBuilder.copyOnWrite();
         ((Padding) edgePaddingBuilder.instance).setTop(topProto);
         LayoutFingerprint topFingerprint = (LayoutFingerprint) topPadding.fingerprint;
         int topHash = topFingerprint.value();
         Padding edgePadding = (Padding) edgePaddingBuilder.build();
         edgeModifiersBuilder.copyOnWrite();
         ((ModifiersProto) edgeModifiersBuilder.instance).setPadding(edgePadding);
         ModifiersProto edgeModifiers = (ModifiersProto) edgeModifiersBuilder.build();
         bottomProto.copyOnWrite();
         ((BoxProto) bottomProto.instance).setModifiers(edgeModifiers);
         // An edge button is placed directly in the box below a 4dp top padding, and the
         // fingerprint value folds that padding's hash.
         bottomFingerprint.record(6, ((topHash - 1241133558) * 31 - 1758570758) * 31);
         bottomBox.addContent(button);
      } else {
         // Any other button is wrapped in a column and then an inset box, each paired with its own
         // fingerprint node.
         ProtoBuilder columnBuilder = ColumnProto.newBuilder();
         LayoutFingerprint columnFingerprint = new LayoutFingerprint(1676323158);
         ContainerDimensionProto columnWidth = wrap.toContainerDimension();
         columnBuilder.copyOnWrite();
         ((ColumnProto) columnBuilder.instance).setWidth(columnWidth);
         columnFingerprint.record(3, wrapFingerprint.value());
         ContainerDimensionProto columnHeight = wrap.toContainerDimension();
         columnBuilder.copyOnWrite();
         ((ColumnProto) columnBuilder.instance).setHeight(columnHeight);
         columnFingerprint.record(4, wrapFingerprint.value());
         ProtoBuilder bottomModifiersBuilder = ModifiersProto.newBuilder();
         PaddingBuilder bottomPaddingBuilder = new PaddingBuilder();
         bottomPaddingBuilder.setTop(Dimensions.dp(6.0F));
         // The bottom padding is 5.2% of the height rounded up; a 192dp height gives ceil(9.98) =
         // 10.
         bottomPaddingBuilder.setBottom(Dimensions.dp((float) Math.ceil(0.051999997F * screen.getScreenHeightDp())));
         MessageBuilder bottomPadding = bottomPaddingBuilder.build();
         Padding bottomPaddingProto = (Padding) bottomPadding.proto;
         bottomModifiersBuilder.copyOnWrite();
         ((ModifiersProto) bottomModifiersBuilder.instance).setPadding(bottomPaddingProto);
         LayoutFingerprint bottomPaddingFingerprint = (LayoutFingerprint) bottomPadding.fingerprint;
         int bottomPaddingHash = bottomPaddingFingerprint.value();
         ModifiersProto bottomModifiers = (ModifiersProto) bottomModifiersBuilder.build();
         bottomProto.copyOnWrite();
         ((BoxProto) bottomProto.instance).setModifiers(bottomModifiers);
         bottomFingerprint.record(6, (bottomPaddingHash - 1758570758) * 31);

         // The button sits in a box inset horizontally by 26% of the screen width
         ProtoWrapper buttonInset = Dimensions.dp(screen.getScreenWidthDp() * 0.26F);
         ProtoBuilder buttonBoxBuilder = BoxProto.newBuilder();
         LayoutFingerprint buttonBoxFingerprint = new LayoutFingerprint(-2113485818);
         ProtoBuilder buttonModifiersBuilder = ModifiersProto.newBuilder();
         PaddingBuilder buttonPaddingBuilder = new PaddingBuilder();
         buttonPaddingBuilder.setStart(buttonInset);
         buttonPaddingBuilder.setEnd(buttonInset);
         MessageBuilder buttonPadding = buttonPaddingBuilder.build();
         Padding buttonPaddingProto = (Padding) buttonPadding.proto;
         buttonModifiersBuilder.copyOnWrite();
         ((ModifiersProto) buttonModifiersBuilder.instance).setPadding(buttonPaddingProto);
         LayoutFingerprint buttonPaddingFingerprint = (LayoutFingerprint) buttonPadding.fingerprint;
         int buttonPaddingHash = buttonPaddingFingerprint.value();
         ModifiersProto buttonModifiers = (ModifiersProto) buttonModifiersBuilder.build();
         buttonBoxBuilder.copyOnWrite();
         ((BoxProto) buttonBoxBuilder.instance).setModifiers(buttonModifiers);
         buttonBoxFingerprint.record(6, (buttonPaddingHash - 1758570758) * 31);
         // The button contributes both its element proto and its fingerprint, so the two trees
         // stay aligned.
         ElementProto buttonElement = button.toElementProto();
         buttonBoxBuilder.copyOnWrite();
         ((BoxProto) buttonBoxBuilder.instance).addContents(buttonElement);
         LayoutFingerprint buttonFingerprint = button.getFingerprint();
         buttonBoxFingerprint.addChildNode(buttonFingerprint);
         BoxProto buttonBox = (BoxProto) buttonBoxBuilder.build();
         ProtoBuilder buttonBoxElementBuilder = ElementProto.newBuilder();
         buttonBoxElementBuilder.copyOnWrite();
         ((ElementProto) buttonBoxElementBuilder.instance).setBox(buttonBox);
         ElementProto buttonBoxElement = (ElementProto) buttonBoxElementBuilder.build();
         columnBuilder.copyOnWrite();
         ((ColumnProto) columnBuilder.instance).addContents(buttonBoxElement);
         columnFingerprint.addChildNode(buttonBoxFingerprint);
         ColumnProto column = (ColumnProto) columnBuilder.build();
         ProtoBuilder columnElementBuilder = ElementProto.newBuilder();
         columnElementBuilder.copyOnWrite();
         ((ElementProto) columnElementBuilder.instance).setColumn(column);
         ElementProto columnElement = (ElementProto) columnElementBuilder.build();
         bottomProto.copyOnWrite();
         ((BoxProto) bottomProto.instance).addContents(columnElement);
         bottomFingerprint.addChildNode(columnFingerprint);
      }

      root.addContent(bottomBox.build());
      // The built root column is returned with its fingerprint tree.
      return new ProtoLayoutElement((ColumnProto) rootProto.build(), rootFingerprint, (byte) 0);
   }
}
