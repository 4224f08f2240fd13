package net.pelsator.app.data.qrcode.source.remote;

import java.util.List;

import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.NetQrCode;
import net.pelsator.net.ResponseUtils;

import retrofit2.Response;

import rx.functions.Func1;

/**
 * Takes the first QR code in the response and converts it with projectId. When the body is null or
 * empty, the result is null.
 */
class QrCodeRemoteDataSource$17 implements Func1<Response<List<NetQrCode>>, BoQrCode> {
    String projectId;

    @Override
    public BoQrCode call(Response<List<NetQrCode>> listResponse) {
        // Must run before body() so that an unsuccessful response is handled first.
        ResponseUtils.handle(listResponse);
        List<NetQrCode> netQrCodes = listResponse.body();
        if (netQrCodes != null && !netQrCodes.isEmpty()) {
            NetQrCode qrCode = netQrCodes.get(0);
            return BoQrCode.fromNet(projectId, qrCode);
        }
        return null;
    }
}
