package com.example.module_dyk_host.ui.screen

/**
 * 声音包数据类
 * @param name 声音包名称
 * @param icon 声音包图标
 */
data class VoicePackItem(val name: String, val icon: Int)
