package com.example.module_dyk_host.ui.screen

import androidx.compose.runtime.DisposableEffectResult

/**
 * Stops sound playback when the effect is disposed
 */
class StopSoundOnDispose(private val stopSound: () -> Unit) : DisposableEffectResult {
    /**
     * This runs when the effect leaves composition or its keys change, so playback stops then.
     */
    override fun dispose() {
        stopSound()
    }
}
