/*
 * Keeps app settings and a list of CallObj characters in the default MMKV store. Each property
 * reads or writes its own key on every access, with nothing cached. All characters are stored
 * together as one Gson JSON array under LIST_CHARACTER. saveCharacter reads that array through
 * getListCharacter, adds to it and writes it back, while updateListCharacter replaces it outright.
 */
package com.zalsato.studio.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zalsato.studio.frag.fake_call.model.CallObj

object MMKVKEY {
    const val LANGUAGE_KEY = "LANGUAGE_KEY"
    const val IS_ENABLE_SOUND = "IS_ENABLE_SOUND"
    const val IS_ENABLE_FLASH = "IS_ENABLE_FLASH"
    const val IS_ENABLE_VIBRATE = "IS_ENABLE_VIBRATE"
    const val IS_INTRO_AGAIN = "IS_INTRO_AGAIN"
    const val LIST_CHARACTER = "LIST_CHARACTER"
    const val IS_FIRST_OPEN = "IS_FO"

    var isEnableSound: Boolean
        get() {
            // Sound, flash and IS_FIRST_OPEN default to true and vibrate to false until first
            // written.
            return MMKV.defaultMMKV().decodeBool(IS_ENABLE_SOUND, true)
        }
        set(value) {
            MMKV.defaultMMKV().encode(IS_ENABLE_SOUND, value)
        }

    var isEnableFlash: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(IS_ENABLE_FLASH, true)
        }
        set(value) {
            MMKV.defaultMMKV().encode(IS_ENABLE_FLASH, value)
        }

    var isEnableVibrate: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(IS_ENABLE_VIBRATE, false)
        }
        set(value) {
            MMKV.defaultMMKV().encode(IS_ENABLE_VIBRATE, value)
        }

    var isFirstOpen: Boolean
        get() {
            return MMKV.defaultMMKV().decodeBool(IS_FIRST_OPEN, true)
        }
        set(value) {
            MMKV.defaultMMKV().encode(IS_FIRST_OPEN, value)
        }

    var currentLanguageCode: String
        get() {
            // An unset key yields an empty string, never null.
            return MMKV.defaultMMKV().decodeString(LANGUAGE_KEY, "") ?: ""
        }
        set(value) {
            MMKV.defaultMMKV().encode(LANGUAGE_KEY, value)
        }

    fun saveCharacter(callObj: CallObj) {
        // Any failure is swallowed here, so a failed save leaves the stored list unchanged and
        // reports nothing to the caller.
        runCatching {
            val gson = Gson()
            val listCharacter: ArrayList<CallObj> = getListCharacter()
            // Ids come from the list size before insertion, so with 2 saved characters the new one
            // gets "create21"; a number still in use (after a removal) is skipped.
            var number = listCharacter.size
            // The passed object is changed in place, so the caller's instance also carries the new
            // id.
            while (listCharacter.any { it.id == "create${number}1" }) number++
            callObj.id = "create${number}1"

            // newest character goes first
            listCharacter.add(0, callObj)

            val json: String = gson.toJson(listCharacter)

            MMKV.defaultMMKV().encode(LIST_CHARACTER, json)
        }
    }

    /**
     * Overwrites the whole stored array with the given order and ids, without checking them.
     */
    fun updateListCharacter(arrayList: ArrayList<CallObj>) {
        val json: String = Gson().toJson(arrayList)

        MMKV.defaultMMKV().encode(LIST_CHARACTER, json)
    }

    fun getListCharacter(): ArrayList<CallObj> {
        try {
            val gson = Gson()
            val json: String? = MMKV.defaultMMKV().decodeString(LIST_CHARACTER)

            // A missing key or an empty value both give an empty list.
            if (json.isNullOrEmpty()) {
                return ArrayList()
            }

            // The TypeToken keeps the element type so Gson builds CallObj items instead of generic
            // maps.
            val listType = object : TypeToken<ArrayList<CallObj>>() {}.type
            return gson.fromJson<ArrayList<CallObj>>(json, listType)
        } catch (e: Exception) {
            return ArrayList()
        }
    }
}
