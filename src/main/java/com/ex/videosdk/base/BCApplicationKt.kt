/*
 * Lazy top-level shortcuts that copy the BCApplication companion fields on first access; reading
 * one before initApplication throws.
 */
@file:JvmName("BCApplicationKt")

package com.ex.videosdk.base

import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel

val appViewModel: AppViewModel by lazy { BCApplication.appViewModelInstance }
val eventViewModel: EventViewModel by lazy { BCApplication.eventViewModelInstance }
