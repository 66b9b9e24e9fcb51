package com.huawei.hmf.tasks;

import com.huawei.hmf.tasks.impl.TaskImpl;

/**
 * Stand-in for the HMF task API's TaskCompletionSource (not served): completes one TaskImpl.
 */
public class l<TResult> {
    private final TaskImpl<TResult> a = new TaskImpl<TResult>();

    public void setResult(TResult result) {
        a.setResult(result);
    }

    public void c(Exception e) {
        a.setException(e);
    }

    public k<TResult> b() {
        return a;
    }
}
