// Plain stand-in for the Cauly SDK.
package com.fsn.cauly;

public final class CaulyAdInfo {
    CaulyAdInfo() {
    }
}
