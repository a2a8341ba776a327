package cn.com.garrivo.success.lib.utils

import android.content.Context
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream

/**
 * Copies the file at [path] into the app's external "downloads" directory through the
 * FileProvider and returns the resulting content URI, or null if no output stream could be opened.
 * Copy errors are only logged; the URI is returned either way.
 */
fun fileProviderShare(context: Context, path: String): String? {
    // Every call writes to this same fixed file name, so each share overwrites the previous copy.
    val finalDownloadFile =
        File(File(context.getExternalFilesDir(null), "downloads"), "11111.pdf")
    // The directory has to exist before the output stream can be opened on the URI.
    if (!finalDownloadFile.parentFile.exists()) {
        finalDownloadFile.parentFile.mkdirs()
    }
    var uri =
        FileProvider.getUriForFile(context, "cn.com.garrivo.success.provider", finalDownloadFile)
    val outputStream = context.contentResolver.openOutputStream(uri) ?: return null
    val inputStream = FileInputStream(File(path))
    val buffer = ByteArray(1024)
    runCatching {
        outputStream.use { output ->
            inputStream.use { input ->
                var count: Int
                // Only the count actually read is written, since the last chunk is usually shorter
                // than 1024 bytes.
                while (input.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                }
            }
        }
    }
        .onFailure {
            Log.e("jdoe", "fileProviderShare e:${it}")
        }
    Log.e("jdoe", "fileProviderShare:${uri}")
    return uri.toString()
}
