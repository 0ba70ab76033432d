/*
 * JUnit 4 tests that start the server in-process once, then call each service method over the
 * socket and check what comes back. The service objects and the root admin are shared statics
 * built in startServer. The last two tests check byte-level rules that the request path depends
 * on.
 */
package cn.obteria.service;

import cn.obteria.dao.Server;
import cn.obteria.domain.Admin;
import cn.obteria.domain.SL;
import cn.obteria.trans.Client;
import cn.obteria.trans.Command;
import cn.obteria.trans.TransTool;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

//每个任务一个测试，经由服务调用替身服务器；服务器的数据在整个测试 JVM 中保留，所以各测试用各自的编号
public class ServicesTest {

    private static AdminService adminService;
    private static COMService comService;
    private static RangeService rangeService;
    private static SLService slService;
    private static Admin root;

    @BeforeClass
    public static void startServer() throws Exception {
        Client.getClient();//服务器起来之前取的客户端连不上，不得一直留用
        Server.main(new String[0]);
        adminService = new AdminService();
        comService = new COMService();
        rangeService = new RangeService();
        slService = new SLService();
        // root is the seeded top-level admin; tests use it where an admin that sees every range is
        // needed.
        root = adminService.logon("10000", "admin");
    }

    /**
     * Creates an admin one level below type 0 in the given range, with password pw, then logs on
     * so the caller gets the stored record with its assigned ID, type and range.
     */
    private static Admin addAdmin(String phone, String rangeID) {
        Admin admin = new Admin();
        admin.setPhone(phone);
        admin.setPassword("pw");
        adminService.addAdmin(admin, 0, rangeID);
        return adminService.logon(phone, "pw");
    }

    /**
     * Builds an admin that is never saved and only scopes queries: type 1 limits it to rangeID,
     * and its ID and phone stay null.
     */
    private static Admin admin(String rangeID) {
        Admin admin = new Admin();
        admin.setType(1);
        admin.setRangeID(rangeID);
        return admin;
    }

    /**
     * Adds an unbound SL whose place is "place " followed by its ID; later tests compare against
     * that text.
     */
    private static void addSL(String ID, String rangeID, int state) {
        SL sl = new SL();
        sl.setID(ID);
        sl.setPlace("place " + ID);
        sl.setRangeID(rangeID);
        sl.setState(state);
        slService.addSL(sl);
    }

    @Test
    public void logon() {
        assertEquals("1", root.getID());
        assertEquals(0, root.getType());
        // A wrong password returns an Admin with a null ID rather than null.
        assertNull(adminService.logon("10000", "wrong").getID());
    }

    @Test
    public void addAdmin() {
        // Passing existAdminType 0 must give the new admin type 1.
        Admin admin = addAdmin("a2", "2");
        assertNotNull(admin.getID());
        assertEquals(1, admin.getType());
        assertEquals("2", admin.getRangeID());
    }

    @Test
    public void deleteAdmin() {
        addAdmin("a3", "1");
        adminService.deleteAdmin("a3");
        // Deletion goes by phone, so logging on with the old phone afterwards finds nothing.
        assertNull(adminService.logon("a3", "pw").getID());
    }

    @Test
    public void getAllAdmin() throws Exception {
        Admin admin = addAdmin("a4", "R4");
        List<Admin> admins = adminService.getAllAdmin(admin);
        // a4 is the only admin in range R4, so an admin limited to that range sees exactly itself;
        // root sees at least itself and a4.
        assertEquals(1, admins.size());
        assertEquals(admin.getID(), admins.get(0).getID());
        assertTrue(adminService.getAllAdmin(root).size() > 1);
    }

    @Test
    public void updateAdmin() {
        Admin admin = addAdmin("a5", "1");
        // Phone, name and password all change, so the check must log on with the new phone and the
        // new password.
        adminService.updateAdmin(admin.getID(), "a5new", "Li", "pw5");
        assertEquals("Li", adminService.logon("a5new", "pw5").getName());
    }

    @Test
    public void addToolID() {
        comService.addToolID("C6");
        assertTrue(comService.isExistCOMID("C6"));
    }

    @Test
    public void isExistCOMID() {
        // C7 is never added by any test, so this result does not depend on the order the tests run
        // in.
        assertFalse(comService.isExistCOMID("C7"));
    }

    @Test
    public void getRanges() {
        // Two ranges are expected in all: root sees both, while an admin of range 2 sees only
        // West.
        assertEquals(2, rangeService.getRanges(root).size());
        assertEquals("West", rangeService.getRanges(admin("2")).get(0).getName());
    }

    @Test
    public void getRange() {
        assertEquals("East", rangeService.getRange(admin("1")));
    }

