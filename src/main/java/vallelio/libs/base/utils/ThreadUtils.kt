/*
 * One shared cached thread pool, created on first use of executor.
 */
package vallelio.libs.base.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ThreadUtils {
    val executor: Executor by lazy { Executors.newCachedThreadPool() }
}
