package unnamed;

/** Hands the data made for one request back to the watch face that asked, after checking its type. */
public final class ComplicationResultSender {
  public final ComplicationType expectedType;
  public final ComplicationCallback callback;
  public final int complicationInstanceId;

  public ComplicationResultSender(ComplicationType expectedType, ComplicationCallback callback, int complicationInstanceId) {
    this.expectedType = expectedType;
    this.callback = callback;
    this.complicationInstanceId = complicationInstanceId;
  }

  /** Null data is sent as "no data"; data of another type than asked for is refused. */
  public void onComplicationData(ComplicationData2 data) {
    ComplicationType type = data == null ? ComplicationType.NO_DATA : data.getType();
    if (type != ComplicationType.NO_DATA && type != expectedType) {
      throw new IllegalArgumentException(
          "Complication data should match the requested type. Expected " + expectedType + " got " + type + ".");
    }
    callback.updateComplicationData(complicationInstanceId, data);
  }
}
