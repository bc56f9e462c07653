package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AndroidDeviceNamesFilesBridge {
    /**
     * Mirrors new FileOutputStream(file); if opening fails, FileNotFoundException propagates and
     * nothing is handed on.
     */
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        // Logged before opening, so this entry appears even when the open throws.
        Logger.d("AndroidDeviceNamesFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AndroidDeviceNamesFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        final FileOutputStream stream = new FileOutputStream(file);
        // Hand the opened stream to the creative info manager, tagged with the owning SDK package and file path
        return CreativeInfoManager.a("com.jaredrummler.android.device", file.getPath(), stream);
    }
}
