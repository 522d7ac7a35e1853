/*
 * A FileProvider subclass whose static getUriForFile only forwards to FileProvider.getUriForFile,
 * turning a file into a content Uri under the given authority.
 */
package com.fenghuajueli.libbasecoreui.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The app's FileProvider (authority "<package>.fileProvider", paths in res/xml/file_paths.xml). */
public class BaseConfigFileProvider extends FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
