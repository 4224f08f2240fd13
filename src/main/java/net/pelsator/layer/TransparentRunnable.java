/*
 * Queued by allTransparent; passes its axis flag to the state controller's transparent.
 */
package net.pelsator.layer;

class TransparentRunnable implements Runnable {
    BIMViewControl control;
    boolean axis;

    @Override
    public void run() {
        control.m_modelView.stateController().transparent(axis);
    }
}
