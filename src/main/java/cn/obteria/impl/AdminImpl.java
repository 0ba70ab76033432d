/*
 * Contract for admin accounts: logon by phone and password, plus listing, adding, updating and
 * deleting admins, with the listing scoped by the calling admin.
 */
package cn.obteria.impl;

import cn.obteria.domain.Admin;

import java.util.List;

public interface AdminImpl {

    Admin logon(String phone, String password);

    void deleteAdmin(String phone);

    void addAdmin(Admin admin, int existAdminType, String rangeID);

    List<Admin> getAllAdmin(Admin admin) throws Exception;

    void updateAdmin(String ID, String phone, String name, String password);
}
