/*
 * Serializable bean naming one range by its ID; an Admin or SL points to a range by holding that
 * ID in its rangeID string.
 */
package cn.obteria.domain;

import java.io.Serializable;

/**
 * 区域
 */
public class Range implements Serializable {

    private String ID;//编号
    private String name;//名称

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
