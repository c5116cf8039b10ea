/*
 * Builds the fixed list of seven name and drawable pairs. The names match the keys of
 * DataChatFake.mapChatMessage.
 */
package com.zalsato.studio.utils

import com.zalsato.studio.R
import com.zalsato.studio.model.CelebrityModel

private const val TAG = "DataCelebrity"

object DataCelebrity {
    /**
     * Builds and returns a new list on every call.
     */
    fun provideCelebrityList(): List<CelebrityModel> {
        return listOf(
            CelebrityModel("Taylar", R.drawable.img_taylor_demo),
            CelebrityModel("Jiseo", R.drawable.avatar2),
            CelebrityModel("Rosie", R.drawable.avatar3),
            CelebrityModel("Jannie", R.drawable.avatar4),
            CelebrityModel("Lizza", R.drawable.avatar5),
            CelebrityModel("Roneldo", R.drawable.avatar6),
            CelebrityModel("Massi", R.drawable.avatar7),
        )
    }
}
