/*
 * Wraps one SharedPreferences file for booleans, strings and ints, committing synchronously after
 * every put. The preferences and editor are held in the companion. Each new instance therefore
 * replaces them, and all instances share the most recently opened file and editor.
 */
package com.example.magnifying_glass.data.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.example.magnifying_glass.data.constant.AppConstant

class SharedPref  @SuppressLint("CommitPrefEdits") constructor( context: Context) {

    var PRIVATE_MODE = Context.MODE_PRIVATE
    var context = context

    /**
     * Runs on each construction and overwrites the shared companion fields.
     */
    init {
        val sp = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        pref = sp
        editor = sp?.edit()
    }

    /**
     * Missing keys read as false.
     */
    fun getBoolean(id: String?, value: Boolean): Boolean? {
        return pref?.getBoolean(id, false)
    }


    fun putBoolean(id: String?, value: Boolean) {
        editor?.putBoolean(id, value)
        // commit writes to disk synchronously on the calling thread.
        editor?.commit()
    }

    fun getString(id: String?, value: String?): String? {
        return pref?.getString(id, value)
    }


    fun putString(id: String?, value: String?) {
        editor?.putString(id, value)
        editor?.commit()
    }

    /**
     * Returns 15 when the key has never been set.
     */
    fun getInputPosition(name:String):Int?{
        return pref?.getInt(name,15)
    }

    fun setInputPosition(name:String,position:Int){
        editor?.putInt(name,position)
        editor?.commit()
    }

    /**
     * Returns 65 when the key has never been set.
     */
    fun getOutputPosition(name:String):Int?{
        return pref?.getInt(name,65)
    }

    fun setOutputPosition(name:String,position:Int){
        editor?.putInt(name,position)
        editor?.commit()
    }


    /**
     * Stores the value under the fixed key "text", which getDataBase reads back with an
     * empty-string default.
     */
    fun setDataBase(text: String) {

        editor?.putString("text", text)
        editor?.commit()
        saveDevicePrefs(text)
    }

    fun getDataBase(): String? {
        return pref?.getString("text", "")
    }

    private fun saveDevicePrefs(value: String): Unit {
        editor?.putString("text", value)
        editor?.commit()
    }


    companion object {
        var pref: SharedPreferences? = null

        // Shared preferences file name
        private const val PREF_NAME = AppConstant.preferenceName

        var editor // Editor for Shared preferences
                : SharedPreferences.Editor? = null
    }
}
