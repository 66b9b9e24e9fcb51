package com.ex.videosdk.ui

import android.os.Bundle
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseVmActivity
import com.ex.videosdk.databinding.EvsActivityHomeBinding
import com.ex.videosdk.ui.viewmodel.MainViewModel

class BCHomeVideoActivity : BaseVmActivity<EvsActivityHomeBinding, MainViewModel>() {

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 2, the recommend tab, when the caller gives no index.
        val defaultSelectTab = intent.getIntExtra("defaultSelectTab", 2)
        val fragment = BCHomeFragment.newInstance(defaultSelectTab)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutHome, fragment)
            .commit()
    }

    override fun initClick() {
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is told only after the superclass teardown has finished, and only if one is
        // set.
        BCVideoSDK.instance.gOnHomeLifecycleListener?.onDestroy()
    }


}
