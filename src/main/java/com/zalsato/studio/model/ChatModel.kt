package com.zalsato.studio.model

/**
 * One question of a scripted conversation (message) with the replies that follow it (list).
 */
data class ChatModel(
    val messageId: Int,
    val message: String,
    val list: List<String>,
)
