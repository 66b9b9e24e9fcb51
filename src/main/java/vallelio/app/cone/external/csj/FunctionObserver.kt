/*
 * Wraps a receiver lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function. Equality also holds against any Observer that is a FunctionAdapter, so code comparing
 * observers with equals treats two wrappers of the same lambda as one observer.
 */
package vallelio.app.cone.external.csj

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
  private val function: Any?.() -> Unit
): Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun onChanged(t: Any?) {
    function(t)
  }

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
