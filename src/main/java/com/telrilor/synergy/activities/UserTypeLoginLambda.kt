/*
 * Compose navigation destination that rebuilds the user-type choice screen from a JSON route
 * argument and passes it the activity's view model.
 */
package com.telrilor.synergy.activities

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telrilor.library.utils.LogUtil
import com.telrilor.synergy.models.login.UserTypeModel
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.login.show

class UserTypeLoginLambda(private val activity: MobileNumberLoginActivity,
                          private val navController: NavHostController) {
    @OptIn(ExperimentalStdlibApi::class)
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val userTypesJson = entry.arguments?.getString("userTypes")
        LogUtil.d("json", userTypesJson.toString())
        val gson = Gson()
        // The argument is a JSON object whose phone field holds the number and whose userTypes
        // field is itself a JSON string, so the data is parsed twice.
        val typeMap = gson.fromJson<Map<String, Any>>(userTypesJson, typeOf<Map<String, Any>>().javaType)
        // If the phone key is missing, toString on the null value gives the text "null" instead of
        // failing.
        val phone = typeMap["phone"].toString()
        // The cast requires userTypes to be a string, and a nested JSON array would fail the cast.
        val userTypes = gson.fromJson<List<UserTypeModel>>(typeMap["userTypes"] as String,
            typeOf<List<UserTypeModel>>().javaType)
        show(navController, phone, userTypes, activity.viewModel)
    }
}
