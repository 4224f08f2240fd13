/*
 * Queued by showAllHide; passes its axis flag to the state controller.
 */
package net.pelsator.layer;

class ShowAllHideRunnable implements Runnable {
    BIMViewControl control;
    boolean axis;

    @Override
    public void run() {
        control.m_modelView.stateController().showAllHide(axis);
    }
}
