/*
 * Contract pairing the UHF screen's view, which renders resolved QR codes, with its presenter.
 */
package net.pelsator.app.phone.modules.uhf;

import java.util.ArrayList;

import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IUHFContract {
    interface IUHFView extends ILoadDataView {
        /**
         * render the QRCode from UHF
         */
        void renderQrCode(ArrayList<String> qrcodes);
    }

    interface IUHFPresenter extends ILoadDataPresenter<IUHFView> {

    }
}
