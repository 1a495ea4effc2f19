// Plain stand-in for the Huvle ad SDK (huvleadlib).
package com.byappsoft.huvleadlib;

public enum ANClickThroughAction {
    OPEN_DEVICE_BROWSER
}
