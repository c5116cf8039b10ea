/*
 * Groups a titled category, by id, with its mutable list of CallObj entries.
 */
package com.zalsato.studio.frag.fake_call.model

data class CateCall(
    var id: String,
    var title: String,
    var arrCall: ArrayList<CallObj>,
)
