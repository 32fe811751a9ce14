package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (receiver::name): kotlin's FunctionReferenceImpl under the name its subclasses use. */
public abstract class BoundFunction extends FunctionReferenceImpl {
  public BoundFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
