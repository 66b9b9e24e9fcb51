/*
 * Implements Loading with methods that do nothing, so loading and messages show nothing.
 */
package vallelio.app.cone.ui.loading

import com.fb.mvvm.ui.loading.Loading

class EmptyLoadingView : Loading {

    override fun showLoading(message: String?) {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }
}
