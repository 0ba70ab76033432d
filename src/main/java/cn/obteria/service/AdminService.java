/*
 * Acts as the client side of the admin operations: each method packs its arguments into a Command
 * that names a class and one of its methods, sends it through the shared socket Client, and for
 * queries decodes the reply bytes with TransTool. Parameter types and values go into two separate
 * lists, so each type must sit at the same index as its value. Write commands wait for no reply.
 * Any exception is printed and the method returns null or nothing, so callers cannot tell a
 * failure from an empty result.
 */
package cn.obteria.service;

import cn.obteria.domain.Admin;
import cn.obteria.impl.AdminImpl;
import cn.obteria.trans.Client;
import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;

import java.util.List;

public class AdminService implements AdminImpl {

    /**
     * Taken once when the service is built, so this service keeps that Client instance even if
     * getClient later creates a new one.
     */
    private Client client = Client.getClient();//socket连接客户端
    private String className = "cn.obteria.dao.AdminDAO";//调用指令中的类路径

    @Override
    public Admin logon(String phone, String password) {
        try {
            Command command = new Command();//新建一个调用指令
            command.setClassName(className);//设置类路径
            command.setMethod("logon");//设置调用的方法
            command.getParameTypes().add(String.class);//添加参数类型信息
            command.getParameTypes().add(String.class);
            command.getParames().add(phone);//添加参数值
            command.getParames().add(password);
            // Passing true makes request block until a complete reply has arrived; any exception
            // on the way is caught and the null below is returned instead.
            return new TransTool<Admin>().toObject(client.request(command, true));//向服务器发送信息并返回结果
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void deleteAdmin(String phone) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("deleteAdmin");
            command.getParameTypes().add(String.class);
            command.getParames().add(phone);
            // With false, request returns right after flushing and reads no reply, so nothing
            // confirms that the deletion took effect.
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addAdmin(Admin admin, int existAdminType, String rangeID) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("addAdmin");
            command.getParameTypes().add(Admin.class);
            // The type list holds the primitive int.class, while existAdminType is boxed when it
            // is added to the value list; the three entries must stay in this order.
            command.getParameTypes().add(int.class);
            command.getParameTypes().add(String.class);
            command.getParames().add(admin);
            command.getParames().add(existAdminType);
            command.getParames().add(rangeID);
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Admin> getAllAdmin(Admin admin) throws Exception {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getAllAdmin");
            command.getParameTypes().add(Admin.class);
            command.getParames().add(admin);
            return new TransTool<List<Admin>>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void updateAdmin(String ID, String phone, String name, String password) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("updateAdmin");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(String.class);
            // Values follow the same order as the four String types above; swapping two arguments
            // would not be noticed, since all four share one type.
            command.getParames().add(ID);
            command.getParames().add(phone);
            command.getParames().add(name);
            command.getParames().add(password);
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
