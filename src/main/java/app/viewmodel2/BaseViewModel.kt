package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import network.api.TokenException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {

  val loadingEvents = MutableLiveData<LoadingEvent>()
  val errors = MutableLiveData<Throwable>()
  val messages = MutableLiveData<String>()

  // The same events under the names the screens and view models read them by.
  val loadingEvent get() = loadingEvents
  val loadingState get() = loadingEvents
  val loadingOwner get() = loadingEvents
  val loadingHost get() = loadingEvents
  val errorEvent get() = errors
  val messageEvent get() = messages

  /**
   * Actions for observers to act on; they are compared by code only.
   */
  val actions = MutableLiveData<Resource<*>>()

  data class LoadingEvent(val show: Boolean, val msg: String? = null)

  fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    // Exceptions thrown by the block are routed to handleError.
    return launchCoroutine(context, start) {
      try {
        block()
      } catch(e: Exception) {
        handleError(e)
      }
    }
  }

  fun handleError(e: Throwable) {
    // Runs for every error type before anything else is published.
    LoadingDialog.show(false, loadingEvents)

    if (e is TokenException) {
      // setValue must be called on the main thread, unlike postValue below.
      messages.setValue(
        e.message ?: "token失效"
      )
    } else if (e is UnknownHostException) {
      // The original exception is dropped; observers see only this replacement.
      errors.postValue(Throwable("网络异常"))
    } else {
      // Any other error is passed through unchanged.
      errors.postValue(e)
    }
  }

}
