/*
 * Declares a single no-argument callback method, for use with a dismissal event.
 */
package com.fentarel.white444onetap2023.Admob;

public interface OnDismiss {
    void OnDismiss();
}
