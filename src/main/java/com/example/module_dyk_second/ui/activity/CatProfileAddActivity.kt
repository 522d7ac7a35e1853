package com.example.module_dyk_second.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CatProfileAddActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
    fun copyUriToLocalFile(uri: Uri): String? {
        // Any failure, including an unreadable URI, yields null instead of throwing.
        return try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            if (inputStream == null) return null
            
            // Time plus URI hash keeps repeated picks from overwriting each other; the name always
            // ends in .jpg whatever the content.
            val file = File(filesDir, "cat_profile_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            val outputStream = FileOutputStream(file)
            
            inputStream.copyTo(outputStream)
            inputStream.close()
            outputStream.close()
            
            Uri.fromFile(file).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
