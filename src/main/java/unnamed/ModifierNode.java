/*
 * ModifierNode wraps one object in target and uses the byte kind to pick which of several
 * unrelated roles it plays. Those roles are a profile-install result logger, a store and flow
 * delegate, an optional-returning mapper, a Magnifier size packer, an autofill visibility
 * forwarder, a per-pointer change tracker, and a proto-backed value with a readable toString. Each
 * method casts target to the type it needs, so a caller may only use the methods that match the
 * object given to the constructor; a mismatch fails with ClassCastException. toString switches on
 * kind and nests by wrapping sub-messages in new ModifierNode or sibling wrapper instances with
 * their own kinds. The only shared mutable state is the pointer table that transformElements
 * updates across calls.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every interface method here delegates to or updates target, so the interfaces only work when
 * target holds the matching object.
 */
public final class ModifierNode implements ValueMapper, StoreSource, InstallDiagnostics {
   /**
    * Selects the toString format. In the single-argument constructor it also selects the initial
    * target: 24 gives a pointer table, and any other value gives a list.
    */
   public final byte kind;
   /**
    * Not final: holds the wrapped object, whose type depends on which constructor and kind were
    * used. The method that reads it decides the cast.
    */
   public Object target;

   /**
    * Builds an empty container instead of wrapping an existing object. Only kind 24 gets a
    * LongKeyedMap, which is the table transformElements requires. Every other kind gets an empty
    * CopyOnWriteArrayList, which no method in this class reads.
    */
   public ModifierNode(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 24:
            this.target = new LongKeyedMap();
            return;
         default:
            this.target = new CopyOnWriteArrayList();
            new HashMap();
            return;
      }
   }

   /**
    * Turns a wrapper holding a Dimension into a corner radius with equal x and y, both converted
    * through Dimensions.dp from the same value. For example, a radius of 8 gives x = 8dp and y =
    * 8dp, and the fingerprint records field 1 and then field 2 with their fingerprint values. A
    * null wrapper yields CornerRadiusValue.DEFAULT. If either dp wrapper carries a dynamic value,
    * an argument error is reported and null is returned.
    */
   public static CornerRadiusValue buildCornerRadius(ProtoWrapper radius) {
      if (radius == null) {
         return CornerRadiusValue.DEFAULT;
      }
      // Assumes the wrapper's value is a static Dimension; any other value type throws
      // ClassCastException here.
      Dimension dimension = (Dimension) radius.value;
      ProtoWrapper x = Dimensions.dp(dimension.getValue());
      ProtoWrapper y = Dimensions.dp(dimension.getValue());
      ProtoBuilder builder = CornerRadiusProto.newBuilder();
      LayoutFingerprint fingerprint = new LayoutFingerprint(-2143429106);
      // X is checked before Y, so when both are dynamic only the setX error is reported.
      if (x.dynamicValue() == null) {
         Dimension xValue = (Dimension) x.value;
         // In protobuf-lite builders, copyOnWrite must run before mutating builder.instance so the
         // builder edits its own copy of the message.
         builder.copyOnWrite();
         ((CornerRadiusProto) builder.instance).setX(xValue);
         LayoutFingerprint xFingerprint = (LayoutFingerprint) x.fingerprint;
         // Field ids 1 and 2 tie each component's fingerprint to its position, so swapping x and y
         // would record a different sequence.
         fingerprint.record(1, xFingerprint.value());
         if (y.dynamicValue() == null) {
            Dimension yValue = (Dimension) y.value;
            builder.copyOnWrite();
            ((CornerRadiusProto) builder.instance).setY(yValue);
            LayoutFingerprint yFingerprint = (LayoutFingerprint) y.fingerprint;
            fingerprint.record(2, yFingerprint.value());
            return new CornerRadiusValue((CornerRadiusProto) builder.build(), fingerprint);
         }
         // If argumentError returns instead of throwing, the caller receives null and must handle
         // it.
         Errors.argumentError("CornerRadius.Builder.setY doesn't support dynamic values.");
         return null;
      }
      Errors.argumentError("CornerRadius.Builder.setX doesn't support dynamic values.");
      return null;
   }

   /**
    * Only logs a debug diagnostic; it changes no state and reports nothing to the receiver.
    */
   @Override
   public void onCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Converts a profile-install result code into a log label, logs it, and then stores the raw
    * code on the ProfileInstallReceiver held in target. Code 9, and any code not listed, is logged
    * with an empty message. The code is still passed to setResultCode unchanged.
    */
   @Override
   public void onInstallResult(int code, Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            message = "";
            break;
      }

      // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes data
      // must be a Throwable or null. For all other codes data is ignored.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable) data);
      }

      ((ProfileInstallReceiver) this.target).setResultCode(code);
   }

   /**
    * Wraps the downstream collector in a CollectorAdapter with mode 0 and lets the StoreSource in
    * target drive collection. The adapter sees each value before the original collector does.
    * Whatever the delegate returns, including a suspension marker, is passed back unchanged.
    */
   @Override
   public Object collect(FlowCollector collector, Continuation resumption) {
      return ((StoreSource) this.target).collect(new CollectorAdapter(collector, null, (byte) 0), resumption);
   }

   /**
    * Reads state straight from the delegate; this class keeps no copy.
    */
   @Override
   public Object getState() {
      return ((StoreSource) this.target).getState();
   }

   /**
    * Always returns a holder of kind 5, never null. When the tile request lacks device parameters,
    * the protobuf default instance is wrapped, so callers cannot tell "absent" from "all
    * defaults".
    */
   public ValueHolder getDeviceConfiguration() {
      TileRequestMessage request = (TileRequestMessage) this.target;
      if (request.hasDeviceParameters()) {
         DeviceParametersProto parameters = request.getDeviceParameters();
         return new ValueHolder(parameters, (byte) 5);
      }
      DeviceParametersProto parameters = DeviceParametersProto.getDefaultInstance();
      return new ValueHolder(parameters, (byte) 5);
   }

   /**
    * Returns null when the corner has no shared radius. buildCornerRadius maps that null to
    * CornerRadiusValue.DEFAULT, which is how toString kind 7 resolves corners with nothing set.
    */
   public ProtoWrapper getCornerRadius() {
      CornerProto corner = (CornerProto) this.target;
      return corner.hasRadius() ? ProtoWrapper.of(corner.getRadius()) : null;
   }

   // Packs the width into the high 32 bits and the height into the low 32 bits.
   public long getSize() {
      Magnifier magnifier = (Magnifier) this.target;
      long width = (long) magnifier.getWidth();
      // Height is masked so that a negative int cannot sign-extend into the width bits. For
      // example, width 200 and height 100 give 200 × 2^32 + 100 = 858993459300; the high half is
      // read back as width and the low half as height.
      return (long) magnifier.getHeight() & 0xFFFFFFFFL | width << 32;
   }

   /**
    * Passes the call through unchanged to the AutofillManager held in target, so it needs a target
    * of that type.
    */
   public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
      ((AutofillManager) this.target).notifyViewVisibilityChanged(view, virtualId, visible);
   }

   /**
    * Wraps the delegate's nullable result, so a null lookup becomes Optional.empty() instead of
    * null.
    */
   @Override
   public Object getOptional(Object input) {
      LookupInput key = (LookupInput) input;
      return Optional.ofNullable(((ValueMapper) this.target).getOptional(key));
   }

   /**
    * Target must be the LongKeyedMap made by kind 24; it persists each pointer's last down state
    * between calls. For each pointer in event.extra, the previous state is looked up first, and a
    * Candidate combining the current and previous values is put into a fresh map keyed by pointer
    * id. Only then is the persistent table updated for the next event. Reversing that order would
    * make each Candidate compare the pointer with itself.
    */
   public ProtoWrapper transformElements(MessageBuilder event, CoordinateMapper mapper) {
      Object deleted = Sweep.DELETED;
      LongKeyedMap previous = (LongKeyedMap) this.target;
      ArrayList pointers = (ArrayList) event.extra;
      // The change map is sized to the pointer count because at most one entry per pointer id is
      // added.
      LongKeyedMap changes = new LongKeyedMap(pointers.size());
      int count = pointers.size();

      for (int index = 0; index < count; index++) {
         InputEventData data = (InputEventData) pointers.get(index);
         long id = data.id;
         // Searches the first size entries of the sorted key array. A negative slot means the id
         // was never stored, and a slot holding the DELETED marker means the pointer was released
         // earlier. Both cases are treated as having no previous state.
         int slot = CoroutineScopeFactory.binarySearch(previous.keys, previous.size, id);
         Object found;
         if (slot < 0 || (found = previous.values[slot]) == deleted) {
            found = null;
         }

         PreviousPointerState state = (PreviousPointerState) found;
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         // For a pointer seen for the first time, the previous uptime and position equal the
         // current ones and previousDown is false. For example, new id 3 going down at uptime 100
         // gives previousUptime 100 and previousDown false, so it reads as a fresh press.
         if (state == null) {
            previousUptime = data.uptime;
            previousPosition = data.position;
            previousDown = false;
         } else {
            previousUptime = state.uptime;
            previousDown = state.down;
            // Stored state keeps screen coordinates, so the mapper converts them back into the
            // local space of data.position. This keeps both positions in the Candidate comparable
            // even if the layout moved between events.
            previousPosition = mapper.toLocal(state.positionOnScreen);
         }

         long key = data.id;
         changes.put(key, new Candidate(key, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition));
         boolean down = data.down;
         // Only pointers still down are remembered. A released pointer produces a Candidate this
         // time, but the next event will see it as new.
         if (down) {
            previous.put(id, new PreviousPointerState(data.uptime, data.positionOnScreen, down));
         } else {
            // Marks the released pointer's slot as removed.
            int removeSlot = CoroutineScopeFactory.binarySearch(previous.keys, previous.size, id);
            if (removeSlot >= 0) {
               Object[] values = previous.values;
               // The marker is written, and hasGarbage set, only if the slot is not already
               // DELETED. Releasing an unknown or already released id therefore leaves the table
               // untouched.
               if (values[removeSlot] != deleted) {
                  values[removeSlot] = deleted;
                  previous.hasGarbage = true;
               }
            }
         }
      }

      // Kind 28 wraps the per-pointer changes together with the original event for the caller.
      return new ProtoWrapper(changes, event, (byte) 28);
   }

   /**
    * Renders target as a readable description chosen by kind; kinds without a case fall back to
    * Object.toString. Fields that are absent are appended as null, which StringBuilder prints as
    * "null". part stays null until a case assigns it, so appending it unassigned gives the same
    * result. In the cases that build default values, a failed static-value check returns text,
    * which is still null at that point, so this method can return null.
    */
   @Override
   public String toString() {
      byte kind = this.kind;
      String text = null;
      Object part = null;
      switch (kind) {
         // Enter and exit transitions are rendered by nested ModifierNode instances of kinds 9 and
         // 10, so their text comes from those cases below.
         case 3: {
            StringBuilder builder = new StringBuilder("AnimatedVisibility{enterTransition=");
            AnimatedVisibilityProto proto = (AnimatedVisibilityProto) this.target;
            ModifierNode enter;
            if (proto.hasEnterTransition()) {
               EnterTransitionProto enterProto = proto.getEnterTransition();
               enter = new ModifierNode(enterProto, (byte) 9);
            } else {
               enter = null;
            }

            StringBuilder next = builder.append(enter).append(", exitTransition=");
            if (proto.hasExitTransition()) {
               ExitTransitionProto exitProto = proto.getExitTransition();
               part = new ModifierNode(exitProto, (byte) 10);
            }

            return next.append(part).append("}").toString();
         }
         // Clickable is rendered by a MessageBuilder of kind 5 and semantics by a kind-13 node.
         // Opacity appears only when present.
         case 4: {
            StringBuilder builder = new StringBuilder("ArcModifiers{clickable=");
            ArcModifiers proto = (ArcModifiers) this.target;
            MessageBuilder clickable;
            if (proto.hasClickable()) {
               ClickableProto clickableProto = proto.getClickable();
               clickable = new MessageBuilder(clickableProto, null, (byte) 5);
            } else {
               clickable = null;
            }

            StringBuilder next = builder.append(clickable).append(", semantics=");
            ModifierNode semantics;
            if (proto.hasSemantics()) {
               SemanticsProto semanticsProto = proto.getSemantics();
               semantics = new ModifierNode(semanticsProto, (byte) 13);
            } else {
               semantics = null;
            }

            return next.append(semantics).append(", opacity=").append(proto.hasOpacity() ? DynamicProperty.ofFloatProp(proto.getOpacity()) : part).append("}")
                  .toString();
         }
         // Corner is wrapped as kind 7 through the three-argument constructor, so its text comes
         // from the kind-7 case, including its radius fallbacks.
         case 5: {
            StringBuilder builder = new StringBuilder("Background{color=");
            BackgroundProto proto = (BackgroundProto) this.target;
            StringBuilder next = builder.append(proto.hasColor() ? ColorValue.of(proto.getColor()) : null).append(", corner=");
            ModifierNode corner;
            if (proto.hasCorner()) {
               CornerProto cornerProto = proto.getCorner();
               corner = new ModifierNode(cornerProto, null, (byte) 7);
            } else {
               corner = null;
            }

            return next.append(corner).append(", brush=").append(proto.hasBrush() ? Objects2.brushOf(proto.getBrush()) : part).append("}")
                  .toString();
         }
         case 6: {
            StringBuilder builder = new StringBuilder("Border{width=");
            BorderProto proto = (BorderProto) this.target;
            return builder.append(proto.hasWidth() ? ProtoWrapper.of(proto.getWidth()) : null).append(", color=")
                  .append(proto.hasColor() ? ColorValue.of(proto.getColor()) : part).append("}").toString();
         }
         // Each corner uses its own radius proto when set; explicit corners get a null
         // fingerprint. Otherwise the corner falls back to the shared radius through
         // buildCornerRadius, and with no shared radius it gets DEFAULT. For example, shared
         // radius 4 with only topLeft set shows topLeft as given and the other three as 4dp in
         // both x and y.
         case 7: {
            StringBuilder builder = new StringBuilder("Corner{radius=").append(getCornerRadius()).append(", topLeftRadius=");
            CornerProto proto = (CornerProto) this.target;
            CornerRadiusValue topLeft;
            if (proto.hasTopLeftRadius()) {
               CornerRadiusProto radius = proto.getTopLeftRadius();
               topLeft = new CornerRadiusValue(radius, null);
            } else {
               // getCornerRadius is re-read from target on every fallback, so each missing corner
               // builds its own value from the same shared radius.
               topLeft = buildCornerRadius(getCornerRadius());
            }

            StringBuilder next = builder.append(topLeft).append(", topRightRadius=");
            CornerRadiusValue topRight;
            if (proto.hasTopRightRadius()) {
               CornerRadiusProto radius = proto.getTopRightRadius();
               topRight = new CornerRadiusValue(radius, null);
            } else {
               topRight = buildCornerRadius(getCornerRadius());
            }

            StringBuilder next2 = next.append(topRight).append(", bottomRightRadius=");
            CornerRadiusValue bottomRight;
            if (proto.hasBottomRightRadius()) {
               CornerRadiusProto radius = proto.getBottomRightRadius();
               bottomRight = new CornerRadiusValue(radius, null);
            } else {
               bottomRight = buildCornerRadius(getCornerRadius());
            }

            StringBuilder next3 = next2.append(bottomRight).append(", bottomLeftRadius=");
            CornerRadiusValue bottomLeft;
            if (proto.hasBottomLeftRadius()) {
               CornerRadiusProto radius = proto.getBottomLeftRadius();
               bottomLeft = new CornerRadiusValue(radius, null);
            } else {
               bottomLeft = buildCornerRadius(getCornerRadius());
            }

            return next3.append(bottomLeft).append("}").toString();
         }
         // Copies the tag bytes into an array only so Arrays.toString can print them as signed
         // numbers. Empty data reuses ByteArrays.EMPTY instead of allocating.
         case 8: {
            StringBuilder builder = new StringBuilder("ElementMetadata{tagData=");
            ByteSequence tagData = ((MetadataProto) this.target).getTagData();
            int size = tagData.size();
            byte[] bytes;
            if (size == 0) {
               bytes = ByteArrays.EMPTY;
            } else {
               bytes = new byte[size];
               tagData.copyTo(bytes, size);
            }

            return builder.append(Arrays.toString(bytes)).append("}").toString();
         }
         // Fade-in and slide-in are nested as kinds 11 and 15, whose cases print alpha, direction,
         // bound and animation spec.
         case 9: {
            StringBuilder builder = new StringBuilder("EnterTransition{fadeIn=");
            EnterTransitionProto proto = (EnterTransitionProto) this.target;
            ModifierNode fadeIn;
            if (proto.hasFadeIn()) {
               FadeInProto fadeInProto = proto.getFadeIn();
               fadeIn = new ModifierNode(fadeInProto, (byte) 11);
            } else {
               fadeIn = null;
            }

            StringBuilder next = builder.append(fadeIn).append(", slideIn=");
            if (proto.hasSlideIn()) {
               SlideInProto slideInProto = proto.getSlideIn();
               part = new ModifierNode(slideInProto, (byte) 15);
            }

            return next.append(part).append("}").toString();
         }
         case 10: {
            StringBuilder builder = new StringBuilder("ExitTransition{fadeOut=");
            ExitTransitionProto proto = (ExitTransitionProto) this.target;
            ModifierNode fadeOut;
            if (proto.hasFadeOut()) {
               FadeOutProto fadeOutProto = proto.getFadeOut();
               fadeOut = new ModifierNode(fadeOutProto, (byte) 12);
            } else {
               fadeOut = null;
            }

            StringBuilder next = builder.append(fadeOut).append(", slideOut=");
            if (proto.hasSlideOut()) {
               SlideOutProto slideOutProto = proto.getSlideOut();
               part = new ModifierNode(slideOutProto, (byte) 16);
            }

            return next.append(part).append("}").toString();
         }
         // Initial alpha is always printed, because a plain float has no presence check. The
         // animation spec shows as null when absent.
         case 11: {
            StringBuilder builder = new StringBuilder("FadeInTransition{initialAlpha=");
            FadeInProto proto = (FadeInProto) this.target;
            StringBuilder next = builder.append(proto.getInitialAlpha()).append(", animationSpec=");
            if (proto.hasAnimationSpec()) {
               AnimationSpecProto spec = proto.getAnimationSpec();
               part = new ProtoHolder(spec, (byte) 14);
            }

            return next.append(part).append("}").toString();
         }
         case 12: {
            StringBuilder builder = new StringBuilder("FadeOutTransition{targetAlpha=");
            FadeOutProto proto = (FadeOutProto) this.target;
            StringBuilder next = builder.append(proto.getTargetAlpha()).append(", animationSpec=");
            if (proto.hasAnimationSpec()) {
               AnimationSpecProto spec = proto.getAnimationSpec();
               part = new ProtoHolder(spec, (byte) 14);
            }

            return next.append(part).append("}").toString();
         }
         // Role label and heading are always printed. Content and state descriptions are converted
         // through MessageBuilder only when present.
         case 13: {
            StringBuilder builder = new StringBuilder("Semantics{contentDescription=");
            SemanticsProto proto = (SemanticsProto) this.target;
            return builder.append(proto.hasContentDescription() ? MessageBuilder.fromStringProto(proto.getContentDescription()) : null).append(", role=").append(proto.getRole().label())
                  .append(", stateDescription=").append(proto.hasStateDescription() ? MessageBuilder.fromStringProto(proto.getStateDescription()) : part).append(", heading=")
                  .append(proto.getHeading()).append("}").toString();
         }
         // Missing blur radius and color are replaced with built defaults, so the text never shows
         // null for them. It shows the value the shadow would effectively use.
         case 14: {
            StringBuilder builder = new StringBuilder("Shadow{blurRadius=");
            ShadowProto proto = (ShadowProto) this.target;
            ProtoWrapper blurRadius;
            if (proto.hasBlurRadius()) {
               blurRadius = ProtoWrapper.of(proto.getBlurRadius());
            } else {
               // Defaults to a static zero radius.
               ProtoBuilder valueBuilder = Dimension.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
               valueBuilder.copyOnWrite();
               ((Dimension) valueBuilder.instance).setValue(0.0F);
               fingerprint.record(1, Float.floatToIntBits(0.0F));
               // Only a static value was set, so this check guards the builder's contract that a
               // dynamic value needs a static fallback. If reportInvalid returns, toString returns
               // null.
               if (((Dimension) valueBuilder.instance).hasDynamicValue() && !((Dimension) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               blurRadius = new ProtoWrapper((Dimension) valueBuilder.build(), fingerprint, (byte) 12);
            }

            StringBuilder next = builder.append(blurRadius).append(", color=");
            ColorValue color;
            if (proto.hasColor()) {
               color = ColorValue.of(proto.getColor());
            } else {
               // Defaults to opaque black.
               ProtoBuilder colorBuilder = ColorProp.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(-1955659823);
               colorBuilder.copyOnWrite();
               ((ColorProp) colorBuilder.instance).setArgb(-16777216);
               fingerprint.record(1, -16777216);
               if (((ColorProp) colorBuilder.instance).hasDynamicValue() && !((ColorProp) colorBuilder.instance).hasArgb()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               color = new ColorValue((ColorProp) colorBuilder.build(), fingerprint);
            }

            text = next.append(color).append("}").toString();
            part = text;
            return text;
         }
         // An initial bound is accepted only as a parent bound. Any other bound kind is reported
         // as unrecognised and makes toString return null.
         case 15: {
            StringBuilder builder = new StringBuilder("SlideInTransition{direction=");
            SlideInProto proto = (SlideInProto) this.target;
            StringBuilder next = builder.append(proto.getDirection().label()).append(", initialSlideBound=");
            ModifierNode bound;
            if (proto.hasInitialSlideBound()) {
               SlideBoundProto slideBound = proto.getInitialSlideBound();
               if (!slideBound.hasParentBound()) {
                  Errors.reportInvalid("Proto was not a recognised instance of SlideBound");
                  return text;
               }
               SlideParentBoundProto parentBound = slideBound.getParentBound();
               bound = new ModifierNode(parentBound, (byte) 17);
            } else {
               bound = null;
            }

            StringBuilder next2 = next.append(bound).append(", animationSpec=");
            if (proto.hasAnimationSpec()) {
               AnimationSpecProto spec = proto.getAnimationSpec();
               part = new ProtoHolder(spec, (byte) 14);
            }

            text = next2.append(part).append("}").toString();
            part = text;
            return text;
         }
         // Mirrors kind 15 for the target bound of a slide-out, with the same rejection of bounds
         // that are not parent bounds.
         case 16: {
            StringBuilder builder = new StringBuilder("SlideOutTransition{direction=");
            SlideOutProto proto = (SlideOutProto) this.target;
            StringBuilder next = builder.append(proto.getDirection().label()).append(", targetSlideBound=");
            ModifierNode bound;
            if (proto.hasTargetSlideBound()) {
               SlideBoundProto slideBound = proto.getTargetSlideBound();
               if (!slideBound.hasParentBound()) {
                  Errors.reportInvalid("Proto was not a recognised instance of SlideBound");
                  return text;
               }
               SlideParentBoundProto parentBound = slideBound.getParentBound();
               bound = new ModifierNode(parentBound, (byte) 17);
            } else {
               bound = null;
            }

            StringBuilder next2 = next.append(bound).append(", animationSpec=");
            if (proto.hasAnimationSpec()) {
               AnimationSpecProto spec = proto.getAnimationSpec();
               part = new ProtoHolder(spec, (byte) 14);
            }

            text = next2.append(part).append("}").toString();
            part = text;
            return text;
         }
         // Prints only the label of the snap-to value; no other field of the parent bound is
         // shown.
         case 17:
            return "SlideParentBound{snapTo=" + ((SlideParentBoundProto) this.target).getSnapTo().label() + "}";
         case 18: {
            StringBuilder builder = new StringBuilder("SpanModifiers{clickable=");
            SpanModifiersProto proto = (SpanModifiersProto) this.target;
            if (proto.hasClickable()) {
               ClickableProto clickableProto = proto.getClickable();
               part = new MessageBuilder(clickableProto, null, (byte) 5);
            }

            return builder.append(part).append("}").toString();
         }
         // Every missing transform field is filled with a built default: translations and pivots
         // use a zero Dimension and rotation uses a zero angle. The text therefore always lists
         // all seven fields with concrete values.
         case 19: {
            StringBuilder builder = new StringBuilder("Transformation{translationX=");
            TransformationProto proto = (TransformationProto) this.target;
            ProtoWrapper translationX;
            if (proto.hasTranslationX()) {
               translationX = ProtoWrapper.of(proto.getTranslationX());
            } else {
               ProtoBuilder valueBuilder = Dimension.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
               valueBuilder.copyOnWrite();
               ((Dimension) valueBuilder.instance).setValue(0.0F);
               fingerprint.record(1, Float.floatToIntBits(0.0F));
               if (((Dimension) valueBuilder.instance).hasDynamicValue() && !((Dimension) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               translationX = new ProtoWrapper((Dimension) valueBuilder.build(), fingerprint, (byte) 12);
            }

            StringBuilder next = builder.append(translationX).append(", translationY=");
            ProtoWrapper translationY;
            if (proto.hasTranslationY()) {
               translationY = ProtoWrapper.of(proto.getTranslationY());
            } else {
               ProtoBuilder valueBuilder = Dimension.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
               valueBuilder.copyOnWrite();
               ((Dimension) valueBuilder.instance).setValue(0.0F);
               fingerprint.record(1, Float.floatToIntBits(0.0F));
               if (((Dimension) valueBuilder.instance).hasDynamicValue() && !((Dimension) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               translationY = new ProtoWrapper((Dimension) valueBuilder.build(), fingerprint, (byte) 12);
            }

            StringBuilder next2 = next.append(translationY).append(", scaleX=");
            DynamicProperty scaleX;
            if (proto.hasScaleX()) {
               scaleX = DynamicProperty.ofFloatProp(proto.getScaleX());
            } else {
               ProtoBuilder valueBuilder = FloatProp.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(-641088370);
               valueBuilder.copyOnWrite();
               ((FloatProp) valueBuilder.instance).setUnitValue();
               fingerprint.record(1, Float.floatToIntBits(1.0F));
               if (((FloatProp) valueBuilder.instance).hasDynamicValue() && !((FloatProp) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               scaleX = new DynamicProperty((FloatProp) valueBuilder.build(), fingerprint, (byte) 23);
            }

            StringBuilder next3 = next2.append(scaleX).append(", scaleY=");
            DynamicProperty scaleY;
            if (proto.hasScaleY()) {
               scaleY = DynamicProperty.ofFloatProp(proto.getScaleY());
            } else {
               ProtoBuilder valueBuilder = FloatProp.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(-641088370);
               valueBuilder.copyOnWrite();
               ((FloatProp) valueBuilder.instance).setUnitValue();
               fingerprint.record(1, Float.floatToIntBits(1.0F));
               if (((FloatProp) valueBuilder.instance).hasDynamicValue() && !((FloatProp) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               scaleY = new DynamicProperty((FloatProp) valueBuilder.build(), fingerprint, (byte) 23);
            }

            StringBuilder next4 = next3.append(scaleY).append(", rotation=");
            ValueHolder rotation;
            if (proto.hasRotation()) {
               AngleProp degrees = proto.getRotation();
               // Rotation is wrapped as kind 7 without a fingerprint, both when present and when
               // defaulted.
               rotation = new ValueHolder(degrees, (byte) 7);
            } else {
               ProtoBuilder valueBuilder = AngleProp.newBuilder();
               valueBuilder.copyOnWrite();
               ((AngleProp) valueBuilder.instance).setValue(0.0F);
               Float.floatToIntBits(0.0F);
               if (((AngleProp) valueBuilder.instance).hasDynamicValue() && !((AngleProp) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               rotation = new ValueHolder((AngleProp) valueBuilder.build(), (byte) 7);
            }

            StringBuilder next5 = next4.append(rotation).append(", pivotX=");
            PivotValue pivotX;
            if (proto.hasPivotX()) {
               pivotX = ProtoWrapper.of(proto.getPivotX());
            } else {
               ProtoBuilder valueBuilder = Dimension.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
               valueBuilder.copyOnWrite();
               ((Dimension) valueBuilder.instance).setValue(0.0F);
               fingerprint.record(1, Float.floatToIntBits(0.0F));
               if (((Dimension) valueBuilder.instance).hasDynamicValue() && !((Dimension) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               pivotX = new ProtoWrapper((Dimension) valueBuilder.build(), fingerprint, (byte) 12);
            }

            StringBuilder next6 = next5.append(pivotX).append(", pivotY=");
            PivotValue pivotY;
            if (proto.hasPivotY()) {
               pivotY = ProtoWrapper.of(proto.getPivotY());
            } else {
               ProtoBuilder valueBuilder = Dimension.newBuilder();
               LayoutFingerprint fingerprint = new LayoutFingerprint(756413087);
               valueBuilder.copyOnWrite();
               ((Dimension) valueBuilder.instance).setValue(0.0F);
               fingerprint.record(1, Float.floatToIntBits(0.0F));
               if (((Dimension) valueBuilder.instance).hasDynamicValue() && !((Dimension) valueBuilder.instance).hasValue()) {
                  Errors.reportInvalid("Static value is missing.");
                  return text;
               }
               pivotY = new ProtoWrapper((Dimension) valueBuilder.build(), fingerprint, (byte) 12);
            }

            text = next6.append(pivotY).append("}").toString();
            part = text;
            return text;
         }
         // Device parameters fall back to the protobuf default instance, matching
         // getDeviceConfiguration but read from a resources request. Version, resource ids and
         // tile id are printed directly.
         case 28: {
            StringBuilder builder = new StringBuilder("ResourcesRequest{version=");
            ResourcesRequestMessage proto = (ResourcesRequestMessage) this.target;
            StringBuilder next = builder.append(proto.getVersion()).append(", resourceIds=").append(proto.getResourceIds())
                  .append(", deviceConfiguration=");
            ValueHolder configuration;
            if (proto.hasDeviceParameters()) {
               DeviceParametersProto parameters = proto.getDeviceParameters();
               configuration = new ValueHolder(parameters, (byte) 5);
            } else {
               DeviceParametersProto parameters = DeviceParametersProto.getDefaultInstance();
               configuration = new ValueHolder(parameters, (byte) 5);
            }

            return next.append(configuration).append(", tileId=").append(proto.getTileId()).append("}").toString();
         }
         // Reuses getDeviceConfiguration, which casts target to TileRequestMessage, and defaults a
         // missing current state to the empty default instance, so neither field prints null.
         case 29: {
            StringBuilder builder = new StringBuilder("TileRequest{deviceConfiguration=").append(getDeviceConfiguration())
                  .append(", currentState=");
            TileRequestMessage proto = (TileRequestMessage) this.target;
            DynamicProperty state;
            if (proto.hasCurrentState()) {
               StateProto stateProto = proto.getCurrentState();
               state = new DynamicProperty(stateProto, (byte) 10);
            } else {
               StateProto stateProto = StateProto.getDefaultInstance();
               state = new DynamicProperty(stateProto, (byte) 10);
            }

            return builder.append(state).append(", tileId=").append(proto.getTileId()).append("}").toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Wraps an existing object directly. The caller must choose a kind whose toString case, and
    * whose used methods, cast target to that object's type.
    */
   public ModifierNode(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Stores the message as target under the given kind; in this class it is used to build kind-7
    * corner nodes.
    */
   public ModifierNode(ProtoMessage message, Object extra, byte kind) {
      this.kind = kind;
      this.target = message;
   }

   /**
    * Fixes kind to 1, which has no toString case, so such nodes print through Object.toString.
    */
   public ModifierNode(ColorInterpolator interpolator) {
      this.kind = 1;
      int level = RuntimeInfo.level;
      this.target = interpolator;
   }
}
