/*
 * Turns an interface whose methods each take one Wire message into a sending proxy, and routes
 * received messages to a real implementation. createRemote validates the interface up front, then
 * returns a dynamic proxy that posts the argument of each valid interface call through the given
 * poster. doDispatch finds the single public method whose parameter type equals the message's
 * exact runtime class and invokes it. A handler that throws UnsupportedMessageException counts as
 * not handled.
 */
package com.squareup.comms;

import com.squareup.util.Throwables;
import com.squareup.wire.Message;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

/**
 * Entry point for X2 communications.
 *
 * @see Bran
 * @see Hodor
 */
public final class X2Comms {
  private X2Comms() {
  }

  public static Bran createRemoteBran(final MessagePoster poster) {
    return createRemote(Bran.class, poster);
  }

  public static Hodor createRemoteHodor(final MessagePoster poster) {
    return createRemote(Hodor.class, poster);
  }

  public static boolean dispatchMessage(Bran bran, Message message) {
    return doDispatch(Bran.class, bran, message);
  }

  public static boolean dispatchMessage(Hodor hodor, Message message) {
    return doDispatch(Hodor.class, hodor, message);
  }

  static <T> T createRemote(final Class<T> clazz, final MessagePoster poster) {
    // Check that all methods are valid
    Set<Class> messages = new HashSet<>();
    // Only methods declared directly on clazz are validated; inherited ones are not. Example:
    // methods a(Foo) and b(Foo) fail the uniqueness check on the second one.
    for (Method method : clazz.getDeclaredMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (params.length == 0) {
        throw new IllegalArgumentException("Method has no params: " + method);
      }
      if (params.length > 1) {
        throw new IllegalArgumentException("Method has too many params: " + method);
      }
      if (!Message.class.isAssignableFrom(params[0])) {
        throw new IllegalArgumentException("Method param is not a Message: " + method);
      }
      if (messages.contains(params[0])) {
        throw new IllegalArgumentException(
            "Method param type is not unique in interface: " + params[0]);
      }
      messages.add(params[0]);
    }

    // Every interface call posts its single message argument.
    return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class[] { clazz },
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Posts only for methods declared on clazz itself that receive one Message argument;
            // anything else falls through.
            if (method.getDeclaringClass() == clazz && args != null && args.length == 1
                && args[0] instanceof Message) {
              poster.post((Message) args[0]);
              return null;
            }

            // Object methods use identity semantics: equals is true only for the same proxy
            // instance.
            if (method.getDeclaringClass() == Object.class) {
              if ("equals".equals(method.getName())) {
                return proxy == args[0];
              }
              if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
              }
              if ("toString".equals(method.getName())) {
                return "ProxyOf(" + clazz.getName() + ")@" + Integer.toHexString(System.identityHashCode(proxy));
              }
            }

            // Reached, for example, by a method inherited from a superinterface.
            throw new IllegalStateException("Unexpected method: " + method);
          }
        }));
  }

  static <T> boolean doDispatch(Class<T> clazz, T instance, Message message) {
    Method result = null;
    // getMethods includes inherited public methods, unlike the validation in createRemote.
    for (Method method : clazz.getMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (params.length == 1) {
        // Matching is on the exact class, so a message whose class is a subclass never matches a
        // method that takes its supertype.
        if (params[0].equals(message.getClass())) {
          if (result == null) {
            result = method;
          } else {
            throw new IllegalArgumentException(
                String.format("%s has two methods matching message: %s", clazz, message));
          }
        }
      }
    }

    if (result != null) {
      try {
        // Returns true once the handler completes normally.
        result.invoke(instance, message);
        return true;
      } catch (IllegalAccessException e) {
        throw new RuntimeException("Failed to invoke handler for message: " + message, e);
      } catch (InvocationTargetException e) {
        // UnsupportedMessageException from a handler means false; any other handler exception is
        // unwrapped and rethrown.
        if (e.getTargetException() instanceof UnsupportedMessageException) {
          return false;
        } else {
          throw Throwables.propagate(e.getTargetException());
        }
      }
    }

    // A message with no matching method throws rather than returning false.
    throw new IllegalArgumentException("Method not found for message: " + message);
  }
}
