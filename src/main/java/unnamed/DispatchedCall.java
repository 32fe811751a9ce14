/*
 * Runs one of several model or repository actions chosen by kind, each on the receiver held by
 * BoundFunction, and always returns Suspended.INSTANCE without waiting for the work. Most kinds
 * launch a coroutine task in the receiver's own scope. The loader kind replaces its previous load
 * job. The repository kinds launch a new job only when the stored one is missing or no longer
 * active, so repeated calls do not stack up loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DispatchedCall extends BoundFunction implements Invalidatable {
    public final byte kind;

    public DispatchedCall(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        CoroutineStart lazy = CoroutineStart.LAZY;
        Object done = Suspended.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    EntryListModel model = (EntryListModel) receiver;
                    // getClass only forces a NullPointerException on a null receiver before the
                    // scope is looked up; the same holds in the other model cases.
                    model.getClass();
                    Launcher.launch(Coroutines.scopeOf(model), null, null, new ModelTask(model, null, (byte) 4), 3);
                    return done;
                }
            case 1:
                {
                    RecentEntriesModel model = (RecentEntriesModel) receiver;
                    model.getClass();
                    Launcher.launch(Coroutines.scopeOf(model), null, null, new ModelTask(model, null, (byte) 5), 3);
                    return done;
                }
            case 2:
                {
                    SettingsModel model = (SettingsModel) receiver;
                    model.getClass();
                    Launcher.launch(Coroutines.scopeOf(model), null, null, new SettingsTask(model, null, (byte) 1), 3);
                    return done;
                }
            case 3:
                {
                    SessionSummaryLoader loader = (SessionSummaryLoader) receiver;
                    Job loadJob = loader.loadJob;
                    // Cancelling the old job first means an earlier load is cancelled whenever a
                    // new one starts, and the new job then replaces it in loadJob.
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    loader.loadJob = Launcher.launch(Coroutines.scopeOf(loader), null, null, new SummaryTask(loader, null, (byte) 6), 3);
                    return done;
                }
            case 4:
                {
                    TimerModel model = (TimerModel) receiver;
                    model.getClass();
                    Launcher.launch(Coroutines.scopeOf(model), null, null, new TimerModelTask(model, null, (byte) 2), 3);
                    return done;
                }
            case 5:
                {
                    SessionRepository repository = (SessionRepository) receiver;
                    Job lastResult = repository.lastResult;
                    // The job is created LAZY and assigned to lastResult before start, so the
                    // field already refers to it when its task begins; an active job makes the
                    // call a no-op.
                    if (lastResult == null || !lastResult.isActive()) {
                        (repository.lastResult = Launcher.launch(Coroutines.scopeOf(repository), null, lazy, new SessionTask(repository, null, (byte) 0), 1)).start();
                    }
                    return done;
                }
            case 6:
                {
                    SessionRepository repository = (SessionRepository) receiver;
                    Job lastResult = repository.lastResult;
                    if (lastResult == null || !lastResult.isActive()) {
                        (repository.lastResult = Launcher.launch(Coroutines.scopeOf(repository), null, lazy, new SessionTask(repository, null, (byte) 1), 1)).start();
                    }
                    return done;
                }
            // Kind 7 and every unlisted kind both just start a refresh on the repository.
            case 7:
                ((SessionRepository) receiver).startRefresh();
                return done;
            default:
                ((SessionRepository) receiver).startRefresh();
                return done;
        }
    }
}
