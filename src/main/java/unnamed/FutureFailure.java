package unnamed;

public final class FutureFailure {
    public final Throwable cause;

    static {
        new FutureFailure(new FutureFailureException("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        // reading the flag makes sure FutureSupport is initialised
        boolean generateCauses = FutureSupport.generateCauses;
        th.getClass();
        this.cause = th;
    }
}
