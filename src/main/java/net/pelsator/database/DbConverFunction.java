/*
 * Stores a function id and an order; only the id is readable, and order is set only by the
 * two-argument constructor.
 */
package net.pelsator.database;

public class DbConverFunction implements DbBaseObject{
    private String functionId;
    private int order;

    public DbConverFunction(){
    }

    public DbConverFunction(String functionId, int order) {
        this.functionId = functionId;
        this.order = order;
    }

    public String getFunctionId() {
        return functionId;
    }
}
