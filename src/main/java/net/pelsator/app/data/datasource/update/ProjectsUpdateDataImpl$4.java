package net.pelsator.app.data.datasource.update;

import android.util.Log;

import java.util.List;

import net.pelsator.net.user.NetGroupInfo;

import retrofit2.Response;

import rx.functions.Action1;

class ProjectsUpdateDataImpl$4 implements Action1<Response<List<NetGroupInfo>>> {
  /**
   * Only logs a fixed tag; the response is unused.
   */
  @Override public void call(Response<List<NetGroupInfo>> listResponse) {
    Log.e("groupObservable", "groupObservable");
  }
}
