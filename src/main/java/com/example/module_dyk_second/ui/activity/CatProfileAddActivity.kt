package com.example.module_dyk_second.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.example.module_dyk_second.ui.data.ProfileRepository
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CatProfileAddActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileRepository.init(this)
        // Null when the extra is absent; otherwise names the profile whose fields are loaded for
        // editing.
        val editProfileId = intent.getStringExtra("EDIT_PROFILE_ID")

        setContent {
            MaterialTheme {
                CatProfileAddContent(
                    editProfileId = editProfileId,
                    activity = this
                )
            }
        }
    }

    // Helper to copy selected file into app storage
    fun copyUriToLocalFile(uri: Uri): String? = copyIntoFiles(uri, "cat_profile")
}

/** Copies a picked file into the app's files as <prefix>_<ms>_<hash>.jpg and gives its file:// URI. */
fun Context.copyIntoFiles(uri: Uri, prefix: String): String? {
    // Any failure, including an unreadable URI, yields null instead of throwing.
    return try {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        if (inputStream == null) return null
        
        // Time plus URI hash keeps repeated picks from overwriting each other; the name always
        // ends in .jpg whatever the content.
        val file = File(filesDir, "${prefix}_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        // use closes both streams, also when the copy fails partway.
        inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        
        Uri.fromFile(file).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
