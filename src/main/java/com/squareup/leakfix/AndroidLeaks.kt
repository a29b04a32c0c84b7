/*
 * Plugs Android framework memory leaks at app startup by running the library's fixes and then two
 * reflection-based fixes. Below Q, it clears InputMethodManager's cached root view when the
 * activity owning that view is destroyed. On M only, it swaps TextServicesManager's static service
 * for a proxy that records each spell checker session under its listener. When that session
 * finishes, the proxy gives it a no-op listener. Failed reflective lookups are logged at debug and
 * that fix is skipped.
 */
package com.squareup.leakfix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.textservice.TextServicesManager
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import shadow.leakcanary.AndroidLeakFixes
import shadow.timber.log.Timber
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Provides work-arounds to fix memory leaks in the android framework.
 */
object AndroidLeaks {

  /**
   * Applies all known leak fixes.
   */
  @JvmStatic fun plugLeaks(application: Application) {
    AndroidLeakFixes.applyFixes(application)
    IMMLeaks.fixFocusedViewLeak(application)
    fixIMMmCurRootViewLeak(application)
    fixSpellCheckerLeak()
  }

  private fun fixIMMmCurRootViewLeak(application: Application) {
    // On Q and later, returns without touching the field or registering a callback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return
    }

    val inputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val mCurRootViewField: Field
    // If the field lookup fails, no lifecycle callback is registered, so this fix is simply
    // absent.
    try {
      mCurRootViewField = InputMethodManager::class.java.getDeclaredField("mCurRootView")
      mCurRootViewField.isAccessible = true
    } catch (exception: Exception) {
      Timber.d(exception, "Could not read InputMethodManager.mCurRootView field")
      return
    }

    application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
      override fun onActivityDestroyed(activity: Activity) {
        try {
          // Read on every destroy rather than cached, so the value compared is the one current at
          // that moment.
          val viewRootImpl = mCurRootViewField[inputMethodManager] as View?
          // Only clear the root view if it belongs to this activity.
          if (viewRootImpl != null &&
              (activity.window != null && activity.window.decorView === viewRootImpl)) {
            // Nulling the field drops the manager's reference to the destroyed activity's decor
            // view.
            mCurRootViewField[inputMethodManager] = null
          }
        } catch (exception: Exception) {
          Timber.d(exception, "Could not update InputMethodManager.mCurRootView field")
        }

      }
    })
  }

  private fun fixSpellCheckerLeak() {
    // Runs only on API level M; every other level returns at once.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
      return
    }
    try {
      val getInstanceMethod = TextServicesManager::class.java.getDeclaredMethod("getInstance")

      val sServiceField = TextServicesManager::class.java.getDeclaredField("sService")
      sServiceField.isAccessible = true
      val serviceInterface =
        Class.forName("com.android.internal.textservice.ITextServicesManager")

      val sessionClass = Class.forName("android.view.textservice.SpellCheckerSession")
      val listenerField =
        sessionClass.getDeclaredField("mSpellCheckerSessionListener")
      listenerField.isAccessible = true

      val listenerImplClass = Class.forName(
        "android.view.textservice.SpellCheckerSession\$SpellCheckerSessionListenerImpl"
      )
      val handlerField =
        listenerImplClass.getDeclaredField("mHandler")
      handlerField.isAccessible = true

      val handlerOuterClass = Class.forName("android.view.textservice.SpellCheckerSession\$1")
      val outerField =
        handlerOuterClass.getDeclaredField("this\$0")
      outerField.isAccessible = true

      val listenerInterface = Class.forName(
        "android.view.textservice.SpellCheckerSession\$SpellCheckerSessionListener")
      val noOpListener = Proxy.newProxyInstance(listenerInterface.classLoader,
        arrayOf(listenerInterface),
        object : InvocationHandler {
          override fun invoke(
            proxy: Any,
            method: Method,
            args: Array<Any?>?
          ): Any {
            // Every method of the listener interface lands here and does nothing but log.
            Timber.d("Received call to no-op SpellCheckerSessionListener after session closed")
            return Unit
          }
        })

      // Calling getInstance first means sService should be set before it is read; if it is still
      // null, the !! throws and the outer catch skips the fix.
      getInstanceMethod.invoke(null)
      val service = sServiceField[null]!!
      // Maps each listener passed to getSpellCheckerService to its session, reached through
      // listener.mHandler and then the handler's this$0. Entries leave the map on finish.
      val sessionsByListener = mutableMapOf<Any, Any>()
      sServiceField[null] = Proxy.newProxyInstance(serviceInterface.classLoader,
          arrayOf(serviceInterface),
          object : InvocationHandler {
            @Throws(Throwable::class)override fun invoke(
              proxy: Any,
              method: Method,
              args: Array<Any>?
            ): Any? {
              // Intercept links to session and listener.
              try {
                when {
                  method.name == "getSpellCheckerService" -> {
                    // The listener is argument index 3 of getSpellCheckerService, but index 0 of
                    // finishSpellCheckerService.
                    val listener = args!![3]
                    val listenerImpl = handlerField[listener]!!
                    val outer = outerField[listenerImpl]!!
                    sessionsByListener[listener] = outer
                  }
                  method.name == "finishSpellCheckerService" -> {
                    val listener = args!![0]
                    // A finish for a listener never recorded makes !! throw; the catch logs it and
                    // the call is still forwarded.
                    val session = sessionsByListener.remove(listener)!!
                    listenerField[session] = noOpListener
                  }
                }
              } catch (exception: Exception) {
                Timber.d(exception, "Unable to fix SpellChecker leak")
              }

              // Whatever the interception did, each call reaches the real service with its
              // original arguments.
              try {
                return if (args != null) {
                  method.invoke(service, *args)
                } else {
                  method.invoke(service)
                }
              } catch (invocationException: InvocationTargetException) {
                // Rethrows the service's own exception instead of the reflection wrapper, so
                // callers see what the real service threw.
                throw invocationException.targetException
              }
            }
          })
    } catch (exception: Exception) {
      // Any failure before the final assignment leaves sService as it was.
      Timber.d(exception, "Unable to fix SpellChecker leak")
    }
  }
}
