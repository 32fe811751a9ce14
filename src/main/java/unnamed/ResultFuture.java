package unnamed;

import java.util.concurrent.CompletableFuture;

/** The tile a request's coroutine completes; cancelHandler stops that coroutine. */
public final class ResultFuture {
  public final CompletableFuture<TileResult> future = new CompletableFuture<>();
  public Runnable cancelHandler;
}
