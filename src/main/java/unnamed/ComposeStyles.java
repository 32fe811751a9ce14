/*
 * Composable helpers for styled text that follow the composer's restart-and-skip protocol.
 * ProvideLocalColor merges an override into the TextStyleSpec held by LocalContentColor and
 * provides the result to its content. StyledText fills in omitted arguments, partly from
 * TextDefaultValues read through LocalDensityScale. It then wraps the string in AnnotatedText and
 * delegates to BasicStyledText, which resolves the color and hands everything to
 * Exceptions.basicText. Each function packs per-argument change information into int masks, three
 * bits per argument above a low flag bit, skips its body when nothing changed, and registers a
 * restart block that replays the call.
 */
package unnamed;

public abstract class ComposeStyles {
   /**
    * The casts where these keys are consumed read LocalContentColor as a TextStyleSpec and
    * LocalDensityScale as TextDefaultValues; a value of any other type there fails with a
    * ClassCastException.
    */
   public static final LocalValueKey LocalContentColor = new LocalValueKey(new DefaultValueFactory((byte) 9), (byte) 0);
   public static final LocalValueKey LocalDensityScale = new LocalValueKey(new DefaultValueFactory((byte) 10), (byte) 0);

   /**
    * Content under this call sees the merged style when it consumes LocalContentColor, and the
    * unchanged current style when override is null or equals TextStyleSpec.DEFAULT.
    */
   public static final void ProvideLocalColor(TextStyleSpec override, BinaryFunction content, LayoutScope composer, int changed) {
      composer.startRestartGroup(-1042122703);
      // The override slot gets 4 when changed and 2 when not; the content slot gets 32 or 16. The
      // caller's bits are ORed in.
      int dirty = (composer.changed(override) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
      // dirty & 19 keeps bit 0 and the low bit of both slots, and equals 18 only when bit 0 is
      // clear and both arguments read as unchanged, allowing a skip. For example, a changed
      // override gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         LocalValueKey local = LocalContentColor;
         TextStyleSpec current = (TextStyleSpec) composer.consume(local);
         // Merge the override into the current style unless it is absent or the default one
         Objects2.provide(
            local.provides(override != null && !override.equals(TextStyleSpec.DEFAULT)
               ? new TextStyleSpec(current.spanStyle.merge(override.spanStyle), current.paragraphStyle.merge(override.paragraphStyle))
               : current),
            content,
            composer,
            dirty & 112 | 8);
      } else {
         // Skipping leaves the previously emitted content in place.
         composer.skipToGroupEnd();
      }
      RequestHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The block captures the incoming changed rather than dirty, so a replay recomputes its
         // own comparisons.
         scope.action = new StyleRestartLambda(override, content, changed, (byte) 18);
      }
   }

   /**
    * Bits 2, 4, 512, 8192 and 65536 of defaults mark style, color, fontFamily, maxLines and
    * override as omitted. Omitted arguments get fixed slot bits instead of a comparison, because
    * their values are replaced before use.
    */
   public static final void StyledText(String text, LayoutModifier style, long color, long fontSize, long fontWeight, TextAlignValue fontFamily, long letterSpacing, int textDecoration, boolean softWrap, int maxLines, int minLines, ResultProducer overflow, TextStyleSpec override, LayoutScope composer, int changed, int changed1, int defaults) {
      composer.startRestartGroup(-593708635);
      // text is always compared, whatever the caller's bits say.
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      int styleDefault = defaults & 2;
      LayoutModifier resolvedStyle;
      if (styleDefault != 0) {
         // Both bits of style's slot (48) are set without comparing, since the caller's value is
         // discarded for EmptyModifier.INSTANCE.
         dirty |= 48;
         resolvedStyle = style;
      } else if ((changed & 48) == 0) {
         resolvedStyle = style;
         dirty |= composer.changed(style) ? 32 : 16;
      } else {
         resolvedStyle = style;
      }
      int colorDefault = defaults & 4;
      int dirtyWithColor;
      if (colorDefault != 0) {
         dirtyWithColor = dirty | 384;
      } else {
         dirtyWithColor = dirty | (composer.changedLong(color) ? 256 : 128);
      }
      // The slots between color and the fontFamily slot are filled outright rather than compared.
      int dirtyFixed = dirtyWithColor | 0x6db6c00;
      int alignBits;
      TextAlignValue resolvedAlign;
      if ((defaults & 512) == 0) {
         resolvedAlign = fontFamily;
         if (composer.changed(fontFamily)) {
            alignBits = 536870912;
         } else {
            alignBits = 268435456;
         }
      } else {
         resolvedAlign = fontFamily;
         alignBits = 268435456;
      }
      int dirtyFirst = dirtyFixed | alignBits;
      // The second mask starts with its first slots preset; only maxLines and override are
      // actually compared below.
      int dirtySecond = changed1 | 406;
      // maxLines is compared only when the caller left its slot empty. An omitted maxLines reads
      // as unchanged (1024) without a comparison.
      if ((changed1 & 3072) == 0) {
         int maxLinesBits;
         if ((defaults & 8192) == 0 && composer.changedInt(maxLines)) {
            maxLinesBits = 2048;
         } else {
            maxLinesBits = 1024;
         }
         dirtySecond |= maxLinesBits;
      }
      int dirtySecondFixed = dirtySecond | 0x36000;
      int overrideBits;
      TextStyleSpec resolvedOverride;
      if ((defaults & 65536) == 0) {
         resolvedOverride = override;
         if (composer.changed(override)) {
            overrideBits = 1048576;
         } else {
            overrideBits = 524288;
         }
      } else {
         resolvedOverride = override;
         overrideBits = 524288;
      }
      int dirtySecondFull = dirtySecondFixed | overrideBits;
      ResultProducer resolvedOverflow;
      // The masked value equals the constant only when bit 0 is clear and every slot's low bit is
      // set, meaning unchanged or fixed. Any changed argument, whose slot holds 4 and so has a
      // clear low bit, forces execution.
      if (composer.shouldExecute(dirtyFirst & 1, (306783379 & dirtyFirst) != 306783378 || (599187 & dirtySecondFull) != 599186)) {
         composer.startDefaults();
         int dirtyOut;
         // Bit 0 set with defaults still valid keeps the previously computed defaults, so the
         // incoming arguments are used as given.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 512) != 0) {
               // 0x8fffffff clears bits 28–30, where alignBits sit. This happens in both branches,
               // so BasicStyledText compares a defaulted fontFamily itself instead of trusting
               // bits computed for the caller's argument.
               dirtyFirst &= 0x8fffffff;
            }
            // ~0x70 clears slot 1 of the second mask, and ~0x1c70 also clears the maxLines slot.
            // ~0x380000 below clears the override slot.
            int masked = dirtySecondFull & ~0x70;
            if ((defaults & 8192) != 0) {
               masked = dirtySecondFull & ~0x1c70;
            }
            resolvedOverflow = overflow;
            dirtyOut = (defaults & 65536) != 0 ? masked & ~0x380000 : masked;
         } else {
            // Only omitted style and color are replaced; fontSize is reset unconditionally.
            resolvedStyle = styleDefault != 0 ? EmptyModifier.INSTANCE : resolvedStyle;
            color = colorDefault != 0 ? ColorValue.UNSPECIFIED : color;
            fontSize = TextUnitValue.UNSPECIFIED;
            LocalValueKey defaultsLocal = LocalDensityScale;
            if ((defaults & 512) != 0) {
               // An omitted fontFamily comes from the align field of the TextDefaultValues
               // provided through LocalDensityScale.
               resolvedAlign = ((TextDefaultValues) composer.consume(defaultsLocal)).align;
               dirtyFirst &= 0x8fffffff;
            }
            // textDecoration always takes this overflow byte in the defaults branch, whether or
            // not the caller supplied one.
            byte defaultDecoration = ((TextDefaultValues) composer.consume(defaultsLocal)).overflow;
            dirtyOut = dirtySecondFull & ~0x70;
            if ((defaults & 8192) != 0) {
               maxLines = ((TextDefaultValues) composer.consume(defaultsLocal)).maxLines;
               dirtyOut = dirtySecondFull & ~0x1c70;
            }

            // The TextLayoutCallback is created on the first composition only and stored with the
            // composer. Later passes get the same instance back, so resolvedOverflow keeps its
            // identity across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSlotType.EMPTY) {
               remembered = new TextLayoutCallback((byte) 6);
               composer.updateRememberedValue(remembered);
            }

            resolvedOverflow = (ResultProducer) remembered;
            if ((defaults & 65536) != 0) {
               // An omitted override falls back to the style currently provided through
               // LocalContentColor, such as one set by ProvideLocalColor.
               resolvedOverride = (TextStyleSpec) composer.consume(LocalContentColor);
               dirtyOut &= ~0x380000;
            }

            textDecoration = defaultDecoration;
            softWrap = true;
            minLines = 1;
            letterSpacing = fontSize;
            fontWeight = letterSpacing;
         }

         composer.endDefaults();
         // & 0x7ffffff0 drops bit 0 and text's slot, because a fresh AnnotatedText is passed and
         // must be compared by the callee. In the second mask, maxLines keeps slot 3. Override's
         // slot 6 shifts left 3 into slot 7, since BasicStyledText has one extra slot before
         // override. 0x1b6186 fills the callee's remaining slots so they are not compared.
         BasicStyledText(new AnnotatedText(text), resolvedStyle, color, fontSize, fontWeight, resolvedAlign, letterSpacing, textDecoration, softWrap, maxLines, minLines, resolvedOverflow, resolvedOverride, composer, dirtyFirst & 0x7ffffff0, dirtyOut & 0x1c00 | 0x1b6186 | dirtyOut << 3 & 0x1c00000);
      } else {
         composer.skipToGroupEnd();
         // On a skip, the caller's overflow is kept so the restart block replays with the same
         // value.
         resolvedOverflow = overflow;
      }

      RequestHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The captured values are the resolved ones, so a replay sees the same defaults; the
         // original masks go along unchanged.
         scope.action = new StyledTextRestart(text, resolvedStyle, color, fontSize, fontWeight, resolvedAlign, letterSpacing, textDecoration, softWrap, maxLines, minLines, resolvedOverflow, resolvedOverride, changed, changed1, defaults);
      }
   }

   /**
    * Each argument slot is compared here only when the caller left it zero. A non-zero slot is
    * taken as given, which is why StyledText clears the slots of values it replaced.
    */
   public static final void BasicStyledText(AnnotatedText text, LayoutModifier style, long color, long fontSize, long fontWeight, TextAlignValue fontFamily, long letterSpacing, int textDecoration, boolean softWrap, int maxLines, int minLines, ResultProducer overflow, TextStyleSpec override, LayoutScope composer, int changed, int changed1) {
      composer.startRestartGroup(-1956700045);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedLong(color) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedLong(fontSize) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(null) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changed(null) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.changed(null) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= composer.changedLong(fontWeight) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         dirty |= composer.changed(null) ? 67108864 : 33554432;
      }

      if ((805306368 & changed) == 0) {
         dirty |= composer.changed(fontFamily) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedLong(letterSpacing) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 48) == 0) {
         dirty1 |= composer.changedInt(textDecoration) ? 32 : 16;
      }

      if ((changed1 & 384) == 0) {
         dirty1 |= composer.changedBoolean(softWrap) ? 256 : 128;
      }

      if ((changed1 & 3072) == 0) {
         // The negated test gives the same mapping as the other slots: 1024 for unchanged and 2048
         // for changed.
         dirty1 |= !composer.changedInt(maxLines) ? 1024 : 2048;
      }

      if ((changed1 & 24576) == 0) {
         dirty1 |= !composer.changedInt(minLines) ? 8192 : 16384;
      }

      if ((changed1 & 196608) == 0) {
         dirty1 |= composer.changedInstance(EmptyInlineContent.INSTANCE) ? 131072 : 65536;
      }

      if ((changed1 & 1572864) == 0) {
         dirty1 |= composer.changedInstance(overflow) ? 1048576 : 524288;
      }

      if ((changed1 & 12582912) == 0) {
         dirty1 |= composer.changed(override) ? 8388608 : 4194304;
      }

      // The same low-bit test as in StyledText is applied to both masks. The body is skipped only
      // if every slot reports unchanged and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 4793491) != 4793490)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // The inner group exists only on the unspecified-color path, so both paths keep a
         // matching group structure.
         composer.startReplaceGroup(806959702);
         long resolvedColor;
         // 16 is the packed value of an unspecified color
         if (color != 16L) {
            resolvedColor = color;
         } else {
            composer.startReplaceGroup(806960475);
            // Color resolves in order: the explicit argument, then the override's color, then the
            // provided content color. For example, with color 16 and an override color of 16,
            // CONTENT_COLOR's value is used.
            resolvedColor = override.getColor();
            if (resolvedColor == 16L) {
               resolvedColor = ((ColorValue) composer.consume(ContentColorLocals.CONTENT_COLOR)).value;
            }

            composer.endGroup(false);
         }

         composer.endGroup(false);
         // 0x7ffffc7e clears bit 0, bit 31 and color's slot (bits 7–9). The color passed on may be
         // the resolved one rather than the argument, so the callee must compare it itself.
         Exceptions.basicText(text, style, resolvedColor, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, softWrap, maxLines, minLines, overflow, override, composer, dirty & 0x7ffffc7e, dirty1 & 0x1fffffe);
      } else {
         composer.skipToGroupEnd();
      }

      RequestHolder scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original color, not resolvedColor, so a replay resolves the
         // locals afresh.
         scope.action = new BasicStyledTextRestart(text, style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, softWrap, maxLines, minLines, overflow, override, changed, changed1, (byte) 1);
      }
   }
}
