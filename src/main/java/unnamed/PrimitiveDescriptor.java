/*
 * Describes a serializable primitive that has a name and a kind but no elements. Every element
 * query throws IllegalStateException through throwNoElements, and the descriptor is never nullable
 * or inline and has no annotations. Two descriptors are equal when both serialName and kind match,
 * and hashCode combines the same two values.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // Only kind is null-checked; a null serialName is accepted here but makes equals and
        // hashCode throw.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int getElementIndex(String name) {
        // The null check runs first, so a null name gives a NullPointerException rather than the
        // no-elements error.
        name.getClass();
        throwNoElements();
        // Never reached, because throwNoElements always throws; the throw lets the method compile
        // without a return value.
        throw null;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor descriptor = (PrimitiveDescriptor) o;
                String serialName = descriptor.serialName;
                if (this.serialName.equals(serialName) && Objects2.areEqual(kind, descriptor.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    public final void throwNoElements() {
        throw new IllegalStateException(TextJoiner.concat(new StringBuilder("Primitive descriptor "), serialName, " does not have elements"));
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        // kind's hash times 31 plus the name's hash, matching the two fields compared in equals.
        return kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final List getElementAnnotations(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final String toString() {
        // Only serialName is printed; kind is left out.
        return TextJoiner.finish(new StringBuilder("PrimitiveDescriptor("), serialName, ')');
    }
}
