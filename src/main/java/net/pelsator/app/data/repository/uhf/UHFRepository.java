/*
 * Turns a list of QR code ids into their code strings for the current project. The project id is
 * read from the app cache at call time. The QR code repository then looks up the matching records,
 * and getCodes pulls out the code of each record.
 */
package net.pelsator.app.data.repository.uhf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

public class UHFRepository implements IUHFRepository {
  private final AppBaseCache appBaseCache;
  private final QrCodeRepository qrCodeRepository;

  @Inject
  public UHFRepository(AppBaseCache appBaseCache, QrCodeRepository qrCodeRepository) {
    this.appBaseCache = appBaseCache;
    this.qrCodeRepository = qrCodeRepository;
  }


  @Override
  public Observable<ArrayList<String>> getQrCodesByQrIds(ArrayList<String> qrcodeIds) {

    // A null or empty id list gives ParametersNullException, and neither the cache nor the
    // repository is touched.
    if (qrcodeIds != null && !qrcodeIds.isEmpty()) {
      // The project id is read on each call, so a project change between calls changes which
      // project is searched.
      String projectId = appBaseCache.getProjectId();
      return qrCodeRepository.getProjectQrCodesByIds(projectId, qrcodeIds)
          .map(new Func1<List<BoQrCode>, ArrayList<String>>() {
            @Override
            public ArrayList<String> call(List<BoQrCode> boQrCodes) {
              return getCodes(boQrCodes);
            }
          });
    } else {
      return Observable.error(new ParametersNullException());
    }
  }

  /**
   * Keeps the order and size of the input, with one code per record: records with codes A and B
   * give [A, B]. A record's null code stays null in the list. A null list returns null, which
   * RxJava 1 emits as the item.
   */
  private ArrayList<String> getCodes(List<BoQrCode> boQrCodes) {
    if (boQrCodes == null) {
      return null;
    }
    ArrayList<String> codes = new ArrayList<>();
    for (BoQrCode boQrCode : boQrCodes) {
      codes.add(boQrCode.getCode());
    }
    return codes;
  }
}
