/*
 * Static helpers that combine several tasks into one, plus instance helpers that run a Callable as
 * a task and read a task's outcome. whenAllComplete is the base: it builds a TaskImpl and
 * registers one shared e instance on every input task. whenAllTasks and whenAllResults chain a
 * continuation onto that task through n to build a list. callAsync and await are instance methods.
 */
package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.k;
import com.huawei.hmf.tasks.l;
import com.huawei.hmf.tasks.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class Tasks {

    /**
     * whenAllTasks
     *
     * @return a task whose result is the list of the given tasks
     */
    public static k<List<k<?>>> whenAllTasks(final Collection<? extends k<?>> tasks) {
        // The list is a copy of the input tasks in iteration order, built only after the combined
        // task completes; it holds the tasks themselves, not their values.
        k<Void> tk = whenAllComplete(tasks);
        com.huawei.hmf.tasks.d<Void, List<k<?>>> d = new com.huawei.hmf.tasks.d<Void, List<k<?>>>() {
            @Override
            public List<k<?>> a(k<Void> task) throws Exception {
                List<k<?>> list = new ArrayList<>(tasks.size());
                list.addAll(tasks);
                return list;
            }
        };
        return tk.n(m.c(), d);
    }

    /**
     * whenAllComplete
     *
     * @return a task that completes when all given tasks have completed
     */
    public static k<Void> whenAllComplete(final Collection<? extends k<?>> tasks) {
        // check parameter when tasks is empty, return a new task
        if (tasks.isEmpty()) {
            // An empty collection yields a task already completed with a null result, so nothing
            // waits.
            l<Void> tcs = new l<Void>();
            tcs.setResult(null);
            return tcs.b();
        }

        // check parameter whether contains null or not
        for (k<?> task : tasks) {
            // Checked before any listener is attached, so a null element leaves no input task with
            // registrations.
            if (task == null) {
                throw new NullPointerException("task can not is null");
            }
        }

        // combine with defined tasks and register success, failure and cancel callbacks
        final TaskImpl<Void> tk = new TaskImpl<Void>();
        // One e instance, given the task count and tk, is registered as the success, failure and
        // cancel callback of every input on the m.b() executor; the casts require each input to be
        // a TaskImpl.
        final e pair = new e<Object>(tasks.size(), tk);
        for (k<?> task : tasks) {
            ((k<Object>) task).l(m.b(), pair);
            ((TaskImpl<Object>) task).addListener(new f<Object>(m.b(), pair));
            ((TaskImpl<Object>) task).addListener(new b<Object>(m.b(), pair));
        }

        return tk;
    }

    /**
     * whenAllResults
     *
     * @return a generic result which is defined by tasks
     */
    public static <TResult> k<List<TResult>> whenAllResults(final Collection<? extends k<?>> tasks) {
        k<Void> tk = whenAllComplete(tasks);
        com.huawei.hmf.tasks.d<Void, List<TResult>> d = new com.huawei.hmf.tasks.d<Void, List<TResult>>() {
            @Override
            public List<TResult> a(k task) throws Exception {
                List<TResult> result = new ArrayList<>();
                for (k t : tasks) {
                    // Each value is read with r(), so a failed input makes r() throw and the
                    // forwarder behind n fails the returned task with that RuntimeException;
                    // values keep iteration order.
                    result.add((TResult) t.r());
                }
                return result;
            }
        };
        return tk.n(m.c(), d);
    }

    /**
     * @return a task holding the callable's result
     */
    public <TResult> k<TResult> callAsync(Executor executor, final Callable<TResult> callable) {
        final l<TResult> completionSource = new l<TResult>();
        try {
            // execute itself can throw, for example RejectedExecutionException; the outer catch
            // passes that to completionSource.c, just as the inner catch does with exceptions from
            // callable.call().
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        completionSource.setResult(callable.call());
                    } catch (Exception e) {
                        completionSource.c(e);
                    }
                }
            });
        } catch (Exception e) {
            completionSource.c(e);
        }
        return completionSource.b();
    }

    public final <TResult> TResult await(k<TResult> task) throws ExecutionException {
        // Does not block: an unfinished, cancelled or failed task all throw ExecutionException,
        // whose cause is q(), which is null unless the task failed.
        if (task.v()) {
            return task.r();
        }
        throw new ExecutionException(task.q());
    }

    /**
     * Counts its single latch down on success, failure or cancellation, so a thread waiting on
     * latch resumes once the task has any outcome.
     */
    public static class LatchListener<TResult> implements com.huawei.hmf.tasks.i<TResult>, com.huawei.hmf.tasks.h, com.huawei.hmf.tasks.f {
        public final CountDownLatch latch;

        public LatchListener() {
            latch = new CountDownLatch(1);
        }

        @Override
        public final void a(Exception e) {
            latch.countDown();
        }

        @Override
        public void b() {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }
    }
}
