/*
 * Holds RxJava Action1 adapters that pass stream events to compression listeners. The single-file
 * adapters take a File and the multi-file adapters take a list of File. Each adapter reads its
 * package-visible listener field when it runs, so that field must be set before the action is
 * subscribed, or call throws NullPointerException.
 */
package com.pelsator.ibim_sheet.common.compress;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

@SuppressWarnings("all")
public class Bom {

    private static String DEFAULT_DISK_CACHE_DIR = "bom_disk_cache";

    static class SingleSuccess implements Action1<File> {
      OnCompressListener listener;

      @Override public void call(File file) {
        listener.onSuccess(file);
      }
    }

    static class SingleError implements Action1<Throwable> {
      OnCompressListener listener;

      @Override
      public void call(Throwable throwable) {
        listener.onError(throwable);
      }
    }

    /**
     * The Long value is ignored; any emission counts only as the start signal.
     */
    static class SingleStart implements Action1<Long> {
      OnCompressListener listener;

      @Override
      public void call(Long aLong) {
        listener.onStart();
      }
    }

    static class MultiSuccess implements Action1<List<File>> {
      OnMultiCompressListener listener;

      @Override
      public void call(List<File> files) {
        listener.onSuccess(files);
      }
    }

    static class MultiError implements Action1<Throwable> {
      OnMultiCompressListener listener;

      @Override public void call(Throwable throwable) {
        listener.onError(throwable);
      }
    }

    /**
     * Like SingleStart, it ignores the emitted Long and only reports the start.
     */
    static class MultiStart implements Action1<Long> {
      OnMultiCompressListener listener;

      @Override public void call(Long aLong) {
        listener.onStart();
      }
    }
}
