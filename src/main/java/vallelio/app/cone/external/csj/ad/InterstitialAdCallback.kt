/*
 * Receives load failures, close results with completion flag and show-time ecpm.
 */
package vallelio.app.cone.external.csj.ad

interface InterstitialAdCallback {

    fun onResult(isComplete: Boolean, extra: Map<String, Any?>?, errorCode: Int, errorMsg: String?)

    fun onShow(ecpm: String)

    fun onClick() {}
}
