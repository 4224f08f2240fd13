/*
 * Runs a single-guid highlight on the view's queue: it clears the existing highlight and
 * transparency, optionally makes the other components transparent, highlights the guid and
 * optionally moves the camera to the selection.
 */
package net.pelsator.layer;

class HighlightRunnable implements Runnable {
    BIMViewControl control;
    String guid;
    boolean transparentOther;
    boolean locate;
    @Override
    public void run() {
        control.m_modelView.stateController().unHightLight();
        control.m_modelView.stateController().unTransparent();
        if (transparentOther) {
            control.m_modelView.stateController().transparent(false);
        }
        control.m_modelView.stateController().highLight(guid, true);
        if (locate) {
            control.m_modelView.cameraManipulator().locateSelectResult();
        }
    }
}
