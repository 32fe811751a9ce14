package unnamed;

import android.os.IInterface;

/** The watch face's side of an update request: it takes the data for one complication. */
public interface ComplicationCallback extends IInterface {
  /** data is null when there is nothing to show. */
  void updateComplicationData(int complicationInstanceId, ComplicationData2 data);
}
