/*
 * Fetches range data for an admin from RangeDAO by sending a Command through the shared Client and
 * decoding the reply with TransTool. Both queries send the Admin object itself as their single
 * argument and wait for an answer. A failure prints the stack trace and returns null.
 */
package cn.obteria.service;

import cn.obteria.domain.Admin;
import cn.obteria.domain.Range;
import cn.obteria.impl.RangeImpl;
import cn.obteria.trans.Client;
import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;

import java.util.List;

public class RangeService implements RangeImpl {

    private Client client = Client.getClient();
    private String className = "cn.obteria.dao.RangeDAO";

    @Override
    public List<Range> getRanges(Admin admin) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getRanges");
            command.getParameTypes().add(Admin.class);
            command.getParames().add(admin);
            // Because of type erasure, the element type Range cannot be checked at this point, so
            // a mismatched reply shows up only when its elements are used.
            return new TransTool<List<Range>>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getRange(Admin admin) {
        try {
            Command command = new Command();
            command.setClassName(className);
            command.setMethod("getRange");
            command.getParameTypes().add(Admin.class);
            command.getParames().add(admin);
            // If the reply decodes to something other than a String, the cast at this return
            // throws ClassCastException, which is caught and yields null.
            return new TransTool<String>().toObject(client.request(command, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
