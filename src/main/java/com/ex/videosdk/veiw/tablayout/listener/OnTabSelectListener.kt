package com.ex.videosdk.veiw.tablayout.listener

typealias OnTabSelectListener = com.flyco.tablayout.listener.OnTabSelectListener
