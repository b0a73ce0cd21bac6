package com.tortavo.shaikhul_islam.Sayed_Mohammed_Madni_miyan.ashrafi_aljilani.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Utils {

    /**
     * The folder where downloaded books are kept and looked for: the app's own files folder on
     * external storage when that is mounted, else its internal files folder.
     */
    public static String getRootDirPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
