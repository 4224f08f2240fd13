package com.pelsator.ibim_sheet.common.compress;

import rx.functions.Action1;

/**
 * Signals the start of multi-file compression; the Long value is ignored.
 */
class Bom$6 implements Action1<Long> {
  OnMultiCompressListener listener;

  @Override public void call(Long aLong) {
    listener.onStart();
  }
}
