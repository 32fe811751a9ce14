package unnamed;

/** Maps a fraction in 0..1 onto an eased fraction. */
public interface Easing {
    float apply(float fraction);
}
