package net.pelsator.app.data.qrcode.source.remote;

import java.util.List;

import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.NetQrCode;

import rx.functions.Func1;

/**
 * Converts a list of network QR codes into business objects, stamping each with projectId, which
 * has to be set before call runs.
 */
class QrCodeRemoteDataSource$3 implements Func1<List<NetQrCode>, List<BoQrCode>> {
    String projectId;

    @Override
    public List<BoQrCode> call(List<NetQrCode> netQrCodes) {
        return BoQrCode.fromNets(projectId, netQrCodes);
    }
}
