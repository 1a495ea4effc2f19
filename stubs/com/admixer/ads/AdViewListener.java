// Plain stand-in for the AdMixer SDK.
package com.admixer.ads;

public interface AdViewListener {
    void onClickedAd(String adapterName, AdView view);

    void onFailedToReceiveAd(int errorCode, String errorMessage, AdView view);

    void onReceivedAd(String adapterName, AdView view);
}
