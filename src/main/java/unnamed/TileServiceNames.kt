/*
 * Gives Kotlin alias names to types declared elsewhere. An alias is the same type as its target,
 * so a value of one can be passed wherever the other is expected, with no conversion or wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// The names ClockifyTileService.kt gives classes that have a name of their own.

typealias AlignmentMessage = VerticalAlignmentProp
typealias AlignmentValue = ProtoEnum
typealias BackgroundMessage = BackgroundProto
typealias BoxMessage = BoxProto
typealias ClickableMessage = ClickableProto
typealias ColorMessage = ColorProp
typealias CornerMessage = CornerProto
typealias DpMessage = Dimension
typealias LayoutElementMessage = ElementProto
typealias LayoutMessage = LayoutProto
typealias ModifiersMessage = ModifiersProto
typealias SpacerMessage = ExtensionSize
typealias StateMessage = StateProto
typealias ClockifyRepository = ItemRepository
typealias TileRenderContext = TileBuilder
typealias PairHolder = MessageBuilder
/**
 * The only alias here of a library type rather than a type of this package.
 */
typealias ServiceScope = CoroutineScope
typealias BaseTileService = TileServiceBase
typealias ValueWrapper = ModifierNode
typealias ElementWrapper = ProtoLayoutElement
typealias LayoutRoot = LayoutNode
typealias TimeEntry = LabelEntry
/**
 * The only generic alias here; its type parameter passes straight through to SuccessOutcome.
 */
typealias ApiSuccess<T> = SuccessOutcome<T>
typealias ApiFailure = FailureOutcome
typealias RenderFlags = SlotsPresence
typealias TextStyles = TextElementStyle
typealias SetupError = MissingCredentials
typealias LoginError = Unauthorized
