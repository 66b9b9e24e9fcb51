package com.huawei.hmf.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HMF task API's Task (com.huawei.hmf:tasks, not served), under the shrunk
 * names the project's TaskImpl overrides. Listeners: f cancel, g complete, h failure, i success;
 * continuations: d on completion, j on success.
 */
public abstract class k<TResult> {
    public abstract k<TResult> a(Activity activity, f fVar);

    public abstract k<TResult> b(f fVar);

    public abstract k<TResult> c(Executor executor, f fVar);

    public abstract k<TResult> d(Activity activity, g<TResult> gVar);

    public abstract k<TResult> e(g<TResult> gVar);

    public abstract k<TResult> f(Executor executor, g<TResult> gVar);

    public abstract k<TResult> g(Activity activity, h hVar);

    public abstract k<TResult> h(h hVar);

    public abstract k<TResult> i(Executor executor, h hVar);

    public abstract k<TResult> j(Activity activity, i<TResult> iVar);

    public abstract k<TResult> k(i<TResult> iVar);

    public abstract k<TResult> l(Executor executor, i<TResult> iVar);

    public abstract <R> k<R> m(d<TResult, R> d);

    public abstract <R> k<R> n(Executor executor, d<TResult, R> d);

    public abstract <R> k<R> o(d<TResult, k<R>> d);

    public abstract <R> k<R> p(Executor executor, d<TResult, k<R>> d);

    /** The failure, or null. */
    public abstract Exception q();

    /** The result. */
    public abstract TResult r();

    public abstract <E extends Throwable> TResult s(Class<E> type) throws E;

    /** Cancelled. */
    public abstract boolean t();

    /** Completed. */
    public abstract boolean u();

    /** Succeeded. */
    public abstract boolean v();

    public abstract <R> k<R> w(j<TResult, R> j);

    public abstract <R> k<R> x(Executor executor, j<TResult, R> j);
}
