package com.squareup.container;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.squareup.container.layer.DialogCardScreen;
import com.squareup.container.layer.DialogScreen;
import shadow.com.squareup.coordinators.CoordinatorProvider;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Throwables;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

import shadow.flow.path.Path;

/**
 * Base key for container paths. Each key builds its path by walking its
 * {@linkplain #getParentKey() parent keys} up to the tree root.
 */
public abstract class ContainerTreeKey extends Path implements TreeKeyLike {
  /** Creator that restores the view state before delegating to {@link #doCreateFromParcel}. */
  public abstract static class PathCreator<T extends ContainerTreeKey>
      implements Parcelable.Creator<T> {
    @Override public final T createFromParcel(Parcel in) {
      // The view state is read before the subclass fields, matching writeToParcel, which writes it
      // first; reading it later would misalign every following field.
      SparseArray<Parcelable> viewState = in.readSparseArray(getClassLoader());
      T result = doCreateFromParcel(in);
      // Every restored key, singleton or not, gets the parceled view state set here.
      result.setViewState(viewState);
      return result;
    }

    protected ClassLoader getClassLoader() {
      return ContainerTreeKey.class.getClassLoader();
    }

    /**
     * Always returns the same instance, so restoring a singleton overwrites the view state on that
     * shared object.
     */
    public static <T extends ContainerTreeKey> PathCreator<T> forSingleton(T instance) {
      return new PathCreator<T>() {
        @Override protected T doCreateFromParcel(Parcel in) {
          return instance;
        }

        @Override public T[] newArray(int size) {
          //noinspection unchecked
          return (T[]) Array.newInstance(instance.getClass(), size);
        }
      };
    }

    public static <T extends ContainerTreeKey> PathCreator<T> fromParcel(
        ParcelFunc<T> parcelFunc) {
      return new ParceledPathCreator<>(parcelFunc);
    }

    protected abstract T doCreateFromParcel(Parcel in);

    /** Convenience {@link PathCreator} that delegates to a {@link ParcelFunc}. */
    private static class ParceledPathCreator<T extends ContainerTreeKey>
        extends PathCreator<T> {
      private final ParcelFunc<T> parcelFunc;
      private final Class<T> parceledType;

      private ParceledPathCreator(ParcelFunc<T> parcelFunc) {
        this.parcelFunc = parcelFunc;
        try {
          //noinspection unchecked
          parceledType =
              (Class<T>) parcelFunc.getClass().getMethod("invoke", Parcel.class).getReturnType();
        } catch (NoSuchMethodException e) {
          throw new RuntimeException(e);
        }
      }

      @Override protected T doCreateFromParcel(Parcel in) {
        return parcelFunc.invoke(in);
      }

      @Override public T[] newArray(int size) {
        //noinspection unchecked
        return (T[]) Array.newInstance(parceledType, size);
      }
    }

    public interface ParcelFunc<T> {
      T invoke(Parcel in);
    }
  }

  /**
   * Attempts to retrieve the current {@link ContainerTreeKey} from the given scope.
   */
  @SuppressWarnings("unchecked") //
  public static <T extends ContainerTreeKey> T get(MortarScope scope) {
    return (T) scope.getService(SERVICE_NAME);
  }

  /** Returns true if the given scope contains a {@link ContainerTreeKey}. */
  public static boolean hasKey(MortarScope scope) {
    return scope.hasService(SERVICE_NAME);
  }

  /**
   * {@link MortarScope} service name of the ContainerTreeKey associated with a scope.
   */
  @SuppressWarnings("WeakerAccess") public static final String SERVICE_NAME =
      ContainerTreeKey.class.getName();

  /**
   * Registered only for keys that are themselves a CoordinatorProvider; see buildScope.
   */
  static final String COORDINATOR_SERVICE_NAME = CoordinatorProvider.class.getName();

  /**
   * Sentinel returned by the default getParentKey; every parent chain must end here.
   */
  private static final Object TREE_ROOT = new Object();

  /**
   * Returns true if the given view's Key is annotated as a dialog.
   */
  public static boolean isDialogScreen(Object key) {
    return Objects.isAnnotated(key, DialogScreen.class)
        || Objects.isAnnotated(key, DialogCardScreen.class);
  }

  public static boolean isEnteringScope(ContainerTreeKey oldKey, ContainerTreeKey newKey,
      Class<?> type) {
    // True only on the transition into the scope: the old key lacks an element of the type and the
    // new key has one.
    return !oldKey.isInScopeOf(type) && newKey.isInScopeOf(type);
  }

  /** Appends the parent chain of the given key, root first, and then the key itself. */
  private static void buildTreePath(TreeKeyLike key, Path.Builder builder) {
    Object parentKey = key.getParentKey();
    // Recursion puts the root-most parent first, so the path elements read from the root down to
    // this key.
    if (parentKey instanceof TreeKeyLike) {
      buildTreePath((TreeKeyLike) parentKey, builder);
    } else if (parentKey != TREE_ROOT) {
      // A parent that is neither a TreeKeyLike nor TREE_ROOT, including null, ends the chain
      // wrongly.
      throw new AssertionError(
          String.format("All paths should lead to TREE_ROOT. %s doesn't", key));
    }
    builder.append((Path) key);
  }

