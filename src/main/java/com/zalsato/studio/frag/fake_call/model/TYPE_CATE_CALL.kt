package com.zalsato.studio.frag.fake_call.model

/**
 * Constant order sets each ordinal, so reordering changes ordinal values.
 */
enum class TYPE_CATE_CALL {
    CELEB,     //danh sách gọi giả -> người nổi tiếng
    SANTA,     //danh sách gọi for christmas
    HORROR,    //danh sách gọi thể loại ma quái
    RANDOM,    //danh sách gọi thể loại random
}
