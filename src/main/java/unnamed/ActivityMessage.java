/*
 * Holds the package name and class name of an activity, both empty strings at first. Each setter
 * calls getClass() on its argument, so a null throws NullPointerException before the field
 * changes.
 */
package unnamed;

/** ActionProto.AndroidActivity: the activity a launch action starts. */
public final class ActivityMessage extends ProtoMessage {
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  public static final int CLASS_NAME_FIELD_NUMBER = 2;
  private static final ActivityMessage DEFAULT_INSTANCE = registerDefaultInstance(ActivityMessage.class, new ActivityMessage());
  private String packageName_ = "";
  private String className_ = "";

  public static ActivityMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public String getPackageName() {
    return packageName_;
  }

  public void setPackageName(String value) {
    value.getClass();
    packageName_ = value;
  }

  public String getClassName() {
    return className_;
  }

  public void setClassName(String value) {
    value.getClass();
    className_ = value;
  }
}
