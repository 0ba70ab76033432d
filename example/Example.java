/*
 * Logs on with the phone number and password given as the two command-line arguments, then prints
 * the admin's range name and one line for each SL the service returns for that admin.
 */
import cn.obteria.domain.Admin;
import cn.obteria.domain.SL;
import cn.obteria.service.AdminService;
import cn.obteria.service.RangeService;
import cn.obteria.service.SLService;

/**
 * 示例：登录，然后列出所属区域与可见的 SL。用法：java Example 手机号 密码
 */
public class Example {

    public static void main(String[] args) {
        Admin admin = new AdminService().logon(args[0], args[1]);
        // A failed logon can come back as null or as an Admin whose ID is null, so both cases
        // count as wrong credentials.
        if (admin == null || admin.getID() == null) {
            System.out.println("Wrong phone or password.");
            return;
        }
        System.out.println("Range: " + new RangeService().getRange(admin));
        for (SL sl : new SLService().getAllSL(admin)) {
            System.out.println("SL " + sl.getID() + " at " + sl.getPlace() + ", state " + sl.getState());
        }
    }
}
