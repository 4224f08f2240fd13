package com.pelsator.ibim_sheet.common.compress;

import java.io.File;

import rx.functions.Action1;

/**
 * Forwards a successful single-file result to the listener, which must be set before the call.
 */
class Bom$1 implements Action1<File> {
  OnCompressListener listener;

  @Override public void call(File file) {
    listener.onSuccess(file);
  }
}
