package unnamed;

/** One request for complication data: which complication and which type it shows. */
public final class ComplicationRequestInfo {
  /** The complication id a watch face asks with for preview data rather than live data. */
  public static final int PREVIEW_COMPLICATION_ID = -1;

  public final int complicationInstanceId;
  public final ComplicationType complicationType;

  public ComplicationRequestInfo(int complicationInstanceId, ComplicationType complicationType) {
    this.complicationInstanceId = complicationInstanceId;
    this.complicationType = complicationType;
  }

  public boolean isPreview() {
    return complicationInstanceId == PREVIEW_COMPLICATION_ID;
  }
}
