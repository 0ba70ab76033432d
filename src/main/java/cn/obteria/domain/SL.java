/*
 * Serializable bean for one SL: its place and owning range, and, once it is bound, the tool and
 * the slot on that tool it occupies, plus its current state and operation codes.
 */
package cn.obteria.domain;

import java.io.Serializable;

/**
 * SL
 */
public class SL implements Serializable {

    private String ID;//编号
    private String place;//位置
    private String rangeID;//所属区域
    /**
     * Used together with num: a slot on a tool is identified by this tool ID and num.
     */
    private String toolID;//绑定的工具，未绑定时为null
    /**
     * Starts at 0, so an unbound SL also reads 0 here; num only has a meaning while toolID is
     * non-null.
     */
    private int num;//在工具上的位置
    /**
     * The codes for state and operation are not defined here; both start at 0 on a new SL.
     */
    private int state;//状态
    private int operation;//操作

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRangeID() {
        return rangeID;
    }

    public void setRangeID(String rangeID) {
        this.rangeID = rangeID;
    }

    public String getToolID() {
        return toolID;
    }

    public void setToolID(String toolID) {
        this.toolID = toolID;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
