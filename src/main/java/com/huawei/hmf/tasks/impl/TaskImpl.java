/*
 * Holds the state of one asynchronous result (a value, an exception or a cancellation) and
 * delivers it to registered callbacks. The completed flag, result, exception and listener list
 * change only while lock is held. Whichever of setResult, setException or trySetCancelled runs
 * first marks the task completed, and later calls are ignored, so a task completes once. Callbacks
 * added before completion are queued and run by notifyListeners under the lock; callbacks added
 * afterwards run at once on the calling thread. The continuation methods create a fresh TaskImpl
 * and attach a forwarding listener that completes it from this task's outcome, so calls can be
 * chained.
 */
package com.huawei.hmf.tasks.impl;

import android.app.Activity;

import com.huawei.hmf.tasks.k;
import com.huawei.hmf.tasks.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<TResult> extends k<TResult> {
    /**
     * Monitor taken by every state change; each completing method also calls notifyAll on it.
     */
    public final Object lock = new Object();
    public Exception exception;
    public boolean completed;
    /**
     * Volatile so t() can read it without taking the lock; it is only set together with completed.
     */
    public volatile boolean cancelled;
    public TResult result;
    /**
     * Callbacks waiting for completion; set to null once notifyListeners has run them, which
     * happens only after completed is true, so addListener never touches the list afterwards.
     */
    public List<com.huawei.hmf.tasks.e<TResult>> listeners = new ArrayList<com.huawei.hmf.tasks.e<TResult>>();

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> a(Activity activity, com.huawei.hmf.tasks.f fVar) {
        // Same as the executor form with m.c() as executor, except the wrapper is also handed to
        // g.a together with the activity before it is registered.
        b<TResult> bVar = new b<TResult>(m.c(), fVar);
        g.a(activity, bVar);
        return addListener(bVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> b(com.huawei.hmf.tasks.f fVar) {
        // Default-executor form: delegates to c with m.c(), as the other single-argument
        // registration methods do with their executor variants.
        return c(m.c(), fVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> c(Executor executor, com.huawei.hmf.tasks.f fVar) {
        return addListener(new b<TResult>(executor, fVar));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> d(Activity activity, com.huawei.hmf.tasks.g<TResult> gVar) {
        // Same pattern as a(Activity, f), with the callback wrapped in d.
        d<TResult> dVar = new d<TResult>(m.c(), gVar);
        g.a(activity, dVar);
        return addListener(dVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> e(com.huawei.hmf.tasks.g<TResult> gVar) {
        return f(m.c(), gVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> f(Executor executor, com.huawei.hmf.tasks.g<TResult> gVar) {
        return addListener(new d<TResult>(executor, gVar));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> g(Activity activity, com.huawei.hmf.tasks.h hVar) {
        f<TResult> dVar = new f<TResult>(m.c(), hVar);
        g.a(activity, dVar);
        return addListener(dVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> h(com.huawei.hmf.tasks.h hVar) {
        return i(m.c(), hVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> i(Executor executor, com.huawei.hmf.tasks.h hVar) {
        return addListener(new f<TResult>(executor, hVar));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> j(Activity activity, com.huawei.hmf.tasks.i<TResult> iVar) {
        h<TResult> hVar = new h<TResult>(m.c(), iVar);
        g.a(activity, hVar);
        return addListener(hVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> k(com.huawei.hmf.tasks.i<TResult> iVar) {
        return l(m.c(), iVar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k<TResult> l(Executor executor, com.huawei.hmf.tasks.i<TResult> iVar) {
        return addListener(new h<TResult>(executor, iVar));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> m(com.huawei.hmf.tasks.d<TResult, TContinuationResult> d) {
        return n(m.c(), d);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> n(Executor executor, com.huawei.hmf.tasks.d<TResult, TContinuationResult> d) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        // CompletionForwarder runs d for any outcome except cancellation and puts d's return
        // value, or the exception d throws, into task.
        f(executor, new CompletionForwarder<TResult, TContinuationResult>(this, task, d));
        return task;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> o(com.huawei.hmf.tasks.d<TResult, k<TContinuationResult>> d) {
        return p(m.c(), d);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> p(Executor executor, com.huawei.hmf.tasks.d<TResult, k<TContinuationResult>> d) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        // Unlike n, the continuation returns a task, and task finishes only when that returned
        // task finishes, taking over its value, cancellation or exception.
        f(executor, new ContinuationListener<TResult, TContinuationResult>(this, d, task));
        return task;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Exception q() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TResult r() {
        synchronized (lock) {
            // A failed task makes r() throw a RuntimeException wrapping the stored exception; a
            // cancelled or unfinished task returns result, which is null because only setResult
            // assigns it.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <E extends Throwable> TResult s(Class<E> type) throws E {
        synchronized (lock) {
            // A stored exception of the requested type is rethrown as is; for example,
            // s(IOException.class) on a task failed with an IOException throws that IOException.
            // Any other exception is wrapped as in r(), and a null type skips the first check.
            if (type != null && type.isInstance(exception)) {
                throw type.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean t() {
        // Read without the lock; the volatile field makes the latest write visible.
        return cancelled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean u() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean v() {
        synchronized (lock) {
            // True only after setResult, because cancellation and setException also set completed.
            return completed && !cancelled && exception == null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> w(com.huawei.hmf.tasks.j<TResult, TContinuationResult> j) {
        return x(m.c(), j);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TContinuationResult> k<TContinuationResult> x(Executor executor, com.huawei.hmf.tasks.j<TResult, TContinuationResult> j) {
        TaskImpl<TContinuationResult> task = new TaskImpl<TContinuationResult>();
        // Three listeners split the outcome. Success runs j on executor, while failure and
        // cancellation go straight to task on the default executor without calling j. Example:
        // this task succeeds with 5, j returns a task that fails with an IOException, and the
        // returned task then fails with that same IOException.
        l(executor, new SuccessContinuationListener<TResult, TContinuationResult>(this, j, task));
        h(new FailureForwarder<TContinuationResult>(this, task));
        b(new CancelForwarder<TContinuationResult>(this, task));
        return task;
    }

    /**
     * add listener, or run it at once when the task has already completed
     */
    public k<TResult> addListener(com.huawei.hmf.tasks.e<TResult> listener) {
        boolean completeNow = false;
        synchronized (lock) {
            // u() takes lock again while it is already held, which Java monitors allow because
            // they are reentrant.
            completeNow = u();
            if (!completeNow) {
                listeners.add(listener);
            }
        }

        // Runs outside the lock on the calling thread, so for an already finished task the
        // callback fires before addListener returns.
        if (completeNow) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * set result
     */
    public final void setResult(TResult result) {
        synchronized (lock) {
            // Only the first completion counts: a later setResult, setException or trySetCancelled
            // is ignored, so a result cannot overwrite an earlier exception or cancellation.
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            // Wakes threads waiting on lock, then runs the queued callbacks while the lock is
            // still held.
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * set an exception
     */
    public final void setException(Exception exception) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.exception = exception;
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * set task cancelled
     */
    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                // Returns false here, whereas setResult and setException return nothing, so the
                // caller can tell whether the cancellation took effect.
                return false;
            }
            completed = true;
            cancelled = true;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {

            // Callbacks run in registration order while lock is held. Checked exceptions are
            // wrapped in RuntimeException, and any thrown exception ends the loop and reaches the
            // method that completed the task.
            for (com.huawei.hmf.tasks.e<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException re) {
                    throw re;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            // Releases the callbacks; a later addListener sees completed and runs its listener at
            // once instead.
            listeners = null;
        }
    }

    // Passes a failure on to the continuation task.
    private static class FailureForwarder<TResult> implements com.huawei.hmf.tasks.h {
        private final TaskImpl<TResult> task;

        FailureForwarder(TaskImpl<?> outer, TaskImpl<TResult> task) {
            this.task = task;
        }

        @Override
        public void a(final Exception e) {
            // Has no effect if task already completed, because setException keeps the first
            // outcome.
            task.setException(e);
        }
    }

    // Passes a cancellation on to the continuation task.
    private static class CancelForwarder<TResult> implements com.huawei.hmf.tasks.f {
        private final TaskImpl<TResult> task;

        CancelForwarder(TaskImpl<?> outer, TaskImpl<TResult> task) {
            this.task = task;
        }

        @Override
        public void b() {
            task.trySetCancelled();
        }
    }

    /**
     * Listener behind n: maps the finished source task through continuation into task.
     */
    private static class CompletionForwarder<TResult, TContinuationResult> implements com.huawei.hmf.tasks.g<TResult> {
        private final TaskImpl<TContinuationResult> task;
        private final com.huawei.hmf.tasks.d<TResult, TContinuationResult> continuation;

        public CompletionForwarder(TaskImpl<?> outer, TaskImpl<TContinuationResult> task,
                                   com.huawei.hmf.tasks.d<TResult, TContinuationResult> continuation) {
            this.task = task;
            this.continuation = continuation;
        }

        @Override
        public void onComplete(final k<TResult> task) {
            // Cancellation bypasses continuation, but failure does not: continuation receives the
            // failed task, and calling r() on it throws, which the catch below turns into task's
            // exception.
            if (task.t()) {
                this.task.trySetCancelled();
                return;
            }

            try {
                TContinuationResult result = continuation.a(task);
                this.task.setResult(result);
            } catch (Exception ex) {
                this.task.setException(ex);
            }
        }
    }

    /**
     * Listener behind p: runs continuation, then mirrors the task it returns into task.
     */
    private class ContinuationListener<TResult, TContinuationResult> implements com.huawei.hmf.tasks.g<TResult> {
        private final TaskImpl<TContinuationResult> task;
        private final com.huawei.hmf.tasks.d<TResult, k<TContinuationResult>> continuation;

        @Override
        public void onComplete(final k<TResult> task) {
            // No cancellation check here, so continuation also runs for a cancelled source task.
            k<TContinuationResult> result;
            try {
                result = continuation.a(task);
            } catch (Exception ex) {
                this.task.setException(ex);
                return;
            }
            // A null return fails task with a NullPointerException instead of being dereferenced.
            if (result == null) {
                this.task.setException(new NullPointerException("Continuation returned null"));
                return;
            }

            ((TaskImpl<TContinuationResult>) result).f(m.c(), new com.huawei.hmf.tasks.g<TContinuationResult>() {
                @Override
                public void onComplete(k<TContinuationResult> task) {
                    // Copies the outcome, checked as success, then cancellation, then failure; the
                    // cast above requires the returned task to be a TaskImpl.
                    if (task.v()) {
                        ContinuationListener.this.task.setResult(task.r());
                    } else if (((TaskImpl<?>) task).cancelled) {
                        ContinuationListener.this.task.trySetCancelled();
                    } else {
                        ContinuationListener.this.task.setException(task.q());
                    }
                }
            });
        }

        public ContinuationListener(TaskImpl<?> outer, com.huawei.hmf.tasks.d<TResult, k<TContinuationResult>> continuation, TaskImpl<TContinuationResult> task) {
            this.continuation = continuation;
            this.task = task;
        }
    }

    /**
     * Listener behind x, called only when the source task succeeds; failure and cancellation reach
     * the target through the other forwarders.
     */
    private class SuccessContinuationListener<TResult, TContinuationResult> implements com.huawei.hmf.tasks.i<TResult> {
        private final TaskImpl<TContinuationResult> task;
        private final com.huawei.hmf.tasks.j<TResult, TContinuationResult> continuation;

        @Override
        public void onSuccess(TResult result) {
            k<TContinuationResult> taskImpl;
            try {
                taskImpl = continuation.a(result);
            } catch (Exception ex) {
                task.setException(ex);
                return;
            }

            // As in ContinuationListener, a null task from continuation fails task with a
            // NullPointerException.
            if (taskImpl == null) {
                task.setException(new NullPointerException("SuccessContinuation returned null"));
                return;
            }


            ((TaskImpl<TContinuationResult>) taskImpl).f(m.c(), new com.huawei.hmf.tasks.g<TContinuationResult>() {
                @Override
                public void onComplete(final k<TContinuationResult> task) {
                    // Same success, cancellation, failure mapping as in ContinuationListener.
                    if (task.v()) {
                        SuccessContinuationListener.this.task.setResult(task.r());
                    } else if (((TaskImpl<?>) task).cancelled) {
                        SuccessContinuationListener.this.task.trySetCancelled();
                    } else {
                        SuccessContinuationListener.this.task.setException(task.q());
                    }
                }
            });
        }

        public SuccessContinuationListener(TaskImpl<?> outer,
                                           com.huawei.hmf.tasks.j<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> task) {
            this.continuation = continuation;
            this.task = task;
        }
    }
}
