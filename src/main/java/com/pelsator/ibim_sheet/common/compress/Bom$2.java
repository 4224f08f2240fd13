package com.pelsator.ibim_sheet.common.compress;

import rx.functions.Action1;

/**
 * Forwards a single-file failure to the listener, which must be set before the call.
 */
class Bom$2 implements Action1<Throwable> {
  OnCompressListener listener;

  @Override
  public void call(Throwable throwable) {
    listener.onError(throwable);
  }
}
