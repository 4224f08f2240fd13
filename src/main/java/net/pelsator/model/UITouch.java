/*
 * Holds one touch point's id and x/y position; toString renders them on one line, for example
 * touchID:1 X:2.0 Y:3.0.
 */
package net.pelsator.model;

final class UITouch {
    //触摸点ID
    private int touchId;
    //x
    private float x;
    //y
    private float y;

    /***
     *
     * @param id 触摸点id
     */
    UITouch(int id, float x, float y) {
        this.touchId = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "touchID:" +touchId +" X:" +x +" Y:" +y;
    }
}
