package unnamed;

import java.io.IOException;

/** Bytes that are not a valid protobuf message (InvalidProtocolBufferException). */
public class ProtoParseException extends IOException {
  public ProtoParseException(String message) {
    super(message);
  }
}
