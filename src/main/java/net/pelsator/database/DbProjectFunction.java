/*
 * Pairs a user id with a list of DbConverFunction entries as a plain mutable bean implementing
 * DbBaseObject; the list is stored and returned as the same ArrayList instance, never copied.
 */
package net.pelsator.database;

import java.util.ArrayList;

/**
 * 项目高级功能
 */
public class DbProjectFunction implements DbBaseObject {
    private String userId;
    private ArrayList<DbConverFunction> functions;

    public ArrayList<DbConverFunction> getFunctions() {
        return functions;
    }

    public void setFunctions(ArrayList<DbConverFunction> functions) {
        this.functions = functions;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DbProjectFunction(String userId, ArrayList<DbConverFunction> functions) {
        this.userId = userId;
        this.functions = functions;
    }

    /**
     * Leaves both fields null.
     */
    public DbProjectFunction() {
    }


}
