/*
 * Registers tool IDs and answers whether a given ID has been registered.
 */
package cn.obteria.impl;

public interface COMImpl {

    void addToolID(String ID);

    boolean isExistCOMID(String ID);
}
