/*
 * Serializable bean holding one administrator's identity, credentials, level and range; every
 * field is filled through setters, so a new Admin has null strings and type 0.
 */
package cn.obteria.domain;

import java.io.Serializable;

/**
 * 管理员
 */
public class Admin implements Serializable {

    private String ID;//编号
    private String phone;//手机号
    private String name;//姓名
    private String password;//密码
    /**
     * The default is 0, so an Admin built without setType counts as the top level; the test helper
     * calls setType(1) to get an admin limited to one range.
     */
    private int type;//级别，0为最高级管理员，可见所有区域
    private String rangeID;//所属区域

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRangeID() {
        return rangeID;
    }

    public void setRangeID(String rangeID) {
        this.rangeID = rangeID;
    }
}
