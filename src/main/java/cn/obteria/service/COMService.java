/*
 * Sends tool-ID commands to the COMDAO class named below through the shared Client: one write that
 * waits for no reply, and one yes/no lookup.
 */
package cn.obteria.service;

import cn.obteria.impl.COMImpl;
import cn.obteria.trans.Client;
import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;

public class COMService implements COMImpl {
    private Client client = Client.getClient();
    private String className = "cn.obteria.dao.COMDAO";

    @Override
    public void addToolID(String ID) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("addToolID");
            command.getParameTypes().add(String.class);
            command.getParames().add(ID);
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isExistCOMID(String ID) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("isExistCOMID");
            command.getParameTypes().add(String.class);
            command.getParames().add(ID);
            // The decoded Boolean is unboxed on return; if decoding yields null, the unboxing
            // throws and the catch takes over.
            return new TransTool<Boolean>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the method answers true, reporting the ID as already present.
        return true;
    }
}
