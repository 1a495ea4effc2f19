// Plain stand-in for the Tnk ad SDK.
package com.tnkfactory.ad;

public interface AdItem {
}
