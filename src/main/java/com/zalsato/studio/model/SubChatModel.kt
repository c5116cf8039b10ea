package com.zalsato.studio.model

/**
 * One bubble of the chat: a sent question when isQuestion, else a received reply.
 */
data class SubChatModel(
    val message: String,
    val isQuestion: Boolean,
)
