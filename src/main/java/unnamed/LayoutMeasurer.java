/*
 * Contract for producing a LayoutResult from a width, height, alignment-line map and placement
 * callback, with one convenience overload that defaults the layout-direction callback.
 */
package unnamed;

import java.util.Map;

public interface LayoutMeasurer extends MeasureContext {

    /**
     * Forwards to measureInternal with null in the layout-direction slot, so the implementation
     * decides what an absent direction means.
     */
    default LayoutResult measure(int width, int height, Map alignmentLines, Callback placementBlock) {
        return measureInternal(width, height, alignmentLines, null, placementBlock);
    }

    LayoutResult measureInternal(
            int width,
            int height,
            Map alignmentLines,
            Callback parentLayoutDirection,
            Callback placementBlock
    );
}
