package unnamed;

/** A font setting of a text style (a variation axis or a feature), as its proto and fingerprint. */
public interface FontSetting {
    FontSettingProto getProto();

    LayoutFingerprint getFingerprint();
}
