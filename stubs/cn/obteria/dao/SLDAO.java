package cn.obteria.dao;

import cn.obteria.domain.Admin;
import cn.obteria.domain.SL;
import cn.obteria.impl.SLImpl;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 替身服务器的 SL 数据（内存中），依客户端的调用写成。每个工具有 8 个位置（num 0 到 7）
 */
public class SLDAO implements SLImpl {

    private final List<SL> sls = new CopyOnWriteArrayList<>();

    //工具 toolID 第 num 位上的 SL，没有时为 null
    private SL find(String toolID, int num) {
        for (SL sl : sls) {
            if (toolID.equals(sl.getToolID()) && sl.getNum() == num) {
                return sl;
            }
        }
        return null;
    }

    @Override
    public void addSL(SL sl) {
        sls.add(sl);
    }

    @Override
    public int getSLState(Admin admin, int state) {
        return (int) getAllSL(admin).stream().filter(sl -> sl.getState() == state).count();
    }

    @Override
    public List<SL> getAllSL(Admin admin) {
        return sls.stream().filter(sl -> AdminDAO.sees(admin, sl.getRangeID())).collect(Collectors.toList());
    }

    @Override
    public List<SL> getNotBindingSL(Admin admin) {
        return getAllSL(admin).stream().filter(sl -> sl.getToolID() == null).collect(Collectors.toList());
    }

    @Override
    public void operation(String ID, int operation) {
        sls.stream().filter(sl -> ID.equals(sl.getID())).forEach(sl -> sl.setOperation(operation));
    }

    @Override
    public void binding(String toolID, int num, String SLID) {
        sls.stream().filter(sl -> SLID.equals(sl.getID())).forEach(sl -> {
            sl.setToolID(toolID);
            sl.setNum(num);
        });
    }

    @Override
    public boolean[] canBindingSL(String toolID) {
        boolean[] states = new boolean[8];
        for (int num = 0; num < states.length; num++) {
            states[num] = find(toolID, num) == null;
        }
        return states;
    }

    @Override
    public int getOperation(String toolID, int num) {
        SL sl = find(toolID, num);
        return sl == null ? 0 : sl.getOperation();
    }

    @Override
    public String getSLPlace(String toolID, int num) {
        SL sl = find(toolID, num);
        return sl == null ? "" : Objects.toString(sl.getPlace(), "");
    }

    @Override
    public void updateState(String toolID, int num, int state) {
        SL sl = find(toolID, num);
        if (sl != null) {
            sl.setState(state);
        }
    }
}
