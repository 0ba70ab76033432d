/*
 * Contract for SL records: queries scoped by an admin, and tool-side calls that address an SL by
 * tool ID and slot after binding links the two; getSLState returns a count of matching SLs.
 */
package cn.obteria.impl;

import cn.obteria.domain.Admin;
import cn.obteria.domain.SL;

import java.util.List;

public interface SLImpl {

    void addSL(SL sl);

    int getSLState(Admin admin, int state);

    List<SL> getAllSL(Admin admin);

    List<SL> getNotBindingSL(Admin admin);

    void operation(String ID, int operation);

    void binding(String toolID, int num, String SLID);

    boolean[] canBindingSL(String toolID);

    int getOperation(String toolID, int num);

    String getSLPlace(String toolID, int num);

    void updateState(String toolID, int num, int state);
}
