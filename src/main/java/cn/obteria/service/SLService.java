/*
 * Manages SL records and their bindings to tools through SLDAO, building one Command per call and
 * sending it through the shared Client. addSL, operation, binding and updateState send without
 * waiting for a reply. The queries pass true and decode the reply bytes with TransTool into the
 * declared return type. Several calls address a slot by a tool ID plus an int num, and the type
 * list and value list must give these in the same order. Every exception is printed and swallowed,
 * leaving a default of null or 0.
 */
package cn.obteria.service;

import cn.obteria.domain.Admin;
import cn.obteria.domain.SL;
import cn.obteria.impl.SLImpl;
import cn.obteria.trans.Client;
import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;

import java.util.List;

public class SLService implements SLImpl {

    private Client client = Client.getClient();
    private String className = "cn.obteria.dao.SLDAO";

    @Override
    public void addSL(SL sl) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("addSL");
            command.getParameTypes().add(SL.class);
            command.getParames().add(sl);
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSLState(Admin admin, int state) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getSLState");
            command.getParameTypes().add(Admin.class);
            // The type list records the primitive int.class, while the value list receives state
            // as a boxed Integer.
            command.getParameTypes().add(int.class);
            command.getParames().add(admin);
            command.getParames().add(state);
            // The decoded Integer is unboxed on return; a null result would throw here and fall
            // through to the 0 below, so 0 means either a zero count or a failure.
            return new TransTool<Integer>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<SL> getAllSL(Admin admin) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getAllSL");
            command.getParameTypes().add(Admin.class);
            command.getParames().add(admin);
            // Sends the whole Admin object; the reply is decoded as a List of SL, or the method
            // gives null if anything throws.
            return new TransTool<List<SL>>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<SL> getNotBindingSL(Admin admin) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getNotBindingSL");
            command.getParameTypes().add(Admin.class);
            command.getParames().add(admin);
            return new TransTool<List<SL>>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void operation(String ID, int operation) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("operation");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(int.class);
            command.getParames().add(ID);
            command.getParames().add(operation);
            // No reply is read, so the caller gets no sign of whether the operation took effect.
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void binding(String toolID, int num, String SLID) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("binding");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(int.class);
            command.getParameTypes().add(String.class);
            // Values are added in the order toolID, num, SLID to line up with the String, int,
            // String types above.
            command.getParames().add(toolID);
            command.getParames().add(num);
            command.getParames().add(SLID);
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean[] canBindingSL(String toolID) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("canBindingSL");
            command.getParameTypes().add(String.class);
            command.getParames().add(toolID);
            // If the reply is not a boolean array, the cast applied at this return throws
            // ClassCastException, which is caught and gives null.
            return new TransTool<boolean[]>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getOperation(String toolID, int num) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getOperation");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(int.class);
            command.getParames().add(toolID);
            command.getParames().add(num);
            return new TransTool<Integer>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is also the result of any failure, so it cannot be told apart from an operation value
        // of 0.
        return 0;
    }

    @Override
    public String getSLPlace(String toolID, int num) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getSLPlace");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(int.class);
            command.getParames().add(toolID);
            command.getParames().add(num);
            return new TransTool<String>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void updateState(String toolID, int num, int state) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("updateState");
            command.getParameTypes().add(String.class);
            command.getParameTypes().add(int.class);
            command.getParameTypes().add(int.class);
            command.getParames().add(toolID);
            command.getParames().add(num);
            command.getParames().add(state);
            // state is the third value, after toolID and num; no reply is awaited.
            client.request(command, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
