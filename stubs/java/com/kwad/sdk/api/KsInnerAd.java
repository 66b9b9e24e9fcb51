/*
 * Stand-in for the Kuaishou inner ad of a reward video (com.kwad.sdk, not served): placeholders have
 * none.
 */
package com.kwad.sdk.api;

public interface KsInnerAd {
    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
