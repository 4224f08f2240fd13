package net.pelsator.app.data.datasource.update;

import android.util.Log;

import java.util.List;

import net.pelsator.net.user.NetAuthTemplated;

import retrofit2.Response;

import rx.functions.Action1;

class ProjectsUpdateDataImpl$1 implements Action1<Response<List<NetAuthTemplated>>> {
  /**
   * Only logs; the response is not inspected.
   */
  @Override public void call(Response<List<NetAuthTemplated>> listResponse) {
    Log.e("userAuthObservable", "userAuthObservable");
  }
}
