/*
 * Shows message as a short Android toast in the given context.
 */
package com.fentarel.white444onetap2023;

import android.content.Context;
import android.widget.Toast;

public class White444_SketchwareUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
