/*
 * Mutable call entry whose fields all default, so CallObj() needs no arguments.
 */
package com.zalsato.studio.frag.fake_call.model

data class CallObj(
    var id: String = "",
    var name: String = "",
    var avatar: Int = 0,
    var video: String = "",
    var isComingCall: Boolean = true,
    var thumb: String = "",
)
