// Plain stand-in for the Taboola SDK.
package com.taboola.android.tblnative;

public final class TBLRequestData {
    public TBLRequestData setRecCount(int count) {
        return this;
    }
}
