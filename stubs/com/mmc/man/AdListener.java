// Plain stand-in for the MezzoMedia Man SDK.
package com.mmc.man;

public interface AdListener {
    void onAdSuccessCode(Object view, String id, String type, String status, String jsonDataString);

    void onAdFailCode(Object view, String id, String type, String status, String failMessage);

    void onAdErrorCode(Object view, String id, String type, String status, String failMessage);

    void onAdEvent(Object view, String id, String type, String status, String jsonDataString);

    void onPermissionSetting(Object view, String id);
}
