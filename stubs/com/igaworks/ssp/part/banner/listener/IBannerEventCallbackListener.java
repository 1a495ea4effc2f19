// Plain stand-in for the AdPopcorn SSP SDK.
package com.igaworks.ssp.part.banner.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IBannerEventCallbackListener {
    void OnBannerAdReceiveSuccess();

    void OnBannerAdReceiveFailed(SSPErrorCode errorCode);

    void OnBannerAdClicked();
}
