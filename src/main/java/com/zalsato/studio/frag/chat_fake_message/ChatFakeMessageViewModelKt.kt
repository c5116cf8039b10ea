package com.zalsato.studio.frag.chat_fake_message

/**
 * Log tag carrying the view model's class name.
 */
private const val TAG = "ChatFakeMessageViewModel"
