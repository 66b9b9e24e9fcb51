/*
 * Extends the shared base app config with an episode page size.
 */
package com.ex.videosdk.network;

import com.talledor.common.network.BaseAppConfig;

public class AppConfig extends BaseAppConfig {

    public static final int EPISODE_PAGE_NUM = 30;
}