    @Test
    public void addSL() {
        addSL("S10", "R10", 0);
        // R10 holds only S10, so get(0) is that SL.
        assertEquals("place S10", slService.getAllSL(admin("R10")).get(0).getPlace());
    }

    @Test
    public void getSLState() {
        addSL("S11a", "R11", 1);
        addSL("S11b", "R11", 2);
        // R11 has SLs in states 1 and 2; asking for state 1 gives 1, a count rather than a state
        // code.
        assertEquals(1, slService.getSLState(admin("R11"), 1));
    }

    /**
     * The timeout turns a hang while a large reply is being read into a test failure.
     */
    @Test(timeout = 10000)
    public void getAllSL() {
        addSL("S12a", "R12a", 0);
        addSL("S12b", "R12b", 0);
        assertEquals(1, slService.getAllSL(admin("R12a")).size());
        // root sees both S12a and S12b, and may see more SLs from other tests.
        assertTrue(slService.getAllSL(root).size() > 1);
        for (int i = 0; i < 200; i++) {
            addSL("S12c" + i, "R12c", 0);
        }
        assertEquals(200, slService.getAllSL(admin("R12c")).size());//答复大于一次读取
    }

    @Test
    public void getNotBindingSL() {
        addSL("S13a", "R13", 0);
        addSL("S13b", "R13", 0);
        // Binding S13a to tool T13 leaves S13b as the only unbound SL in R13.
        slService.binding("T13", 0, "S13a");
        assertEquals("S13b", slService.getNotBindingSL(admin("R13")).get(0).getID());
    }

    @Test
    public void operation() {
        addSL("S14", "R14", 0);
        slService.operation("S14", 3);
        // The operation is set by SL ID and read back through the range listing.
        assertEquals(3, slService.getAllSL(admin("R14")).get(0).getOperation());
    }

    @Test
    public void binding() {
        addSL("S15", "R15", 0);
        slService.binding("T15", 2, "S15");
        SL sl = slService.getAllSL(admin("R15")).get(0);
        assertEquals("T15", sl.getToolID());
        // Binding finds the SL by its ID and stores both the tool ID and the slot number on it.
        assertEquals(2, sl.getNum());
    }

    @Test
    public void canBindingSL() {
        addSL("S16", "R16", 0);
        slService.binding("T16", 5, "S16");
        // A tool is expected to have 8 slots; after slot 5 is bound, only index 5 is false.
        boolean[] free = new boolean[8];
        Arrays.fill(free, true);
        free[5] = false;
        assertArrayEquals(free, slService.canBindingSL("T16"));
    }

    @Test
    public void getOperation() {
        addSL("S17", "R17", 0);
        slService.binding("T17", 1, "S17");
        slService.operation("S17", 4);
        assertEquals(4, slService.getOperation("T17", 1));
        // Slot 2 of T17 holds no SL, so 0 is expected, the same value an SL with operation 0 would
        // give.
        assertEquals(0, slService.getOperation("T17", 2));
    }

    @Test
    public void getSLPlace() {
        addSL("S18", "R18", 0);
        slService.binding("T18", 7, "S18");
        assertEquals("place S18", slService.getSLPlace("T18", 7));
        // An empty slot yields an empty string, not null.
        assertEquals("", slService.getSLPlace("T18", 6));
    }

    @Test
    public void updateState() {
        addSL("S19", "R19", 0);
        slService.binding("T19", 0, "S19");
        // The state is set by tool and slot, not by SL ID; counting state 4 in R19 then finds S19.
        slService.updateState("T19", 0, 4);
        assertEquals(1, slService.getSLState(admin("R19"), 4));
    }

    //Client.request 一直读到已读的字节中有完整对象为止：残缺的字节须得 null，完整的须得对象
    @Test
    public void toObjectNeedsWholeObject() throws Exception {
        byte[] bytes = TransTool.toBytes("East");
        // Removing just one byte is enough to leave the object incomplete.
        assertNull(new TransTool<String>().toObject(Arrays.copyOf(bytes, bytes.length - 1)));
        assertEquals("East", new TransTool<String>().toObject(bytes));
    }

    //服务器对无返回值的方法不作答，所以不要答复的请求须立即返回
    @Test(timeout = 5000)
    public void requestWithoutAnswerReturnsAtOnce() {
        // Builds the raw command by hand: the class, the method, and one String parameter type
        // that matches the one value.
        Command command = new Command();
        command.setClassName("cn.obteria.dao.COMDAO");
        command.setMethod("addToolID");
        command.getParameTypes().add(String.class);
        command.getParames().add("C20");
        // With false the call returns null at once; the next assertion shows that the command
        // still ran.
        assertNull(Client.getClient().request(command, false));
        assertTrue(comService.isExistCOMID("C20"));
    }
}
