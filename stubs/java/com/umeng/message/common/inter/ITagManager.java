/*
 * Stand-in for Umeng push's tag manager (com.umeng.umsdk:push, replaced with the agent): tags are
 * kept in memory.
 */
package com.umeng.message.common.inter;

import com.umeng.message.api.UPushTagCallback;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class ITagManager {
    private final Set<String> tags = new LinkedHashSet<>();

    public static class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + "}";
        }
    }

    public synchronized void addTags(UPushTagCallback<Result> callback, String... newTags) {
        tags.addAll(Arrays.asList(newTags));
        callback.onMessage(true, new Result("ok"));
    }
}
