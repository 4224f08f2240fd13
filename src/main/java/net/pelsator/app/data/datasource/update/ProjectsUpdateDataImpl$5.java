package net.pelsator.app.data.datasource.update;

import net.pelsator.app.domain.businessobject.BoProgress;

import rx.Observable;
import rx.Subscriber;

class ProjectsUpdateDataImpl$5 implements Observable.OnSubscribe<BoProgress> {
  @Override public void call(Subscriber<? super BoProgress> subscriber) {
    // Emits 1000 steps, from BoProgress(1, 1000) to BoProgress(1000, 1000), then completes.
    for (int i=1;i<1001;i++){
      subscriber.onNext(new BoProgress(i, 1000));
    }
    subscriber.onCompleted();
  }
}
