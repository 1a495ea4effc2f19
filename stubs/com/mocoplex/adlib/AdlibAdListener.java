// Plain stand-in for the Adlib SDK.
package com.mocoplex.adlib;

public interface AdlibAdListener {
    void onReceiveAd();

    void onFailedToReceiveAd(String message);

    void onClick();
}
