package unnamed;

/** Animates a size between the sizes its two providers give. */
public interface SizeAnimation {
    AnimatedState animate(SizeProvider transitionSpec, SizeProvider targetSize);
}
