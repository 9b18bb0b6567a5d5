package com.sollevel.core.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollevel.activity.ActivityEvent
import com.sollevel.core.model.UiState
import com.sollevel.core.resources.StringResolver

/**
 * A screen's view model: its state, and the toasts and the closing it asks of its screen. Both
 * may be asked from any thread.
 */
open class BaseViewModel(protected val stringResolver: StringResolver) : ViewModel() {

    val uiState = MutableLiveData<UiState>()

    private val toastData = MutableLiveData<ActivityEvent<Int>>()
    val toasts: LiveData<ActivityEvent<Int>> = toastData

    private val closeData = MutableLiveData<ActivityEvent<Unit>>()
    val close: LiveData<ActivityEvent<Unit>> = closeData

    fun showToast(@StringRes text: Int) = toastData.postValue(ActivityEvent(text))

    fun closeScreen() = closeData.postValue(ActivityEvent(Unit))
}
