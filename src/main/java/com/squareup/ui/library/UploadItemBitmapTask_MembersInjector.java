/*
 * MembersInjector that fills the five transient service fields of an UploadItemBitmapTask. Each
 * Provider is held from construction and asked for a value on every injectMembers call, so whether
 * repeated injection hands out the same instances depends on each binding. The static inject
 * methods each set one field and can also be called on their own. They assign package-private
 * fields, so this class must stay in the task's package.
 */
package com.squareup.ui.library;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;
import com.squareup.server.ImageService;
import com.squareup.thread.FileThread;
import com.squareup.ui.photo.ItemPhoto;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UploadItemBitmapTask_MembersInjector implements MembersInjector<UploadItemBitmapTask> {

  private final Provider<ImageService> imageServiceProvider;
  private final Provider<BadEventSink> busProvider;
  private final Provider<Cogs> cogsProvider;
  private final Provider<ItemPhoto.Factory> itemPhotosProvider;
  private final Provider<Executor> fileThreadExecutorProvider;

  public UploadItemBitmapTask_MembersInjector(Provider<ImageService> imageServiceProvider,
      Provider<BadEventSink> busProvider, Provider<Cogs> cogsProvider,
      Provider<ItemPhoto.Factory> itemPhotosProvider,
      Provider<Executor> fileThreadExecutorProvider) {

    this.imageServiceProvider = imageServiceProvider;
    this.busProvider = busProvider;
    this.cogsProvider = cogsProvider;
    this.itemPhotosProvider = itemPhotosProvider;
    this.fileThreadExecutorProvider = fileThreadExecutorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<UploadItemBitmapTask> create(
      Provider<ImageService> imageServiceProvider, Provider<BadEventSink> busProvider,
      Provider<Cogs> cogsProvider, Provider<ItemPhoto.Factory> itemPhotosProvider,
      Provider<Executor> fileThreadExecutorProvider) {

    return new UploadItemBitmapTask_MembersInjector(imageServiceProvider, busProvider, cogsProvider,
        itemPhotosProvider, fileThreadExecutorProvider);
  }

  /**
   * Sets the fields in this fixed order, calling each get() just before its assignment, so a
   * provider that throws leaves the later fields unset.
   */
  @Override public void injectMembers(UploadItemBitmapTask instance) {
    injectImageService(instance, imageServiceProvider.get());
    injectBus(instance, busProvider.get());
    injectCogs(instance, cogsProvider.get());
    injectItemPhotos(instance, itemPhotosProvider.get());
    injectFileThreadExecutor(instance, fileThreadExecutorProvider.get());
  }

  public static void injectImageService(UploadItemBitmapTask instance, ImageService imageService) {
    instance.imageService = imageService;
  }

  public static void injectBus(UploadItemBitmapTask instance, BadEventSink bus) {
    instance.bus = bus;
  }

  public static void injectCogs(UploadItemBitmapTask instance, Cogs cogs) {
    instance.cogs = cogs;
  }

  public static void injectItemPhotos(UploadItemBitmapTask instance, ItemPhoto.Factory itemPhotos) {
    instance.itemPhotos = itemPhotos;
  }

  @FileThread
  public static void injectFileThreadExecutor(UploadItemBitmapTask instance, Executor fileThreadExecutor) {
    instance.fileThreadExecutor = fileThreadExecutor;
  }
}
