/*
 * Home listener for the drama SDK whose item click only forwards to the base implementation and
 * adds nothing of its own.
 */
package vallelio.app.cone.external.csj

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama

class DramaHomeListener : IDJXDramaHomeListener() {
  override fun onItemClick(drama: DJXDrama?, p1: MutableMap<String, Any>?) {
    super.onItemClick(drama, p1)
  }
}
