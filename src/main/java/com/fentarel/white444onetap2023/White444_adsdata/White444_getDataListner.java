/*
 * Callbacks handed to ADSinit; the splash screen acts on onReload and onSuccess only.
 */
package com.fentarel.white444onetap2023.White444_adsdata;

import org.json.JSONObject;

public interface White444_getDataListner {
    void onGetExtradata(JSONObject jsonObject);

    void onRedirect(String redirectUrl);

    void onReload();

    void onSuccess();

    void onUpdate(String updateUrl);
}