  /** Keys must be either {@link Parcelable} or {@link MaybePersistent}. */
  public ContainerTreeKey() {
    boolean parcelable = this instanceof Parcelable;
    boolean persistent = this instanceof MaybePersistent;
    // Every key must be restorable either by parceling or by MaybePersistent; the check runs in
    // the constructor, so a subclass that implements neither fails on construction.
    Preconditions.checkState(parcelable || persistent,
        "%s must implement either Parcelable or MaybePersistent, "
            + "%s, %s",
        getClass(), parcelable, persistent);
  }

  public String getName() {
    return getClass().getName();
  }

  public String getNameForLogging() {
    return toString();
  }

  public List<Path> getElements() {
    return elements();
  }

  @Override public final void build(Builder builder) {
    super.build(builder);
    // The parent chain is appended after whatever the superclass build adds.
    buildTreePath(this, builder);
  }

  @Override public Object getParentKey() {
    return TREE_ROOT;
  }

  /**
   * Extends the given scope. Default implementation includes this object under
   * {@link #SERVICE_NAME}.
   */
  public MortarScope.Builder buildScope(MortarScope parentScope) {
    final MortarScope.Builder builder = parentScope.buildChild() //
        .withService(SERVICE_NAME, this);

    if (this instanceof CoordinatorProvider) {
      builder.withService(COORDINATOR_SERVICE_NAME, this);
    }

    if (this instanceof RegistersInScope) {
      // The service name includes the concrete class name, so each key class gets its own entry in
      // the scope.
      String serviceName = String.format("%s-registers-in-scope", getClass().getName());
      builder.withService(serviceName, new Scoped() {
        @Override public void onEnterScope(MortarScope scope) {
          ((RegistersInScope) ContainerTreeKey.this).register(scope);
        }

        // Nothing is undone on exit; register is only called on entry.
        @Override public void onExitScope() {
        }
      });
    }

    return builder;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    // Keys of different classes are never equal, even when getName is overridden to match.
    if (o == null || getClass() != o.getClass()) return false;

    ContainerTreeKey that = (ContainerTreeKey) o;

    // see if the two instances results in the same string
    return this.getName().equals(that.getName());
  }

  @Override public final int hashCode() {
    return this.getName().hashCode();
  }

  /**
   * Returns the stripped 'name' of the class. See
   * {@link com.squareup.util.Strings#stripSquarePackage}.
   */
  @Override public String toString() {
    return Strings.stripSquarePackage(getName());
  }

  public int describeContents() {
    return 0;
  }

  // MUST match Creator in implementation
  public void writeToParcel(Parcel dest, int flags) {
    // Written before the subclass fields; PathCreator.createFromParcel reads it in the same order.
    dest.writeSparseArray(viewState);
    doWriteToParcel(dest, flags);
  }

  // MUST match Creator in implementation
  protected void doWriteToParcel(Parcel dest, int flags) {
  }

  /** Returns the first element of this path that is an instance of the given class, or null. */
  public <T> T elementOfType(Class<T> cls) {
    // Elements come in build order, root first, so the match nearest the root is returned.
    for (Path e : elements()) {
      if (cls.isInstance(e)) {
        return cls.cast(e);
      }
    }
    return null;
  }

  /** Is there anything in this key's ancestor chain of this {@link Class}? */
  public boolean isInScopeOf(Class<?> type) {
    return elementOfType(type) != null;
  }

  public boolean isInScopeOf(Class... scopes) {
    for (Path e : getElements()) {
      for (Class scope : scopes) {
        if (scope.isInstance(e)) return true;
      }
    }
    return false;
  }

  /** Throws {@link AssertionError} if this key is not in the scope. */
  public <T extends ContainerTreeKey> void assertInScopeOf(Class<T> type) {
    if (!isInScopeOf(type)) {
      String message = String.format("Unexpected screen. Found %s but needed %s",
          this.getClass().getName(), type.getName());

      throw Throwables.addCauseWithStacktraceUniqueByMessage(new AssertionError(message));
    }
  }

  public void assertInScopeOf(Class... scopes) {
    if (!isInScopeOf(scopes)) {
      throw new AssertionError(String.format("Unexpected screen. Found %s but needed one of %s",
          getClass().getName(), Arrays.asList(scopes).toString()));
    }
  }

  public <T extends ContainerTreeKey> void assertNotInScopeOf(Class<T> type) {
    if (isInScopeOf(type)) {
      throw new AssertionError(
          String.format("Unexpected screen. Already on %s", getClass().getName()));
    }
  }

  public boolean anyElementsNotPersistent() {
    for (Path e : elements()) {
      // Elements that are not MaybePersistent never count as non-persistent.
      if (e instanceof MaybePersistent && !((MaybePersistent) e).isPersistent()) {
        return true;
      }
    }
    return false;
  }

  private SparseArray<Parcelable> viewState;

  @Deprecated //
  public void setViewState(SparseArray<Parcelable> viewState) {
    this.viewState = viewState;
  }

  @Deprecated //
  public SparseArray<Parcelable> getViewState() {
    return viewState;
  }

  public Path asPath() {
    return this;
  }
}
