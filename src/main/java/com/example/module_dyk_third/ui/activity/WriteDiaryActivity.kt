/*
 * Creates or edits one diary entry on a Compose screen, and owns the microphone recorder and audio
 * player the editor uses. onCreate finds the entry named by the DIARY_ID extra, fills the editor
 * state from it or from intent extras, and registers launchers for permissions, picking images and
 * managing tags. It then passes all state and setters to DiaryEditor. Picked images are copied
 * into filesDir and kept as file URIs. Audio is recorded to filesDir as .3gp. The mediaRecorder
 * and mediaPlayer fields are shared by the launcher callbacks, the dispose hook and the public
 * stop and play methods.
 */
package com.example.module_dyk_third.ui.activity

import android.Manifest
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.example.module_dyk_third.ui.data.DiaryRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.io.copyTo

class WriteDiaryActivity : ComponentActivity() {

    /**
     * Assigned at the end of every startRecording call; stopRecording stops it, releases it and
     * sets it back to null.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Set by startPlaying and cleared by stopPlaying, including when playback completes.
     */
    private var mediaPlayer: MediaPlayer? = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = DiaryRepository(this)

        val passedDiaryId = intent.getStringExtra("DIARY_ID")
        // Edit mode depends only on the extra being present. If no stored diary has that id,
        // diaryToEdit is null, every field falls back to intent extras, and isEditMode stays true.
        val isEditMode = passedDiaryId != null
        val diaryToEdit = if (isEditMode) {
            repository.getAllDiaries().find { it.id == passedDiaryId }
        } else null

        // Each value is taken from the stored diary first, then the intent extra, then a default.
        // For example, a new entry with no MOOD_NAME extra gets "无", and missing icon extras give
        // 0 through getIntExtra.
        val passedMoodName = diaryToEdit?.moodName ?: intent.getStringExtra("MOOD_NAME") ?: "无"
        val passedMoodIcon = diaryToEdit?.moodIconRes ?: intent.getIntExtra("MOOD_ICON", 0)
        val passedWeatherName = diaryToEdit?.weatherName ?: intent.getStringExtra("WEATHER_NAME") ?: "无"
        val passedWeatherIcon = diaryToEdit?.weatherIconRes ?: intent.getIntExtra("WEATHER_ICON", 0)

