/*
 * Lets Toast on SDK 25 (N_MR1) survive a WindowManager.BadTokenException by replacing Toast's
 * static notification service with a dynamic proxy. The entry point runs once, on the main thread.
 * It first inspects the declared fields of Toast$TN to choose which show callback can be wrapped.
 * It then fetches the real service, builds the proxy and writes it into Toast's sService field.
 * The proxy forwards every call to the real service. Before forwarding an enqueueToast call, it
 * wraps that toast's callback so a BadTokenException is caught. Any setup failure is logged and
 * ignored.
 */
package com.squareup.toast

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import shadow.timber.log.Timber

/**
 * Works around the BadTokenException thrown when showing a toast on SDK 25.
 *
 * The toast service is replaced with a proxy that, on every enqueued toast, wraps the toast's
 * show callback (either `mShow` or `mHandler` of `Toast$TN`) so that a BadTokenException is
 * swallowed instead of crashing the app.
 */
object ToastTokenFix {
  /**
   * This is set before the patch is attempted, so a failed attempt is never retried on later
   * calls.
   */
  private var fixApplied = false

  @JvmStatic fun swallowToastBadTokenExceptions() {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
      // The fix is only applied on SDK 25.
      return
    }

    // The flag is a plain field, read and written without synchronization, so calls are limited to
    // one thread.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
      throw UnsupportedOperationException(
          "Should be called from the main thread, not ${Thread.currentThread().name}"
      )
    }

    if (fixApplied) return

    fixApplied = true
    try {
      // A null lookup result means neither known TN layout matched; this is logged at debug level
      // rather than thrown.
      lookupToastTnFields()?.let { swapINotificationManager(it) }
          ?: Timber.d("Could not apply patch to fix Toast BadTokenException")
    } catch (e: Throwable) {
      Timber.d(e, "Exception when trying to apply BadTokenException patch, ignored.")
    }
  }

  private fun lookupToastTnFields(): ToastTnField? {
    val c = Class.forName("android.widget.Toast\$TN")
    val fields = c.declaredFields
    val mShowField = fields.firstOrNull { it.name == "mShow" }
    mShowField?.isAccessible = true

    val hasShowField = fields.firstOrNull { it.name == "SHOW" } != null
    // first throws NoSuchElementException when TN has no mHandler field; the catch below absorbs
    // it.
    val mHandlerField = fields.first { it.name == "mHandler" }
        .apply { isAccessible = true }

    // mShow takes precedence. For example, a TN with mHandler and a SHOW constant but no mShow
    // gets TnMHandlerfield.
    return when {
      mShowField != null -> ToastTnField.TnMShowField(mShowField)
      hasShowField -> ToastTnField.TnMHandlerfield(mHandlerField)
      else -> null
    }
  }

  private fun swapINotificationManager(fieldWrapper: ToastTnField) {
    val getServiceMethod: Method = Toast::class.java.getDeclaredMethod("getService").apply {
      isAccessible = true
    }
    // getService is static, so it is invoked with a null receiver. The proxy captures this real
    // service and forwards to it.
    val toastService: Any? = getServiceMethod.invoke(null)
    val iNotificationManagerClazz: Class<*> = Class.forName("android.app.INotificationManager")
    val iTransientNotificationClazz: Class<*> = Class.forName("android.app.ITransientNotification")
    val enqueueToast: Method = iNotificationManagerClazz.getDeclaredMethod(
        "enqueueToast", String::class.java, iTransientNotificationClazz, Int::class.java)
    val iNotificationManagerProxy: Any =
      Proxy.newProxyInstance(
          iNotificationManagerClazz.classLoader, arrayOf(iNotificationManagerClazz),
          object : InvocationHandler {
            override fun invoke(
              proxy: Any,
              method: Method,
              args: Array<Any>?
            ): Any? {
              if (method == enqueueToast) {
                // Index 1 is the ITransientNotification parameter of the enqueueToast signature
                // looked up above.
                val tn: Any = args!![1]
                fieldWrapper.swallowBadTokenException(tn)
              }

              // Methods with no parameters arrive with null args, so they are forwarded without
              // spreading.
              return if (args != null) {
                method.invoke(toastService, *args)
              } else {
                method.invoke(toastService)
              }
            }
          })

    val sTN: Field = Toast::class.java.getDeclaredField("sService")
    sTN.isAccessible = true
    // The static field is shared, so every Toast in the process uses the proxy from here on.
    sTN.set(null, iNotificationManagerProxy)
  }

  sealed class ToastTnField {
    abstract val field: Field

    abstract fun swallowBadTokenException(tn: Any?)

    class TnMShowField(override val field: Field) : ToastTnField() {
      override fun swallowBadTokenException(tn: Any?) {
        // A null or non-Runnable value leaves the TN unchanged.
        val runnable = field[tn] as? Runnable ?: return
        val wrapper = object : Runnable {
          override fun run() {
            try {
              runnable.run()
            } catch (e: WindowManager.BadTokenException) {
              /* The toast can no longer be displayed. Ignore exception. */
            }
          }
        }
        field[tn] = wrapper
      }
    }

    class TnMHandlerfield(override val field: Field) : ToastTnField() {
      override fun swallowBadTokenException(tn: Any?) {
        val handler: Handler = field[tn] as? Handler ?: return
        // Handler() binds to the looper of whichever thread is running enqueueToast through the
        // proxy.
        val wrapper = object : Handler() {
          override fun handleMessage(msg: Message) {
            try {
              handler.handleMessage(msg)
            } catch (e: WindowManager.BadTokenException) {
              /* The toast can no longer be displayed. Ignore exception. */
            }
          }
        }
        field[tn] = wrapper
      }
    }
  }
}
