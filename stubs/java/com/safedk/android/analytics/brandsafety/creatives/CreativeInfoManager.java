/* Stand-in for the SafeDK SDK (not served here): only the members this app calls. */
package com.safedk.android.analytics.brandsafety.creatives;

import java.io.FileOutputStream;

public class CreativeInfoManager {
    /**
     * Called when the library sdkPackage opens a file; hands the stream back unchanged.
     */
    public static FileOutputStream a(String sdkPackage, String path, FileOutputStream stream) {
        return stream;
    }
}
