/*
 * Reads a text file from the app's assets into one String, line by line, through a BufferedReader.
 */
package com.telrilor.library.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetsTxtReader {

    fun getJson(fileName:String, context: Context):String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf =  BufferedReader(InputStreamReader(assetManager.open(fileName)))

            do {
                 // readLine drops line terminators, so lines are joined with nothing between them:
                 // "{\n}" becomes "{}". On IOException, whatever was read so far, possibly "", is
                 // returned.
                 bf.readLine()?.let{
                     stringBuilder.append(it)
                 }?: break
            } while (true)
        }catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
     }
    }
