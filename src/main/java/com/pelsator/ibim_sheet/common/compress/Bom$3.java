package com.pelsator.ibim_sheet.common.compress;

import rx.functions.Action1;

/**
 * Signals the start of single-file compression; the Long value is ignored.
 */
class Bom$3 implements Action1<Long> {
  OnCompressListener listener;

  @Override
  public void call(Long aLong) {
    listener.onStart();
  }
}
