/*
 * Listener for a Boolean service result whose success and error handlers both do nothing.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.listener.OnCallbackListener

class InitViewBooleanCallback4 : OnCallbackListener<Boolean?> {
    override fun onSuccess(b: Boolean?) {

    }
    override fun onError(e: ServiceException?) {

    }
}
