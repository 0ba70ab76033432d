package cn.obteria.dao;

import cn.obteria.domain.Admin;
import cn.obteria.impl.AdminImpl;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 替身服务器的管理员数据（内存中），依客户端的调用写成
 */
public class AdminDAO implements AdminImpl {

    private final List<Admin> admins = new CopyOnWriteArrayList<>();
    private int lastID = 1;

    public AdminDAO() {
        Admin root = new Admin();
        root.setID("1");
        root.setPhone("10000");
        root.setName("root");
        root.setPassword("admin");
        admins.add(root);
    }

    //某管理员可见：最高级管理员可见全部，其他只见本区域
    static boolean sees(Admin admin, String rangeID) {
        return admin.getType() == 0 || Objects.equals(admin.getRangeID(), rangeID);
    }

    @Override
    public Admin logon(String phone, String password) {
        for (Admin admin : admins) {
            if (phone.equals(admin.getPhone()) && password.equals(admin.getPassword())) {
                return admin;
            }
        }
        return new Admin();
    }

    @Override
    public void deleteAdmin(String phone) {
        admins.removeIf(admin -> phone.equals(admin.getPhone()));
    }

    @Override
    public synchronized void addAdmin(Admin admin, int existAdminType, String rangeID) {
        admin.setID(String.valueOf(++lastID));
        admin.setType(existAdminType + 1);
        admin.setRangeID(rangeID);
        admins.add(admin);
    }

    @Override
    public List<Admin> getAllAdmin(Admin admin) {
        return admins.stream().filter(a -> sees(admin, a.getRangeID())).collect(Collectors.toList());
    }

    @Override
    public void updateAdmin(String ID, String phone, String name, String password) {
        for (Admin admin : admins) {
            if (ID.equals(admin.getID())) {
                admin.setPhone(phone);
                admin.setName(name);
                admin.setPassword(password);
            }
        }
    }
}
