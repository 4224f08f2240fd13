package net.pelsator.layer;

import java.util.List;

/**
 * Filled and queued by coverColor; passes colorId, color and compIds to the state controller in
 * that order.
 */
class CoverColorRunnable implements Runnable {
    BIMViewControl control;
    int color;
    String colorId;
    List compIds;

    @Override
    public void run() {
        control.m_modelView.stateController().coverColor(colorId,color,compIds);
    }
}
