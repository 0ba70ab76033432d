package cn.obteria.dao;

import cn.obteria.impl.COMImpl;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 替身服务器的工具（COM）编号登记（内存中），依客户端的调用写成
 */
public class COMDAO implements COMImpl {

    private final Set<String> IDs = ConcurrentHashMap.newKeySet();

    @Override
    public void addToolID(String ID) {
        IDs.add(ID);
    }

    @Override
    public boolean isExistCOMID(String ID) {
        return IDs.contains(ID);
    }
}