        // Hex strings offered as card colours; the first one matches the default used for
        // selectedCardColor.
        val diaryCardColors = listOf("#FFFFFF", "#E8F5E9", "#E3F2FD", "#FFF3E0", "#FCE4E4", "#F3E5F5")
        // The date comes only from the intent, even in edit mode, and defaults to today formatted
        // as yyyy-MM-dd.
        val passedDate = intent.getStringExtra("SELECTED_DATE")
            ?: LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        setContent {
            val context = LocalContext.current
            // remember keeps these values across recompositions but not across a configuration
            // change, because it is not rememberSaveable.
            var diaryTitle by remember { mutableStateOf(diaryToEdit?.title ?: "") }
            var diaryContent by remember { mutableStateOf(diaryToEdit?.content ?: "") }
            var selectedCardColor by remember { mutableStateOf(diaryToEdit?.cardColorHex ?: "#FFFFFF") }

            // 初始化集合并立刻赋初值
            val selectedTags = remember {
                // Snapshot lists, so adds and removes made inside DiaryEditor trigger
                // recomposition.
                mutableStateListOf<String>().apply {
                    diaryToEdit?.tags?.let { addAll(it) }
                }
            }
            val selectedImages = remember {
                mutableStateListOf<String>().apply {
                    diaryToEdit?.images?.let { addAll(it) }
                }
            }

            // Reloaded when the tag screen returns, and each reload reruns the LaunchedEffect
            // keyed on this value.
            var customTags by remember { mutableStateOf(repository.getCustomTags()) }

            // 录音状态
            var recordedAudioPath by remember { mutableStateOf(diaryToEdit?.audioPath ?: "") }
            var isRecording by remember { mutableStateOf(false) }
            var isPlaying by remember { mutableStateOf(false) }
            var showRecordPermissionDialog by remember { mutableStateOf(false) }

            // Recording starts only after the permission is granted. onStarted runs only after a
            // successful start, so the path and isRecording change only for a live recording.
            val recordPermissionLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    startRecording(onStarted = { path ->
                        recordedAudioPath = path
                        isRecording = true
                    })
                } else {
                    Toast.makeText(context, "需要录音权限才能记录哈基咪声音", Toast.LENGTH_SHORT).show()
                }
            }

            // 相册状态
            var showImagePermissionDialog by remember { mutableStateOf(false) }
            // API 33 and later uses the media-specific image permission; older versions use
            // external storage read.
            val imagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

            // If the user cancels, the list is empty and nothing is added. A URI whose copy fails
            // returns null and is skipped without notice.
            val pickImagesLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.GetMultipleContents()
            ) { uris: List<Uri> ->
                uris.forEach { uri ->
                    val localPath = copyUriToLocalFile(uri)
                    if (localPath != null) {
                        selectedImages.add(localPath)
                    }
                }
            }

            // A grant leads straight to the picker, filtered to image MIME types.
            val imagePermissionLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) {
                    pickImagesLauncher.launch("image/*")
                } else {
                    Toast.makeText(context, "未授予相册访问权限，无法选取照片", Toast.LENGTH_SHORT).show()
                }
            }

            // 动态权限对话框
            if (showRecordPermissionDialog) {
                // DiaryEditor shows this dialog through onRecordPermissionDialogChange. Confirm
                // closes it before starting the system request.
                AlertDialog(
                    onDismissRequest = { showRecordPermissionDialog = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showRecordPermissionDialog = false
                            recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }) { Text("允许") }
                    },
                    dismissButton = {
                        TextButton(onClick = { showRecordPermissionDialog = false }) { Text("取消") }
                    },
                    title = { Text("权限申请") },
                    text = { Text("需要录音权限") }
                )
            }
            if (showImagePermissionDialog) {
                AlertDialog(
                    onDismissRequest = { showImagePermissionDialog = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showImagePermissionDialog = false
                            imagePermissionLauncher.launch(imagePermission)
                        }) { Text("允许") }
                    },
                    dismissButton = {
                        TextButton(onClick = { showImagePermissionDialog = false }) { Text("取消") }
                    },
                    title = { Text("权限申请") },
                    text = { Text("需要相册访问权限") }
                )
            }

            // Keyed on Unit, so it is set up once. When the composition leaves, an active
            // recording is stopped and the recorder released; with no recorder the call does
            // nothing.
            DisposableEffect(Unit) {
                onDispose {
                    stopRecording()
                }
            }

            LaunchedEffect(customTags) {
                // Only for a new entry with no tags chosen: it preselects the first element of the
                // first custom tag entry. It reruns whenever customTags changes.
                if (!isEditMode && customTags.isNotEmpty() && selectedTags.isEmpty()) {
                    selectedTags.add(customTags[0].first)
                }
            }

            // The result code and data are ignored; the tags are reloaded however the tag screen
            // closes.
            val tagManagementLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult()
            ) {
                customTags = repository.getCustomTags()
            }

            Scaffold(
                topBar = {
                    DiaryTopBar(isEditMode = isEditMode, activity = this@WriteDiaryActivity)
                },
                containerColor = Color.Transparent
            ) { innerPadding ->
                DiaryEditor(
                    isEditMode = isEditMode,
                    passedDate = passedDate,
                    moodName = passedMoodName,
                    moodIcon = passedMoodIcon,
                    weatherName = passedWeatherName,
                    weatherIcon = passedWeatherIcon,
                    repository = repository,
                    cardColors = diaryCardColors,
                    title = diaryTitle, onTitleChange = { diaryTitle = it },
                    content = diaryContent, onContentChange = { diaryContent = it },
                    cardColorHex = selectedCardColor, onCardColorChange = { selectedCardColor = it },
                    tags = selectedTags, customTags = customTags,
                    images = selectedImages,
                    audioPath = recordedAudioPath, onAudioPathChange = { recordedAudioPath = it },
                    isRecording = isRecording, onRecordingChange = { isRecording = it },
                    isPlaying = isPlaying, onPlayingChange = { isPlaying = it },
                    onRecordPermissionDialogChange = { showRecordPermissionDialog = it },
                    imagePermission = imagePermission,
                    pickImagesLauncher = pickImagesLauncher,
                    onImagePermissionDialogChange = { showImagePermissionDialog = it },
                    context = context,
                    tagLauncher = tagManagementLauncher, padding = innerPadding,
                    activity = this@WriteDiaryActivity, passedDiaryId = passedDiaryId,
                    existingDiary = diaryToEdit
                )
            }
        }
    }

    // 将 Uri 拷贝到内部存储
    private fun copyUriToLocalFile(uri: Uri): String? {
        return try {
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            val file = File(filesDir, "diary_img_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            // use closes both streams, also when the copy fails partway.
            inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            Uri.fromFile(file).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun startRecording(onStarted: (String) -> Unit) {
        // Every recording gets a new timestamped file, so an earlier recording's file is not
        // overwritten.
        val filePath = "${filesDir.absolutePath}/diary_audio_${System.currentTimeMillis()}.3gp"

        // 兼容高版本 Android 获取 MediaRecorder
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }

        recorder.apply {
            // MediaRecorder requires this order: source, then output format, then encoder and
            // output file, all before prepare.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(filePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            try {
                prepare()
                start()
                // Called only after start succeeds, so the path and the recording flag change only
                // for a live recording. On a failure (IOException, or a runtime exception such as
                // a busy microphone) neither changes.
                onStarted(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@WriteDiaryActivity, "录音失败", Toast.LENGTH_SHORT).show()
            }
        }
        mediaRecorder = recorder
    }

    /**
     * stop throws if the recorder never started or captured no data. The exception is only logged,
     * and finally still releases and clears the recorder.
     */
    fun stopRecording() {
        try {
            mediaRecorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * prepare runs synchronously on the calling thread. The completion listener calls back first
     * and then releases the player through stopPlaying. On an IOException, onCompletion still runs
     * so the caller can reset its playing flag; other exceptions are not caught here.
     */
    fun startPlaying(audioPath: String, onCompletion: () -> Unit) {
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(audioPath)
                prepare()
                start()
                setOnCompletionListener {
                    onCompletion()
                    stopPlaying()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                onCompletion()
            }
        }
    }

    /**
     * release also stops playback. With a null player the call does nothing, and the field is
     * cleared even if release throws.
     */
    fun stopPlaying() {
        try {
            mediaPlayer?.release()
        } catch (e: Exception) { e.printStackTrace() }
        finally { mediaPlayer = null }
    }
}
