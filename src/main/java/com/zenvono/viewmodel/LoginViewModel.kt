/*
 * Sends login and logout requests through the repository and posts each response to one shared
 * LiveData, so observers get both kinds of result there. requestLogin runs in the caller's
 * coroutine, while requestLogout launches its own on the main dispatcher in viewModelScope. A
 * failure in either becomes a NetworkResponse with code 500 and the exception message, and nothing
 * is posted when the message is null.
 */
package com.zenvono.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvono.datas.NetworkResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger3
import unnamed.AppOpenAdApp
import unnamed.PSRepository

class LoginViewModel(val repo: PSRepository) : ViewModel(){

    internal val _loginLiveData = MutableLiveData<NetworkResponse>()
    val loginLiveData: MutableLiveData<NetworkResponse> = _loginLiveData

    /**
     * Used only by requestLogout, where it stands in for the catch block that requestLogin has.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.message?.let { _loginLiveData.postValue(NetworkResponse(500, it)) }
    }
    val RESULT_OK = 200;

    suspend fun requestLogin(email: String?, accessToken: String?, name : String?, imageUrl : String?, adid : String?){
        try {
            val query = HashMap<String, String?>()
            email?.let{ query["email"] = it }
            accessToken?.let{ query["token"] = it }
            name?.let{ query["nickname"] = it }
            imageUrl?.let{ query["photo"] = it }
            // Stored even when null, unlike the four fields above, which are left out of the query
            // when null.
            query["adid"] = adid
            query["model"] = Build.MODEL
            query["os"] = Build.VERSION.RELEASE
            query["dbType"] = AppOpenAdApp.dbType
            val response = repo.requestLogin(query)
            Logger3.info("Login : Work Complete")
            _loginLiveData.postValue(response)
        } catch (e: Exception) {
            e.message?.let { _loginLiveData.postValue(NetworkResponse(500, it)) }
            e.printStackTrace()
        }
    }

    fun requestLogout(personEmail: String) {
        viewModelScope.launch (context = Dispatchers.Main + exceptionHandler) {
            val query = HashMap<String, String>().apply {
                this["email"] = personEmail
                this["dbType"] = AppOpenAdApp.dbType
            }
            val response = repo.requestRegister(query)

            _loginLiveData.postValue(response)
        }
    }

}
