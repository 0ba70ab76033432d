/*
 * Serializable call request that is filled in through setters and by adding to the lists the
 * getters return. The lists have no setters, so each request starts with empty lists.
 */
package cn.obteria.trans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 调用指令：服务器按类路径、方法名与参数类型找到方法，并以参数值调用
 */
public class Command implements Serializable {

    private String className;//类路径
    private String method;//方法名
    /**
     * Types and values are matched by position, so both lists must get their entries in the same
     * order, for example String.class together with "C20".
     */
    private List<Class> parameTypes = new ArrayList<>();//参数类型
    private List<Object> parames = new ArrayList<>();//参数值

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<Class> getParameTypes() {
        return parameTypes;
    }

    public List<Object> getParames() {
        return parames;
    }
}
