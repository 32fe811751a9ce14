package unnamed;

import kotlin.ResultKt;

/**
 * The stdlib's encoding of a failed Result as a raw value, which SuspendBlock hands to
 * invokeSuspend: failureOf makes it, rethrowFailure throws the exception it carries.
 */
public final class ResultChecks {
  private ResultChecks() {}

  public static Object failureOf(Throwable exception) {
    return ResultKt.createFailure(exception);
  }

  public static void rethrowFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }
}
