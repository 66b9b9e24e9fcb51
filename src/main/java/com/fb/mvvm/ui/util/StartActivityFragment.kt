/*
 * Launches activities for result from a fragment and routes each result to a callback stored under
 * its request code. startActivityForResult registers the callback and advances the code, and
 * onActivityResult runs the matching callback once, then removes it.
 */
package com.fb.mvvm.ui.util

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment

class StartActivityFragment : Fragment() {
    companion object {
        private const val FIRST_REQUEST_CODE = 1000
    }

    private var requestCode = FIRST_REQUEST_CODE
    private val pendingCallbacks = SparseArray<ActivityResultCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resultCallback = pendingCallbacks[requestCode]
        if (resultCallback != null) {
            resultCallback.onResult(resultCode, data)
            pendingCallbacks.remove(requestCode)
        }
    }

    fun startActivityForResult(
        intent: Intent,
        activityResult: ActivityResultCallback
    ) {
        startActivityForResult(intent, requestCode)
        pendingCallbacks.put(requestCode, activityResult)
        requestCode++
        if (requestCode >= 65535) {
            // Codes cycle from 1000 through 65534, then wrap back to 1000.
            requestCode = FIRST_REQUEST_CODE
        }
    }
}
