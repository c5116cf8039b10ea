package com.zalsato.studio.frag.library

/**
 * One image or video row read from MediaStore; uri is the content Uri as a string.
 */
data class MediaModel(
    val id: Int,
    val position: Int,
    val name: String,
    val isImageOrVideo: Int,
    val type: String,
    val uri: String,
    val oldUri: String,
    val path: String,
    val size: Long,
    val isHide: Boolean,
    val date: Long,
    val nameKey: String,
    val idKey: Long,
    val timeCreate: Long,
    val isSelected: Boolean,
    val duration: Long,
)
