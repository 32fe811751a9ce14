package unnamed;

/** Diagnostics of a baseline-profile install (profileinstaller's DiagnosticsCallback). */
public interface InstallDiagnostics {
  void onCompressedProfile();

  void onInstallResult(int code, Object data);
}
