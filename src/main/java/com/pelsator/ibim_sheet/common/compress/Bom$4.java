package com.pelsator.ibim_sheet.common.compress;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Forwards the list of compressed files to the multi-file listener, which must be set first.
 */
class Bom$4 implements Action1<List<File>> {
  OnMultiCompressListener listener;

  @Override
  public void call(List<File> files) {
    listener.onSuccess(files);
  }
}
