/*
 * ValueWriter that passes every item to the write context's sink together with the class fixed at
 * construction.
 */
package unnamed;

public final class TypedValueWriter extends ValueWriter {
   public final Class targetClass;

   public TypedValueWriter(Class targetClass) {
      super(0);
      this.targetClass = targetClass;
   }

   @Override
   public final void addItem(WriteContext writer, Object value) {
      Class targetClass = this.targetClass;
      writer.sink.write(targetClass, value);
   }
}
