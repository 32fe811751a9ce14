/*
 * Static helpers used across the program: two composables drive a LayoutScope composer through
 * restart groups and remembered slots, text helpers read Resources and scan link annotations, and
 * serialization helpers pick a JSON write mode or find a generated serializer by reflection.
 * textProto builds a text proto and, alongside it, a running Fingerprint. Smaller routines cover
 * triangle area, binary search, trace sections, memory-mapping a Uri and finding scrollable nodes
 * in a semantics tree. The methods share no state and each works only on its arguments. The
 * composables depend on calling composer methods in the same order on every pass.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Declared abstract and holds only static members, so it is never instantiated directly.
 */
public abstract class ComposeUtils {
    /**
     * Runs as a restartable composable. It records which arguments changed and fills in modifier
     * and placementParams when defaults apply. It then forwards everything to
     * ComposeInternals.styledContent and leaves a ContentUpdateBlock so the composer can run this
     * call again.
     */
    public static final void composeContent(Holder conversation, StyleSpec textStyle, TextMeasure textMeasure, TextSpan span, boolean showMessageDate, Modifier2 modifier, Placement placementParams, Alignment2 maxWidth, LayoutScope composer, int n) {
        composer.startRestartGroup(1860873769);
        // Each argument gets its own 3-bit slot in the dirty word. composer.changed sets the
        // slot's higher marker (4, 32, 256 and so on) when the argument differs from the last pass
        // and the lower marker (2, 16, 128) when it does not. The caller's bits in n are ORed on
        // top.
        int dirty = n | (composer.changed(conversation) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16) | (composer.changed(textMeasure) ? 256 : 128);
        int dirtyAll = dirty | (composer.changedInt(0) ? 16384 : 8192) | (composer.changed(span) ? 8388608 : 4194304) | (composer.changedBoolean(showMessageDate) ? 67108864 : 33554432)
                | (composer.changedBoolean(false) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(null) ? 4 : 2) | 0x6590;
        Modifier2 resolvedModifier;
        Placement resolvedPlacement;
        // The second argument is false only when the masked bits of both dirtyAll and dirtyExtra
        // match the all-unchanged pattern; bit 0 of dirtyAll is passed as the first argument.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyExtra & 0x2493) != 9362)) {
            composer.startDefaults();
            int defaultsFlags;
            // Bit 0 set in n while the composer's defaults are still valid keeps the previous
            // defaults. The defaults group is then skipped and the passed modifier and
            // placementParams are used as they are.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsFlags = dirtyExtra & ~0x1c70;
                resolvedModifier = modifier;
                resolvedPlacement = placementParams;
            } else {
                int holderFlags = dirtyAll & 0xe | 0x1b0;
                // The StateHolder is rebuilt when conversation's slot says it changed, or when the
                // slot is undecided and composer.changed reports a change. Example: slot value 4
                // gives (4 ^ 6) = 2, not above 4, but (4 & 6) == 4, so it is invalid. Slot value 2
                // gives 4 and 2, so it is not invalid. Slot value 0 gives 6 > 4, so
                // composer.changed decides.
                int invalid = (holderFlags & 0xe ^ 6) > 4 && composer.changed(conversation) || (holderFlags & 6) == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                // Created on first composition, when the slot is EMPTY, or when invalid. The same
                // holder therefore survives recompositions for as long as conversation stays the
                // same.
                if (invalid != 0 || remembered == ComposerSlotType.EMPTY) {
                    remembered = new StateHolder(conversation);
                    composer.updateRememberedValue(remembered);
                }
                StateHolder stateHolder = (StateHolder) remembered;
                // The default placement comes from androidx.compose.foundation.d.b and is read
                // inside the defaults group.
                resolvedPlacement = androidx.compose.foundation.d.b(composer);
                defaultsFlags = dirtyExtra & ~0x1c70;
                // With defaults in effect, the remembered StateHolder itself serves as the
                // modifier.
                resolvedModifier = stateHolder;
            }
            // startDefaults and endDefaults must stay paired on both branches so the composer's
            // group stays balanced.
            composer.endDefaults();
            int shifted = dirtyAll >> 6;
            // The dirty bits are rearranged to fit styledContent's parameter order, which takes
            // textStyle first and conversation second. textStyle's slot (bits 4 to 6) moves down
            // to bits 1 to 3 through dirtyAll >> 3 & 0xe, and conversation's slot (bits 1 to 3)
            // moves up through dirtyAll << 3 & 0x70. textMeasure stays in place under 0x380.
            ComposeInternals.styledContent(textStyle, conversation, textMeasure, span, showMessageDate, resolvedPlacement, resolvedModifier, maxWidth, composer,
                    dirtyAll << 12 & 0xe000000 | (dirtyAll >> 3 & 0xe | 0x6000 | dirtyAll << 3 & 0x70 | dirtyAll & 0x380 | dirtyAll >> 18 & 0x1c00
                    | 0x70000 & shifted | shifted & 0x380000) | 0x30000000, defaultsFlags << 6 & 0x380 | 0x1b6c06);
        } else {
            // When the body is skipped, the incoming modifier and placement are kept so the
            // restart block below still gets values.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPlacement = placementParams;
        }
        // A non-null scope receives a ContentUpdateBlock holding the resolved modifier and
        // placement, the other arguments and n, for re-running this call later.
        RequestHolder restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.action = new ContentUpdateBlock(conversation, textStyle, textMeasure, span, showMessageDate, resolvedModifier, resolvedPlacement, maxWidth, n);
        }
    }

    /**
     * Keeps one BackCallback registered with the back dispatcher while composed. Its onBack tracks
     * the latest setEnabled value and its scope is a CoroutineScope created once for this call site.
     */
    public static final void backHandler(boolean manageLifecycle, Callback setEnabled, LayoutScope composer, int n) {
        composer.startRestartGroup(-642000585);
        int dirty = (composer.changedBoolean(manageLifecycle) ? 4 : 2) | n | (composer.changedInstance(setEnabled) ? 32 : 16);
        // Skips only when both slots report unchanged and bit 0 is clear. Example: manageLifecycle
        // unchanged gives 2, setEnabled unchanged gives 16 and n is 0. Then dirty is 18, 18 & 0x13
        // == 18, and the body is skipped if the composer is skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueState currentCallback = Guard.rememberUpdated(setEnabled, composer);
            // Remembered slots are positional. The scope, the callback, the update marker, the
            // effect and the disposable must be read in this same order on every pass, or a read
            // would return another slot's object.
            Object rememberedScope = composer.rememberedValue();
            SlotMarker empty = ComposerSlotType.EMPTY;
            if (rememberedScope == empty) {
                // Runs only on the first pass, so later passes reuse the same scope.
                CoroutineScope createdScope = Guard.createScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            CoroutineScope scope = ((ScopeHolder) rememberedScope).scope;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                Callback value = (Callback) currentCallback.getValue();
                // The BackCallback is built once with the first manageLifecycle. Later values of
                // manageLifecycle reach only the effect below, not this object.
                BackCallback created = new BackCallback(manageLifecycle);
                rememberedCallback = created;
                created.scope = scope;
                created.onBack = value;
                composer.updateRememberedValue(rememberedCallback);
            }
            BackCallback callback = (BackCallback) rememberedCallback;
            boolean callbackChanged = composer.changed((Callback) currentCallback.getValue()) | composer.changed(scope);
            Object rememberedUpdate = composer.rememberedValue();
            // When the current callback or the scope changes, the existing BackCallback is
            // repointed in place. Suspended.INSTANCE only fills the slot so that the EMPTY check
            // fails on later passes.
            if (callbackChanged || rememberedUpdate == empty) {
                callback.onBack = (Callback) currentCallback.getValue();
                callback.scope = scope;
                composer.updateRememberedValue(Suspended.INSTANCE);
            }
            Boolean key = manageLifecycle;
            // (dirty & 0xe) == 4 means manageLifecycle's slot reports a change. Either that or a
            // new callback instance rebuilds the effect lambda, and the launched effect is keyed
            // by manageLifecycle.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changedInstance(callback);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(callback, manageLifecycle, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            Guard.launchedEffect(composer, (Callback) effect, key);
            DispatcherOwner owner = BackDispatcherLocals.current(composer);
            // With no owner supplied through BackDispatcherLocals there is no dispatcher to
            // register with, so the method reports a state error and returns early.
            if (owner == null) {
                Errors.reportInvalid("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher dispatcher = (BackDispatcher) owner.dispatcherLazy.getValue();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The disposable lambda is rebuilt whenever the dispatcher, the lifecycle owner or the
            // callback instance changes, and the disposable effect is keyed by the lifecycle owner
            // and the dispatcher.
            boolean disposableChanged = composer.changedInstance(dispatcher) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(callback);
            Object disposable = composer.rememberedValue();
            if (disposableChanged || disposable == empty) {
                disposable = new DisposableLambda(dispatcher, lifecycleOwner, callback, (byte) 6);
                composer.updateRememberedValue(disposable);
            }
            Guard.disposableEffect(lifecycleOwner, dispatcher, (EffectCallback) disposable, composer);
        }
        RequestHolder restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-runs backHandler with the same arguments and n when the composer restarts this
            // scope.
            restartScope.action = new RestartLambda(manageLifecycle, setEnabled, n, (byte) 1);
        }
    }

    // Area of the triangle given as x1, y1, x2, y2, x3, y3 (shoelace formula).
    public static float triangleArea(float[] points) {
        // Fewer than six values gives 0; values past index 5 are ignored.
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // Example: (0,0), (4,0), (0,3) gives x2*y3 = 12 with every other product 0, so the area is
        // 12 * 0.5 = 6.
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        // Listing the same points clockwise gives -6, so the magnitude is returned.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    public static void beginTraceSection(String substring) {
        // Trace.beginSection rejects names longer than 127 characters, so longer names are cut to
        // their first 127. A null name throws here.
        if (substring.length() > 127) {
            substring = substring.substring(0, 127);
        }
        Trace.beginSection(substring);
    }

    // Returns the index of the key, or -(insertion point + 1) when absent.
    public static final int binarySearch(long[] array, long key) {
        int high = array.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high passes
            // Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        // Example: [10, 20, 30] with key 25 ends at low = 2, so the result is -3 and the insertion
        // point is 2. An empty array gives -1.
        return -(low + 1);
    }

    public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, SerializersModule module) {
        // For a contextual kind, lookupContextual is called and the descriptor itself is returned,
        // unwrapped.
        if (Objects2.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            ContextAwareKt.getCapturedKClass(descriptor);
            return descriptor;
        }
        // Inline descriptors are unwrapped through element 0 repeatedly until a non-inline
        // descriptor is reached.
        return descriptor.isInline() ? carrierDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    public static final boolean longsEqual(long first, long second) {
        return first == second;
    }

    public static final boolean hasLinkAnnotations(AnnotatedText annotatedText) {
        // Only annotations that intersect the whole text span from 0 to its length, as
        // RangeChecks.intersects decides, count. A null annotation list gives false.
        int length = annotatedText.text.length();
        List annotations = annotatedText.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange annotationRange = (AnnotationRange) annotations.get(i);
                if (annotationRange.item instanceof UrlAnnotation && RangeChecks.intersects(0, length, annotationRange.start, annotationRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls a method named serializer, declared on the target's own runtime class, with one
     * KSerializer parameter per type argument. getDeclaredMethod does not search superclasses.
     * A result that is not a KSerializer, or a missing method, gives null.
     */
    public static final KSerializer serializerByReflection(Object target, KSerializer... typeArgumentsSerializers) {
        try {
            try {
                int count = typeArgumentsSerializers.length;
                int index = 0;
                Class[] parameterTypes;
                // The parameter types must match the argument count exactly: two serializers look
                // up serializer(KSerializer, KSerializer).
                if (count == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int length = typeArgumentsSerializers.length;
                    parameterTypes = new Class[length];
                    for (; index < length; index++) {
                        parameterTypes[index] = KSerializer.class;
                    }
                }
                Object result = target.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(target, Arrays.copyOf(typeArgumentsSerializers, typeArgumentsSerializers.length));
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException e) {
                // no generated serializer method: fall through to null
            } catch (InvocationTargetException e) {
                // A failure inside the invoked method is rewrapped with the cause's own message,
                // falling back to the wrapper's message.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves through rethrow unchanged, so callers
            // see the original exception type without it being declared.
            throw rethrow(thrown);
        }
    }

    public static Holder3 newHolder(Callback callback) {
        Holder3 holder3 = new Holder3();
        // The holder is passed to bindCallback twice, and the returned continuation is stored back
        // on the same holder before it is returned.
        holder3.continuation = ComposeInternals.bindCallback(holder3, holder3, callback);
        return holder3;
    }

    // Memory-maps the content behind the Uri read-only; returns null on I/O failure.
    public static MappedByteBuffer mapUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The descriptor and the stream are both closed on every path by try-with-resources.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // Maps the whole content from offset 0. A mapped buffer stays valid after its
                // channel is closed. IOException, FileNotFoundException included, gives null;
                // other exceptions propagate.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final String stringResource(int id, LayoutScope composer) {
        // Reads Resources from the c_2 composition local through composer.consume, so the string
        // comes from the Resources current in this composition.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_2)).getString(id);
    }

    public static final String formattedStringResource(int id, Object[] args, LayoutScope composer) {
        // The arguments are copied and passed as format arguments to Resources.getString.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c_2)).getString(id, Arrays.copyOf(args, args.length));
    }

    /**
     * Polymorphic kinds map to POLY_OBJ, LIST to LIST and MAP to MAP; every other kind is written
     * as OBJ.
     */
    public static final WriteMode switchModeFor(Json json, SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Objects2.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Objects2.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // The key descriptor is first unwrapped through carrierDescriptor, so an inline key is
            // judged by the descriptor it wraps.
            SerialDescriptor keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), json.getSerializersModule());
            SerialKind keyKind = keyDescriptor.getKind();
            // Map keys must end up primitive or enum; any other kind throws JsonFormatException
            // instead of returning a mode.
            if (!(keyKind instanceof PrimitiveKind) && !Objects2.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                throw new JsonFormatException("Value of type '" + keyDescriptor.getSerialName()
                        + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                        + keyDescriptor.getKind()
                        + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Builds a TextProto for one typography number, valid 2 to 19, and a Fingerprint that records
     * a hash for each field set. typography drives font size, emphasis, variant, weight and line
     * height. tileBuilder supplies device and renderer data; typographyOptions supplies the text
     * and the modifier key and value. Any rejected input reports an error and returns null.
     */
    public static ProtoLayoutElement textProto(TileBuilder tileBuilder, TextValue typographyOptions, int typography, LayoutColor fontSettings, int defaultsMask) {
        ValueHolder device = tileBuilder.deviceInfo;
        TextElementStyle settings = tileBuilder.textStyle;
        ModifierChain emptyModifier = Modifiers.EMPTY;
        // Bit value 8 in defaultsMask selects settings.color over the passed
        // fontSettings. The result is used only for the text color.
        LayoutColor resolvedSettings = (defaultsMask & 8) != 0 ? settings.color : fontSettings;
        boolean emphasized;
        // Emphasis feeds only the font-size scaling. Numbers outside 2 to 19 are rejected before
        // any builder is made.
        switch (typography) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 17:
            case 18:
            case 19:
                emphasized = true;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                emphasized = false;
                break;
            default:
                Errors.argumentError(TextJoiner.concat(typography, "Typography ", " does not exit."));
                return null;
        }
        TypographyToken token = TypographyTokens.forTypography(typography);
        float fontSize = ComposeInternals.scaleFontSize(((SpProp) ((ProtoWrapper) token.fontSize).value).getValue(), device, emphasized);
        ProtoBuilder styleBuilder = FontStyleProto.newBuilder();
        LayoutFingerprint styleFingerprint = new LayoutFingerprint(-374492482);
        ProtoWrapper sizeProp = PropConverters.spProp(fontSize);
        // Every mutation is preceded by copyOnWrite, following the protobuf-lite builder pattern,
        // so setters change the builder's own instance.
        styleBuilder.copyOnWrite();
        ((FontStyleProto) styleBuilder.instance).clearSize();
        SpProp size = (SpProp) sizeProp.value;
        styleBuilder.copyOnWrite();
        ((FontStyleProto) styleBuilder.instance).setSize(size);
        // addChild folds the size fingerprint into styleFingerprint under field id 1. The later
        // record calls add letter spacing, settings, variant, weight, color, italic and underline
        // under ids 6, 8, 7, 5, 4, 2 and 3.
        TextJoiner.addChild((LayoutFingerprint) sizeProp.fingerprint, styleFingerprint, 1);
        ProtoWrapper spacingProp = (ProtoWrapper) token.letterSpacing;
        EmProp letterSpacing = (EmProp) spacingProp.value;
        styleBuilder.copyOnWrite();
        ((FontStyleProto) styleBuilder.instance).setLetterSpacing(letterSpacing);
        TextJoiner.addChild((LayoutFingerprint) spacingProp.fingerprint, styleFingerprint, 6);
        ArrayList tokenSettings = (ArrayList) token.settings;
        // The font settings come only from the typography token, appended to an empty list.
        FontSetting[] combined = (FontSetting[]) CollectionUtils.concat(EmptyCollections.LIST, tokenSettings).toArray(new FontSetting[0]);
        FontSetting[] fontSettingArray = Arrays.copyOf(combined, combined.length);
        // The limit of 10 is checked on the raw count, before empty or repeated tags are dropped.
        if (fontSettingArray.length <= 10) {
            HashSet set = new HashSet<>();
            styleBuilder.copyOnWrite();
            ((FontStyleProto) styleBuilder.instance).clearSettings();
            for (FontSetting setting : fontSettingArray) {
                // Value case 0 is read as a variation setting and 1 as a feature setting, each
                // cast to read its tag. Any other case gets an empty tag. When two settings share
                // a tag, the first one in token order is kept.
                int caseIndex = TextJoiner.ordinal(setting.getProto().getValueCase());
                String tag;
                if (caseIndex != 0) {
                    if (caseIndex != 1) {
                        tag = "";
                    } else {
                        tag = ((FeatureSetting) setting).getTag();
                    }
                } else {
                    tag = ((VariationSetting) setting).getTag();
                }
                // settings with an empty or repeated tag are skipped
                if (!tag.isEmpty() && !set.contains(tag)) {
                    FontSettingProto settingProto = setting.getProto();
                    styleBuilder.copyOnWrite();
                    ((FontStyleProto) styleBuilder.instance).addSettings(settingProto);
                    LayoutFingerprint settingFingerprint = setting.getFingerprint();
                    // Only kept settings add their aggregate under field id 8, so dropped ones
                    // leave the fingerprint unchanged.
                    styleFingerprint.record(8, settingFingerprint.value());
                    set.add(tag);
                }
            }
            ProtoBuilder variantBuilder = FontVariantProto.newBuilder();
            int variant;
            // Variant number 2 is used for typographies 2 to 5 and 9 to 11, and 1 for the rest of
            // 6 to 19.
            switch (typography) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                    variant = 2;
                    break;
                case 6:
                case 7:
                case 8:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    variant = 1;
                    break;
                default:
                    Errors.argumentError(TextJoiner.concat(typography, "Typography ", " does not exit."));
                    return null;
            }
            ProtoEnum fontVariant = ProtoEnum.forNumber(variant);
            variantBuilder.copyOnWrite();
            ((FontVariantProto) variantBuilder.instance).setValue(fontVariant);
            FontVariantProto variantProto = (FontVariantProto) variantBuilder.build();
            styleBuilder.copyOnWrite();
            ((FontStyleProto) styleBuilder.instance).setVariant(variantProto);
            styleFingerprint.record(7, (variant - 563513683) * 31);
            ProtoBuilder weightBuilder = FontWeightProto.newBuilder();
            // On SDK 36 and later, or on SDK 35 with a matching codename, weight is 400 only for
            // typography 6 and 500 otherwise. On older SDKs, 3, 4, 6, 7 and 17 get 400 and the
            // rest get 500. Example: typography 3 gives 400 on SDK 34 but 500 on SDK 36.
            int sdk = Build.VERSION.SDK_INT;
            int weight;
            weightChosen: {
                useMedium: {
                    useRegular: {
                        checkNewer: {
                            if (sdk < 36) {
                                if (sdk == 35) {
                                    Locale locale = Locale.ROOT;
                                    String codename = "Baklava".toUpperCase(locale);
                                    String current = Build.VERSION.CODENAME.toUpperCase(locale);
                                    // Both strings are upper-cased with Locale.ROOT, so the
                                    // codename match ignores case without depending on the device
                                    // locale.
                                    if (codename.equals(current)) {
                                        break checkNewer;
                                    }
                                }
                                switch (typography) {
                                    case 2:
                                    case 5:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 18:
                                    case 19:
                                        break useMedium;
                                    case 3:
                                    case 4:
                                    case 6:
                                    case 7:
                                    case 17:
                                        break useRegular;
                                    default:
                                        Errors.argumentError(TextJoiner.concat(typography, "Typography ", " does not exit."));
                                        return null;
                                }
                            }
                        }
                        switch (typography) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                break useMedium;
                            case 6:
                                // A plain break leaves the switch and falls out of the useRegular
                                // block, so typography 6 gets weight 400.
                                break;
                            default:
                                Errors.argumentError(TextJoiner.concat(typography, "Typography ", " does not exit."));
                                return null;
                        }
                    }
                    weight = 400;
                    break weightChosen;
                }
                weight = 500;
            }
            ProtoEnum fontWeight = ProtoEnum.forNumber(weight);
            weightBuilder.copyOnWrite();
            ((FontWeightProto) weightBuilder.instance).setValue(fontWeight);
            FontWeightProto weightProto = (FontWeightProto) weightBuilder.build();
            styleBuilder.copyOnWrite();
            ((FontStyleProto) styleBuilder.instance).setWeight(weightProto);
            styleFingerprint.record(5, (weight + 1179827990) * 31);
            // The color is the only value taken from resolvedSettings.
            ColorValue color = resolvedSettings.toColorValue();
            ColorProp colorProto = color.proto;
            styleBuilder.copyOnWrite();
            ((FontStyleProto) styleBuilder.instance).setColor(colorProto);
            LayoutFingerprint colorFingerprint = color.fingerprint;
            styleFingerprint.record(4, colorFingerprint.value());
            ProtoBuilder italicBuilder = BoolProp.newBuilder();
            italicBuilder.copyOnWrite();
            ((BoolProp) italicBuilder.instance).setValue(false);
            int italicHash = Boolean.hashCode(false);
            // A prop with a dynamic value but no static value reports a state error and returns
            // null.
            if (((BoolProp) italicBuilder.instance).hasDynamicValue() && !((BoolProp) italicBuilder.instance).hasValue()) {
                Errors.reportInvalid("Static value is missing.");
                return null;
            }
            BoolProp italic = (BoolProp) italicBuilder.build();
            // italic is set only when the prop has no dynamic value that converts to a non-null
            // binding. Otherwise the method reports that setItalic takes no dynamic values and
            // returns null. Underline follows the same rule below.
            if ((italic.hasDynamicValue() ? PropConverters.toDynamicBool(italic.getDynamicValue()) : null) == null) {
                styleBuilder.copyOnWrite();
                ((FontStyleProto) styleBuilder.instance).setItalic(italic);
                styleFingerprint.record(2, (italicHash + 889375847) * 31);
                ProtoBuilder underlineBuilder = BoolProp.newBuilder();
                underlineBuilder.copyOnWrite();
                ((BoolProp) underlineBuilder.instance).setValue(false);
                int underlineHash = Boolean.hashCode(false);
                if (((BoolProp) underlineBuilder.instance).hasDynamicValue() && !((BoolProp) underlineBuilder.instance).hasValue()) {
                    Errors.reportInvalid("Static value is missing.");
                    return null;
                }
                BoolProp underline = (BoolProp) underlineBuilder.build();
                if ((underline.hasDynamicValue() ? PropConverters.toDynamicBool(underline.getDynamicValue()) : null) == null) {
                    styleBuilder.copyOnWrite();
                    ((FontStyleProto) styleBuilder.instance).setUnderline(underline);
                    styleFingerprint.record(3, (underlineHash + 889375847) * 31);
                    FontStyleProto style = (FontStyleProto) styleBuilder.build();
                    VersionInfo schemaVersion = device.getRendererInfo().schemaVersion.proto;
                    int overflowMode;
                    // Renderer schema versions below 1.300 get overflow mode 2 and later ones get
                    // 4. Example: 1.299 gives 2, while 1.300 and 2.0 give 4.
                    if (schemaVersion.getMajor() <= 1 && (schemaVersion.getMajor() != 1 || schemaVersion.getMinor() < 300)) {
                        overflowMode = 2;
                    } else {
                        overflowMode = 4;
                    }
                    ModifierChain baseModifier;
                    // With useFlagModifier set, the chain starts from a FlagModifier; otherwise it
                    // starts from the empty modifier.
                    if (settings.useFlagModifier) {
                        baseModifier = new FlagModifier(null, null, Boolean.TRUE, 3);
                    } else {
                        baseModifier = emptyModifier;
                    }
                    // When settings.useOptionModifiers is on, the base chain is wrapped with the
                    // option modifier key and value. The result is then joined with the empty
                    // modifier before conversion.
                    ModifierChain modifiers = (settings.useOptionModifiers ? OptionModifiers.apply(baseModifier, typographyOptions.modifierKey, typographyOptions.modifierValue) : baseModifier).then(emptyModifier);
                    // Line height comes from a fresh token lookup for the same typography. A NaN
                    // value leaves the field unset, as the check near the end shows.
                    float lineHeight = ((SpProp) ((ProtoWrapper) TypographyTokens.forTypography(typography).lineHeight).value).getValue();
                    ProtoBuilder textBuilder = TextProto.newBuilder();
                    LayoutFingerprint textFingerprint = new LayoutFingerprint(814133697);
                    ProtoBuilder extensionBuilder = ExtensionProto.newBuilder();
                    extensionBuilder.copyOnWrite();
                    ((ExtensionProto) extensionBuilder.instance).initDefault();
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setExtension((ExtensionProto) extensionBuilder.build());
                    ProtoWrapper textValue = typographyOptions.text;
                    StringProp text = (StringProp) textValue.value;
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setText(text);
                    LayoutFingerprint textValueFingerprint = (LayoutFingerprint) textValue.fingerprint;
                    textFingerprint.record(1, textValueFingerprint.value());
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setFontStyle(style);
                    textFingerprint.record(2, styleFingerprint.value());
                    ProtoWrapper modifierValue = Converters.toProto(modifiers);
                    ModifiersProto modifiersProto = (ModifiersProto) modifierValue.value;
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setModifiers(modifiersProto);
                    LayoutFingerprint modifierFingerprint = (LayoutFingerprint) modifierValue.fingerprint;
                    textFingerprint.record(3, modifierFingerprint.value());
                    ProtoBuilder maxLinesBuilder = OptionalValueMessage.newBuilder();
                    maxLinesBuilder.copyOnWrite();
                    ((OptionalValueMessage) maxLinesBuilder.instance).setValue();
                    OptionalValueMessage maxLines = (OptionalValueMessage) maxLinesBuilder.build();
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setMaxLines(maxLines);
                    // Max lines, alignment and overflow record fixed constants, or a value derived
                    // from overflowMode, under field ids 4, 5 and 6.
                    textFingerprint.record(4, -1494623453);
                    ProtoBuilder alignmentBuilder = AlignmentProp.newBuilder();
                    ProtoEnum alignment = ProtoEnum.forNumber(2);
                    alignmentBuilder.copyOnWrite();
                    ((AlignmentProp) alignmentBuilder.instance).setValue(alignment);
                    AlignmentProp alignmentProp = (AlignmentProp) alignmentBuilder.build();
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setAlignment(alignmentProp);
                    textFingerprint.record(5, -590744587);
                    ProtoBuilder overflowBuilder = TextOverflowProp.newBuilder();
                    ProtoEnum overflow = ProtoEnum.forNumber(overflowMode);
                    overflowBuilder.copyOnWrite();
                    ((TextOverflowProp) overflowBuilder.instance).setValue(overflow);
                    TextOverflowProp overflowProp = (TextOverflowProp) overflowBuilder.build();
                    textBuilder.copyOnWrite();
                    ((TextProto) textBuilder.instance).setOverflow(overflowProp);
                    textFingerprint.record(6, (overflowMode - 559144228) * 31);
                    if (!Float.isNaN(lineHeight)) {
                        ProtoWrapper lineHeightProp = PropConverters.spProp(lineHeight);
                        SpProp lineHeightValue = (SpProp) lineHeightProp.value;
                        textBuilder.copyOnWrite();
                        ((TextProto) textBuilder.instance).setLineHeight(lineHeightValue);
                        TextJoiner.addChild((LayoutFingerprint) lineHeightProp.fingerprint, textFingerprint, 7);
                    }
                    return new ProtoLayoutElement((TextProto) textBuilder.build(), textFingerprint, (byte) 4);
                }
                Errors.argumentError("FontStyle.Builder.setUnderline doesn't support dynamic values.");
                return null;
            }
            Errors.argumentError("FontStyle.Builder.setItalic doesn't support dynamic values.");
            return null;
        }
        // More than ten settings reports an argument error and returns null before the variant,
        // weight or color are computed.
        Errors.argumentError("Number of given FontSetting can't be larger than 10.");
        return null;
    }

    // Swaps the two bits of every 3-bit group where only the upper one is set.
    public static final int remapChangedFlags(int flags) {
        // Covers ten groups in bits 0 to 29; bit 0 of each group and bits 30 and 31 pass through.
        // Example: 0b100 gives 0b010, 0b110 stays 0b110, and 0b010 stays 0b010.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    // Reports visible, non-empty nodes that can scroll, with their nesting depth.
    public static final void collectScrollableNodes(SemanticsTreeNode semanticsNode, int depth, SemanticsConsumer semanticsConsumer) {
        // Uses an explicit stack seeded with the node's children. Popping from the end makes the
        // search depth-first, with later children visited first.
        NodeVector stack = new NodeVector(new SemanticsTreeNode[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(size);
                boolean hidden = SemanticsChecks.isHidden(child);
                SemanticsConfig config = child.configuration;
                PropertyMap entries = config.entries;
                // Hidden or INVISIBLE nodes are dropped with their whole subtree, because their
                // children are never pushed.
                if (!hidden && !entries.contains(SemanticsProps.INVISIBLE)) {
                    LayoutCoordinator coordinator = child.getCoordinator();
                    if (coordinator == null) {
                        // Every visible node must have a coordinator; one without it throws.
                        throw TextJoiner.stateException("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect bounds = Converters.toBounds(ComposeInternals.boundsInRoot(coordinator));
                    // Bounds with zero width or height also drop the subtree. Example: left 0, top
                    // 0, right 100, bottom 0 fails top < bottom.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsKey scrollByKey = SemanticsActions.SCROLL_BY;
                        Callback scrollBy = (Callback) config.entries.get(scrollByKey);
                        ScrollAxisRange scroll = (ScrollAxisRange) entries.get(SemanticsProps.SCROLL_AXIS);
                        // A node is reported only when it has a SCROLL_BY action and a SCROLL_AXIS
                        // range whose maxValue is above 0. A node that fails this is still
                        // searched further down.
                        if (scrollBy != null && scroll != null && ((Number) scroll.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            semanticsConsumer.accept(new ScrollableEntry(child, childDepth, bounds, coordinator));
                            // A scrollable node's subtree is searched by a recursive call at depth
                            // + 1, so depth counts only scrollable ancestors. Its children are not
                            // pushed here, so they are not visited twice.
                            collectScrollableNodes(child, childDepth, semanticsConsumer);
                            continue;
                        }
                        // Children of a visible node that is not scrollable go back to the outer
                        // loop, which appends them to the same stack at the same depth.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without being declared.
     * The RuntimeException return type exists only so callers can write throw rethrow(...), since
     * this method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
