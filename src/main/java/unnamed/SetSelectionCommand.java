/*
 * Command that sets the selection on a Selection state, clamping both ends to the text length and
 * passing them in ascending order. equals, hashCode and toString all use start and end, so two
 * commands with the same ends are equal.
 */
package unnamed;

public final class SetSelectionCommand implements Transform {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.Transform
    public final void apply(Selection state) {
        // With text length 5, start 8 and end 2 clamp to 5 and 2, and select(2, 5) is called.
        // Equal ends take the else branch and give an empty selection.
        int clamp = ArcHelper.clamp(this.start, 0, state.text.length());
        int clamp2 = ArcHelper.clamp(this.end, 0, state.text.length());
        if (clamp < clamp2) {
            state.select(clamp, clamp2);
        } else {
            state.select(clamp2, clamp);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setselectioncommand = (SetSelectionCommand) other;
        return this.start == setselectioncommand.start && this.end == setselectioncommand.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return TextJoiner.finish(sb, this.end, ')');
    }
}
