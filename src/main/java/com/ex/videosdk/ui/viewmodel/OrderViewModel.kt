/*
 * Adds no members to BaseViewModel; only the type is distinct.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel

class OrderViewModel : BaseViewModel()
