/*
 * Creates a FileOutputStream for a file after logging the call and its path, then passes the
 * stream, the path and a fixed library identifier to CreativeInfoManager.a and returns that call's
 * result.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AndroidAsyncFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("AndroidAsyncFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AndroidAsyncFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        try {
            Logger.d("SafeDKFiles","fileOutputStreamCtor started, file = "+ (file!= null?file.getPath():"NA"));
        } catch(Throwable e) {
            Logger.d("SafeDKFiles","fileOutputStreamCtor Exception : "+e.getMessage());
        }
        // A null file gets past the logging as "NA" but makes this constructor throw
        // NullPointerException, so the getPath call below never sees null.
        FileOutputStream stream = new FileOutputStream(file);
        return CreativeInfoManager.a("com.koushikdutta.async", file.getPath(), stream);
    }
}
