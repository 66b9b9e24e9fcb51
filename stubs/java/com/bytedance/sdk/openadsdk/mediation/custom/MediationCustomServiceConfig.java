/*
 * Stand-in for the CSJ mediation custom network's server config (com.bytedance.sdk.openadsdk, not
 * served).
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    public MediationCustomServiceConfig(String customAdapterJson) {
    }
}
